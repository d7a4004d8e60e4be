package app.fancy.fonts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltenex.fancyfonts.DeveloperActivity;
import com.veltenex.fancyfonts.MainActivity;

/**
 * Opens this app's page on the store.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final DeveloperActivity activity;

    public RateAppClickListener(DeveloperActivity activity) {
        this.activity = activity;
    }

    /**
     * The store app's page where a store app answers market:// links, the web page otherwise.
     */
    public static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        MainActivity.startActivityLogged(activity, intent);
    }

    @Override
    public final void onClick(View v) {
        openStorePage(activity);
    }
}
