/*
 * Opens the address in the instagram_url string resource with ACTION_VIEW, so whichever app
 * handles that address shows it. The intent is started through MainActivity.startActivityLogged.
 */
package app.fancy.fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltenex.fancyfonts.DeveloperActivity;
import com.veltenex.fancyfonts.MainActivity;
import com.veltenex.fancyfonts.R;

/**
 * Opens the developer's Instagram page, whose address is a setting in strings.xml.
 */
public final class InstagramClickListener implements View.OnClickListener {
    public final DeveloperActivity activity;

    public InstagramClickListener(DeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.instagram_url)));
        MainActivity.startActivityLogged(activity, intent);
    }
}
