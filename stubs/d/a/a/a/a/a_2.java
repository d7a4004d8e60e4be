package d.a.a.a.a;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

/**
 * Part of the in-app update helper's stand-in: takes the store's update info, starts the update
 * when one is available and allowed, and reports an update that is already downloaded.
 */
public class a_2 implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager manager;
    public final boolean startUpdate;

    public a_2(InAppUpdateManager manager, boolean startUpdate) {
        this.manager = manager;
        this.startUpdate = startUpdate;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            if (manager.h != null) {
                manager.h.b(new d_2(new DownloadedState(info.packageName())));
            }
            return;
        }
        int updateType = manager.updateType();
        if (startUpdate && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(updateType)) {
            // Install states arrive through the manager while the update downloads.
            manager.c.registerListener(manager);
            try {
                manager.c.startUpdateFlowForResult(info, updateType, manager.activity, manager.requestCode);
            } catch (IntentSender.SendIntentException e) {
                if (manager.h != null) {
                    manager.h.a(manager.requestCode, e);
                }
            }
        }
    }

    /**
     * The state of an update that finished downloading before this check.
     */
    static final class DownloadedState extends InstallState {
        final String packageName;

        DownloadedState(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public int installErrorCode() {
            return 0;
        }

        @Override
        public int installStatus() {
            return InstallStatus.DOWNLOADED;
        }

        @Override
        public long bytesDownloaded() {
            return 0;
        }

        @Override
        public long totalBytesToDownload() {
            return 0;
        }

        @Override
        public String packageName() {
            return packageName;
        }
    }
}
