/*
 * Routes any click on the view it is attached to into the photo activity's onBackPressed, so the
 * view acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.PhotoActivity;

public final class PhotoBackListener implements View.OnClickListener {
    public final PhotoActivity activity;

    public PhotoBackListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
