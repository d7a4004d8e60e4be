/*
 * Click handler that asks the photo activity to save its current image whenever the attached view
 * is tapped.
 */
package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.PhotoActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoActivity activity;

    public PhotoClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.saveImage();
    }
}
