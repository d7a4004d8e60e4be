/*
 * Handles taps on a row's item view by pulsing the whole row and then copying the row's shown text
 * to the clipboard through the listener's activity. It follows the same steps as the copy-button
 * handler, but it animates holder.itemView instead of the button.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.DecorationActivity;
import com.daimajia.androidanimations.library.Techniques;

import java.util.Objects;

public final class
TextViewClickListener implements View.OnClickListener  {
    public final DecorationAdapter.DecorationViewHolder
            holder;
    public final DecorationAdapter.DecorationListener
            listener;

    public TextViewClickListener(final DecorationAdapter.DecorationViewHolder holder, final DecorationAdapter.DecorationListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override public final void onClick(final View v) {
        // A null holder throws NullPointerException here, before any animation or copying.
        Objects.requireNonNull(holder);
        TextBuilders.animate(Techniques.Pulse, 500, 0)
                .playOn(holder.itemView);

        if (listener != null) {
            final int adapterPosition = holder.getAdapterPosition();
            // Taps on a detached holder copy nothing.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The text is read from the view at tap time, so it is whatever the row shows
                // right now.
                final String copied = holder.textView.getText().toString();
                // This cast also requires a DecorationActivity.CopyListener, or it throws
                // ClassCastException.
                DecorationActivity.copyToClipboard(((DecorationActivity.CopyListener)listener).activity,copied);
            }
        }


    }
}
