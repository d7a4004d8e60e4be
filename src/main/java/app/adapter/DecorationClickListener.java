/*
 * Handles the decorate button on a styled-text row: it pulses the button, reads the text the row
 * currently shows, and starts DecorationActivity with that text under the extra key "s". The
 * activity is started from the fragment that the listener actually is, so the listener must be a
 * FontStylesFragment or the cast throws ClassCastException. The static helper writes a log line
 * before it starts the activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.FontStylesFragment;
import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.DecorationActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.safedk.android.utils.Logger;

public final class DecorationClickListener implements View.OnClickListener {
    public final TextAdapter.TextViewHolder holder;

    public final TextAdapter.TextClickListener listener;

    public DecorationClickListener(TextAdapter.TextViewHolder holder, TextAdapter.TextClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TextBuilders.animate(Techniques.Pulse, 500L, 0).playOn(holder.decorateButton);
        // Taps on a row that is being removed or has not yet been laid out report NO_POSITION and
        // are ignored.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The text is read from the view rather than from adapter data, so it is whatever the
            // row last displayed.
            String text = holder.textView.getText().toString();
            Fragment fragment = (FontStylesFragment) listener;
            Intent intent = new Intent(fragment.getContext(), DecorationActivity.class);
            // The receiving activity must read this same "s" key to get the text.
            intent.putExtra("s", text);
            safedkStartActivity(fragment, intent);
        }
    }

    // Logs the call through SafeDK, then starts the activity; does nothing without an intent
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it is logged even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
