package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.MainActivity;

public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each click calls updateManager.appUpdateManager.completeUpdate(). updateManager must be
        // set before the first click.
        activity.updateManager.appUpdateManager.completeUpdate();
    }
}
