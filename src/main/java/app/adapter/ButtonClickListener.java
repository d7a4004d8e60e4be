package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.DecorationActivity;
import com.daimajia.androidanimations.library.Techniques;

import java.util.Objects;

/**
 * Performs the same copy as TextViewClickListener, but the pulse plays only on the copy button,
 * not the whole row.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DecorationAdapter.DecorationViewHolder
            structure;
    public final DecorationAdapter.DecorationListener
            payment;

    public ButtonClickListener(final DecorationAdapter.DecorationViewHolder structure, final DecorationAdapter.DecorationListener payment) {
        this.structure = structure;
        this.payment = payment;
    }
    @Override public final void onClick(final View v) {
        final DecorationAdapter.DecorationViewHolder structure = this.structure;
        final DecorationAdapter.DecorationListener listener = this.payment;
        Objects.requireNonNull(structure);
        TextBuilders.animate(Techniques.Pulse, 500, 0)
                .playOn(structure.copyButton);

        if (listener != null) {
            final int adapterPosition = structure.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Copies the text currently shown in the view rather than the adapter item. The
                // listener must be a DecorationActivity.CopyListener.
                final String copied = structure.textView.getText().toString();
                DecorationActivity.copyListener(((DecorationActivity.CopyListener)listener).activity,copied);
            }
        }

    }
}
