package eu.dkaratzas.android.inapp.update;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Part of the in-app update helper's stand-in: takes the store's update info, starts the update
 * when one is available and allowed, and reports an update that is already downloaded.
 */
public class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager manager;
    public final boolean startUpdate;

    public UpdateInfoListener(InAppUpdateManager manager, boolean startUpdate) {
        this.manager = manager;
        this.startUpdate = startUpdate;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            if (manager.handler != null) {
                manager.handler.onStatus(new UpdateStatus(new DownloadedState(info.packageName())));
            }
            return;
        }
        int updateType = manager.updateType();
        if (startUpdate && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(updateType)) {
            // Install states arrive through the manager while the update downloads.
            manager.appUpdateManager.registerListener(manager);
            try {
                manager.appUpdateManager.startUpdateFlowForResult(info, updateType, manager.activity, manager.requestCode);
            } catch (IntentSender.SendIntentException e) {
                if (manager.handler != null) {
                    manager.handler.onError(manager.requestCode, e);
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
