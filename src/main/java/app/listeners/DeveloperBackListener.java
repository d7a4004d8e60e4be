/*
 * Routes any click on the view it is attached to into the developer activity's onBackPressed, so
 * the view acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.DeveloperActivity;

public final class DeveloperBackListener implements View.OnClickListener {
    public final DeveloperActivity activity;

    public DeveloperBackListener(DeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
