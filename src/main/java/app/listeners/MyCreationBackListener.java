/*
 * Routes any click on the view it is attached to into the creation activity's onBackPressed, so
 * the view acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.MyCreationActivity;

public final class MyCreationBackListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public MyCreationBackListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
