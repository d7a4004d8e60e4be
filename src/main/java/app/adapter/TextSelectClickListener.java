/*
 * Handles a tap on a styled-text row's select button: it pulses that button and passes the row's
 * displayed text to FontStylesFragment.onTextSelected, the same call a tap on the whole row makes.
 * The listener must be that fragment type, or the cast throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.FontStylesFragment;
import app.helpers.TextBuilders;

import com.daimajia.androidanimations.library.Techniques;

public final class TextSelectClickListener implements View.OnClickListener {
    public final TextAdapter.TextViewHolder holder;

    public final TextAdapter.TextClickListener listener;

    public TextSelectClickListener(TextAdapter.TextViewHolder holder, TextAdapter.TextClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TextBuilders.animate(Techniques.Pulse, 500L, 0).playOn(holder.selectButton);
        // Taps on a row that is being removed or has not yet been laid out are ignored.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The text is read from the row's TextView rather than from adapter data.
            String text = holder.textView.getText().toString();
            ((FontStylesFragment) listener).onTextSelected(text);
        }
    }
}
