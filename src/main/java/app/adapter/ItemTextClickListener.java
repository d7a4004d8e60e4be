/*
 * On a tap anywhere on a styled-text row, it pulses the row and passes the row's displayed text to
 * FontStylesFragment.onTextSelected. The listener must be that fragment type, or the cast throws
 * ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.FontStylesFragment;
import app.helpers.TextBuilders;

import com.daimajia.androidanimations.library.Techniques;

public final class ItemTextClickListener implements View.OnClickListener {
    public final TextAdapter.TextViewHolder holder;

    public final TextAdapter.TextClickListener listener;

    public ItemTextClickListener(TextAdapter.TextViewHolder holder, TextAdapter.TextClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TextBuilders.animate(Techniques.Pulse, 500L, 0).playOn(holder.itemView);
        // Taps on a row that is being removed or has not yet been laid out have no adapter
        // position and are ignored.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The text is taken from the view, so it is exactly what the row shows, not a fresh
            // lookup in the adapter.
            String text = holder.textView.getText().toString();
            ((FontStylesFragment) listener).onTextSelected(text);
        }
    }
}
