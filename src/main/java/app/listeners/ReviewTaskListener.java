package app.listeners;

import com.veltenex.fancyfonts.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

public final class ReviewTaskListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewTaskListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Objects.requireNonNull(activity);
        // reviewInfo is stored only when task.isSuccessful() is true. Otherwise it keeps its
        // previous value. Once stored, the prompt launches the store's review flow.
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
            activity.showReviewPrompt();
        }
    }
}
