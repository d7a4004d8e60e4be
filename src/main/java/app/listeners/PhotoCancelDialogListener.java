package app.listeners;

import android.content.DialogInterface;

import com.veltenex.fancyfonts.PhotoActivity;

/**
 * A stateless shared instance. Any button using it only cancels the dialog.
 */
public final class PhotoCancelDialogListener implements DialogInterface.OnClickListener {
    public static final PhotoCancelDialogListener instance = new PhotoCancelDialogListener();

    @Override
    public final void onClick(DialogInterface d, int which) {
        int defaultValue = PhotoActivity.DEFAULT_VALUE;
        d.cancel();
    }
}
