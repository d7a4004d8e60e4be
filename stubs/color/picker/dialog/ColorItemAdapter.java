/*
 * Shows the palette in a RecyclerView as fixed 40 dp squares, each filled with its item's colour.
 * A tap sets checked on that item alone and redraws every cell, and checkedPosition reads the pick
 * back by scanning the list.
 */
package color.picker.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for the colour picker dialog library, which no registry serves: the palette as a grid; a tap
 * marks that colour as the picked one.
 */
public class ColorItemAdapter extends RecyclerView.Adapter<ColorItemAdapter.ColorHolder> {
    public final ArrayList<ColorItem> colors;
    public int marginLeft = 8;
    public int marginTop = 8;
    public int marginRight = 8;
    public int marginBottom = 8;
    public int itemShape;

    public ColorItemAdapter(ArrayList<ColorItem> colors) {
        this.colors = colors;
    }

    /**
     * The picked colour's position, or -1 while none is picked.
     */
    public int checkedPosition() {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).checked) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        ColorItem item = colors.get(position);
        holder.view.setBackgroundColor(item.color);
        // The mark takes whichever of black and white stands out on the colour.
        holder.view.setTextColor(Color.luminance(item.color) > 0.5f ? Color.BLACK : Color.WHITE);
        holder.view.setText(item.checked ? "\u2713" : "");
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ColorHolder extends RecyclerView.ViewHolder {
        public final TextView view;

        public ColorHolder(TextView view) {
            super(view);
            this.view = view;
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                for (int i = 0; i < colors.size(); i++) {
                    colors.get(i).checked = i == position;
                }
                notifyDataSetChanged();
            });
        }
    }
}
