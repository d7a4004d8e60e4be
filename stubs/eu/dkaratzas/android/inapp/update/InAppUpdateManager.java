package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Stand-in for the in-app update helper library, which no registry serves, under the names its
 * callers use. It wraps the Play AppUpdateManager and passes install states on to the handler.
 */
public class InAppUpdateManager implements InstallStateUpdatedListener {
    /**
     * The app's one manager, shared by every start.
     */
    public static InAppUpdateManager instance;
    public final Activity activity;
    public final int requestCode;
    public AppUpdateManager appUpdateManager;
    /**
     * The helper's update mode: 1 for a flexible update, any other value for an immediate one.
     */
    public int mode;
    /**
     * Whether an update already under way is resumed.
     */
    public boolean resumeUpdates;
    /**
     * Whether the app shows its own notice for a downloaded update; this manager shows none.
     */
    public boolean useCustomNotification;
    public UpdateHandler handler;

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public int updateType() {
        return mode == 1 ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (handler != null) {
            handler.onStatus(new UpdateStatus(state));
        }
    }

    /**
     * Told of every install state and of a failure to start the update flow.
     */
    public interface UpdateHandler {
        void onStatus(UpdateStatus status);

        void onError(int code, Throwable error);
    }
}
