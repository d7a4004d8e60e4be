/*
 * Handles a tap on a symbol row: it pulses the row's text and then, if a listener is present and
 * the row still has a position, reads the symbol at that position from the adapter and commits it
 * to the input connection of the listener's owner. The listener is cast to SymbolClickHandler, so
 * any other implementation throws ClassCastException on tap.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.SymbolClickHandler;
import app.helpers.TextBuilders;

import com.daimajia.androidanimations.library.Techniques;

public final class CommitTextClickListener implements View.OnClickListener {
    public final SymbolAdapter.SymbolViewHolder holder;

    public final SymbolAdapter.SymbolClickListener listener;

    public CommitTextClickListener(SymbolAdapter.SymbolViewHolder holder, SymbolAdapter.SymbolClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TextBuilders.animate(Techniques.Pulse, 500L, 0).playOn(holder.textView);
        if (listener != null) {
            // The position is NO_POSITION while the row is being removed or before layout has
            // placed it, and in that case nothing is committed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // In the commitText call that follows, a cursor position of 1 puts the cursor
                // right after the inserted symbol.
                String symbol = holder.getAdapter().symbols.get(adapterPosition);
                ((SymbolClickHandler) listener).owner.inputConnection.commitText(symbol, 1);
            }
        }
    }
}
