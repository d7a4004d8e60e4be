package app.fancy.fonts;

import android.content.DialogInterface;

import com.veltenex.fancyfonts.MainActivity;

/**
 * The rating dialog's Rate Now: opens this app's store page, as the developer page's Rate App does.
 */
public final class RateNowClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateNowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        RateAppClickListener.openStorePage(activity);
    }
}
