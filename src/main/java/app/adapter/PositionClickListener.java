package app.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final
     ColorAdapter.ColorViewHolder holder;

    public PositionClickListener(
             ColorAdapter.ColorViewHolder  holder) {
        this.holder = holder;
    }


    @Override public final void onClick(final View view) {
        final ColorAdapter.ColorViewHolder structure = holder;
        ColorAdapter.ColorSelectListener listener = structure.adapter.listener;
        if (listener != null) {
            // intValue() unboxes the stored Integer. When the adapter has no listener, the click
            // does nothing.
            listener.onColorSelected(structure.adapter.colors.get(structure.getAdapterPosition()).intValue());
        }
    }
}
