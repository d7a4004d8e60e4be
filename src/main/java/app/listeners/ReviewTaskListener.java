package app.listeners;

import com.veltenex.fancyfonts.MainActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

public final class ReviewTaskListener implements b.d.b.c.a.i.a_2 {
    public final MainActivity activity;

    public ReviewTaskListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.d.b.c.a.i.r task) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // reviewInfo is stored only when task.g() is true. Otherwise it keeps its previous value.
        if (task.g()) {
            activity.reviewInfo = (ReviewInfo) task.f();
        }
    }
}
