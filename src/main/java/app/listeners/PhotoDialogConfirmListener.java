/*
 * Dialog button handler that saves the photo activity's image. The which argument is ignored, so
 * any button it is attached to triggers the save.
 */
package app.listeners;

import android.content.DialogInterface;

import com.veltenex.fancyfonts.PhotoActivity;

public final class PhotoDialogConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoActivity activity;

    public PhotoDialogConfirmListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        activity.saveImage();
    }
}
