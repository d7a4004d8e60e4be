/*
 * Handles taps on a row's copy button by pulsing the button and then copying the row's shown text
 * to the clipboard. The holder supplies the animated view and the text, and the listener supplies
 * the activity.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.DecorationActivity;
import com.daimajia.androidanimations.library.Techniques;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
    public final DecorationAdapter.DecorationViewHolder
            holder;
    public final DecorationAdapter.DecorationListener
            listener;

    public ButtonClickListener(final DecorationAdapter.DecorationViewHolder holder, final DecorationAdapter.DecorationListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
    @Override public final void onClick(final View v) {
        Objects.requireNonNull(holder);
        // The pulse plays before any check, so it runs even with no listener or a detached row.
        TextBuilders.animate(Techniques.Pulse, 500, 0)
                .playOn(holder.copyButton);

        if (listener != null) {
            // NO_POSITION means the holder is no longer bound to a row, so nothing is copied.
            final int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                final String copied = holder.textView.getText().toString();
                // The cast requires the listener to be a DecorationActivity.CopyListener; any
                // other implementation throws ClassCastException here.
                DecorationActivity.copyToClipboard(((DecorationActivity.CopyListener)listener).activity,copied);
            }
        }

    }
}
