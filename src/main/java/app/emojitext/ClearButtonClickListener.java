package app.emojitext;

import android.view.View;

public final class ClearButtonClickListener implements View.OnClickListener {
    public final MenuFragment owner;

    public ClearButtonClickListener(MenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Runs on every tap; no state is checked here first.
        owner.updateManager.appUpdateManager.completeUpdate();
    }
}
