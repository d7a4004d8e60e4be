/*
 * Offers a fixed palette of sixteen colors as swatches. The constructor resolves every color
 * resource to an int once, in an order that fixes each swatch's position, and keeps one
 * LayoutInflater for all rows. onBindViewHolder paints each swatch with the color at its position,
 * and each holder routes row clicks through a PositionClickListener. ColorSelectListener reports a
 * picked color as an int, and the public listener field is left for a caller to assign.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenex.fancyfonts.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter{
    /**
     * Built once from the constructor's context and reused by onCreateViewHolder, so no Context
     * field is kept.
     */
    public LayoutInflater inflater;
    public ColorSelectListener listener;

    public final List<Integer> colors;

    public interface ColorSelectListener {
        /**
         * Receives a resolved color int, not a resource id.
         */
        void onColorSelected(int color);
    }

    public ColorAdapter(@NonNull Context context) {
        super();
        // Insertion order is display order: the first add is the swatch at position 0 and the
        // sixteenth add is the swatch at position 15.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context,R.color.blueGrey_900));
        colors.add(ContextCompat.getColor(context,R.color.blueGrey_500));
        colors.add(ContextCompat.getColor(context,R.color.Grey_900));
        colors.add(ContextCompat.getColor(context,R.color.Grey_500));
        colors.add(ContextCompat.getColor(context,R.color.white));
        colors.add(ContextCompat.getColor(context,R.color.black));
        colors.add(ContextCompat.getColor(context,R.color.blue_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.brown_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.green_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.orange_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.red_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.red_orange_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.sky_blue_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.violet_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.yellow_color_picker));
        colors.add(ContextCompat.getColor(context,R.color.yellow_green_color_picker));
        inflater = LayoutInflater.from(context);
        // Assigned only after all sixteen adds, and nothing in this class adds to or removes from
        // it later, so getItemCount returns 16.
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // The list holds color ints, so they go straight to setBackgroundColor with no further
        // lookup.
        colorViewHolder.colorView.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }


    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorAdapter adapter = ColorAdapter.this;
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);
            // The click listener receives only this holder; from it, the outer adapter can be
            // reached through the adapter field.
            itemView.setOnClickListener(new PositionClickListener(this));
        }

    }
}
