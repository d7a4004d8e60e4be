package eu.dkaratzas.android.inapp.update;

import com.google.android.play.core.install.InstallState;

/**
 * Part of the in-app update helper's stand-in: the status handed to the handler, holding the
 * install state.
 */
public class UpdateStatus {
    public final InstallState installState;

    public UpdateStatus(InstallState installState) {
        this.installState = installState;
    }
}
