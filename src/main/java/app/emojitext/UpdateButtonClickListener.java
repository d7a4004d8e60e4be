/*
 * On click, calls completeUpdate on the appUpdateManager held by MenuFragment's updateManager.
 */
package app.emojitext;

import android.view.View;

public final class UpdateButtonClickListener implements View.OnClickListener {
    public final MenuFragment owner;

    public UpdateButtonClickListener(MenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.updateManager.appUpdateManager.completeUpdate();
    }
}
