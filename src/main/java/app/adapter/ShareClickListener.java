/*
 * Handles a tap on a row's share button. It pulses the button, then sends the row's shown text as
 * plain text through a chooser. This happens only when a listener is set and the holder still has
 * an adapter position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.DecorationActivity;
import com.veltenex.fancyfonts.MainActivity;
import com.daimajia.androidanimations.library.Techniques;

/**
 * Shares a row's displayed text as plain text through the system chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final DecorationAdapter.DecorationViewHolder holder;
    public final DecorationAdapter.DecorationListener listener;

    public ShareClickListener(DecorationAdapter.DecorationViewHolder holder, DecorationAdapter.DecorationListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        TextBuilders.animate(Techniques.Pulse, 500, 0).playOn(holder.shareButton);
        // NO_POSITION means the holder has been removed or its data is being updated, so nothing
        // is shared, though the pulse above has already played.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, holder.textView.getText().toString());
            // The listener must be a DecorationActivity.CopyListener, whose activity starts the
            // chooser; any other DecorationListener fails this cast.
            MainActivity.startActivityLogged(((DecorationActivity.CopyListener) listener).activity, Intent.createChooser(intent, "Share via"));
        }
    }
}
