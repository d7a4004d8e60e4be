package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.DecorationActivity;
import com.daimajia.androidanimations.library.Techniques;

import java.util.Objects;

/**
 * Copies a row's displayed text when the row itself is tapped. ButtonClickListener does the same
 * from the row's copy button.
 */
public final class
TextViewClickListener implements View.OnClickListener  {
    public final DecorationAdapter.DecorationViewHolder
            structure;
    public final DecorationAdapter.DecorationListener
            payment;

    public TextViewClickListener(final DecorationAdapter.DecorationViewHolder structure, final DecorationAdapter.DecorationListener payment) {
        this.structure = structure;
        this.payment = payment;
    }

    @Override public final void onClick(final View v) {
        final DecorationAdapter.DecorationViewHolder structure = this.structure;
        final DecorationAdapter.DecorationListener listener = this.payment;
        Objects.requireNonNull(structure);
        TextBuilders.animate(Techniques.Pulse, 500, 0)
                .playOn(structure.itemView);

        if (listener != null) {
            final int adapterPosition = structure.getAdapterPosition();
            // Taps on a detached holder copy nothing.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                final String copied = structure.textView.getText().toString();
                // The listener must be a DecorationActivity.CopyListener or the cast throws.
                DecorationActivity.copyListener(((DecorationActivity.CopyListener)listener).activity,copied);
            }
        }


    }
}
