/*
 * Applies a tapped font row to the FontDialogFragment that owns the listener. It pulses the row,
 * then copies the row's label and current typeface into the dialog's edit text and font label,
 * hides the font list card, and stores the typeface in the fragment's static field. The listener
 * must be a FontAdapterListener, or the cast throws ClassCastException.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.FontAdapterListener;
import app.emojitext.FontDialogFragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class FontItemClickListener implements View.OnClickListener{
    public final FontAdapter.FontViewHolder holder;
    public final View view;
    public final FontAdapter.FontListener listener;

    public FontItemClickListener(FontAdapter.FontViewHolder holder, View view, FontAdapter.FontListener listener) {
        this.holder = holder;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        YoYo.with(Techniques.Pulse).duration(500L).repeat(0).playOn(view);
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            String fontName = holder.textView.getText().toString();
            // This is whatever typeface the TextView has at the moment, so if the row's font
            // download has not finished, the dialog receives the view's default typeface.
            Typeface typeface = holder.textView.getTypeface();
            FontDialogFragment fragment = ((FontAdapterListener) listener).owner;
            fragment.editText.setTypeface(typeface);
            fragment.fontsCard.setVisibility(View.GONE);
            fragment.fontsLabel.setText(fontName);
            // The field is static, so the chosen typeface is shared by every instance of the
            // dialog and outlives this one.
            FontDialogFragment.typeface = typeface;
        }
    }
}
