/*
 * Dialog button handler that ends the photo activity with finish for any button. It calls no save
 * first and skips onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.veltenex.fancyfonts.PhotoActivity;

public final class PhotoFinishDialogListener implements DialogInterface.OnClickListener {
    public final PhotoActivity activity;

    public PhotoFinishDialogListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        this.activity.finish();
    }
}
