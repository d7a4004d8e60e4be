package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

import d.a.a.a.a.d_2;

/**
 * Stand-in for the in-app update helper library, which no registry serves, under the names its
 * callers use. It wraps the Play AppUpdateManager and passes install states on to the handler.
 */
public class InAppUpdateManager implements InstallStateUpdatedListener {
    /**
     * The app's one manager, shared by every start.
     */
    public static InAppUpdateManager a;
    public final Activity activity;
    public final int requestCode;
    public AppUpdateManager c;
    /**
     * The helper's update mode: 1 for a flexible update, any other value for an immediate one.
     */
    public int e;
    /**
     * Whether an update already under way is resumed.
     */
    public boolean f;
    /**
     * Whether the app shows its own notice for a downloaded update; this manager shows none.
     */
    public boolean g;
    public b_2 h;

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.c = AppUpdateManagerFactory.create(activity);
    }

    public int updateType() {
        return e == 1 ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (h != null) {
            h.b(new d_2(state));
        }
    }

    /**
     * Told of every install state and of a failure to start the update flow.
     */
    public interface b_2 {
        void b(d_2 status);

        void a(int code, Throwable error);
    }
}
