/*
 * Starts an email to the address in the feedback_email string resource, with a subject naming the
 * app. The intent is started through MainActivity.startActivityLogged.
 */
package app.fancy.fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltenex.fancyfonts.DeveloperActivity;
import com.veltenex.fancyfonts.MainActivity;
import com.veltenex.fancyfonts.R;

/**
 * Opens a mail to the developer, whose address is a setting in strings.xml.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final DeveloperActivity activity;

    public FeedbackClickListener(DeveloperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // ACTION_SENDTO with a mailto: URI lets only email apps respond, and the recipient goes in
        // the URI rather than an extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + activity.getString(R.string.app_name));
        MainActivity.startActivityLogged(activity, intent);
    }
}
