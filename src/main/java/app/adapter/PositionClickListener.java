package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PositionClickListener implements View.OnClickListener {

    public final
     ColorAdapter.ColorViewHolder holder;

    public PositionClickListener(
             ColorAdapter.ColorViewHolder  holder) {
        this.holder = holder;
    }


    @Override public final void onClick(final View view) {
        ColorAdapter.ColorSelectListener listener = holder.adapter.listener;
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            // intValue() unboxes the stored Integer. When the adapter has no listener, or the row
            // is gone (NO_POSITION), the click does nothing.
            listener.onColorSelected(holder.adapter.colors.get(position).intValue());
        }
    }
}
