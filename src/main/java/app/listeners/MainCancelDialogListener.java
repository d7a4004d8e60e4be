/*
 * Shared stateless dialog button handler that cancels the dialog for any button, which also fires
 * any cancel listener on it.
 */
package app.listeners;

import android.content.DialogInterface;

public final class MainCancelDialogListener implements DialogInterface.OnClickListener {
    public static final MainCancelDialogListener instance = new MainCancelDialogListener();

    @Override
    public final void onClick(DialogInterface d, int which) {
        d.cancel();
    }
}
