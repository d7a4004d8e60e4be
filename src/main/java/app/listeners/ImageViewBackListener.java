/*
 * Routes any click on the view it is attached to into the image-view activity's onBackPressed, so
 * the view acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.ImageViewActivity;

public final class ImageViewBackListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageViewBackListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
