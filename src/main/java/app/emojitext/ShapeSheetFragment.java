/*
 * Shows four shape drawables in a four-column grid inside a bottom sheet, whose layout root is
 * itself the RecyclerView. StickerAdapter keeps the fragment, and each holder reaches it through
 * its adapter. Each holder registers a ColorPickerOpenListener on its row and passes itself to it.
 */
package app.emojitext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.veltenex.fancyfonts.R;

/**
 * Bottom sheet of shapes. A tapped shape opens ColorPickerOpenListener's tint dialog, whose Add
 * places it on the photo.
 */
public class ShapeSheetFragment extends BottomSheetDialogFragment {
    public ShapeSelectionListener listener;

    public interface ShapeSelectionListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This cast requires the root view of fragment_shape_sheet to be a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_shape_sheet, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(new StickerAdapter(this));
        return recyclerView;
    }

    public static class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
        public final ShapeSheetFragment fragment;
        /**
         * The array order is the grid order, and getItemCount follows the array length, so adding
         * an id adds a cell.
         */
        public final int[] stickerIds = {R.drawable.shape_circle, R.drawable.shape_square,
                R.drawable.shape_triangle, R.drawable.shape_star};

        public StickerAdapter(ShapeSheetFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_shape_item, parent, false);
            return new StickerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
            holder.imageView.setImageResource(stickerIds[position]);
        }

        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {
            /**
             * The holder is an inner class, so it can reach its adapter and, through the adapter,
             * the fragment.
             */
            public final StickerAdapter adapter = StickerAdapter.this;
            public final ImageView imageView;

            public StickerViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageview);
                // Set once per holder, not on each bind; the listener receives the holder rather
                // than a fixed position, because holders are reused for other positions.
                itemView.setOnClickListener(new ColorPickerOpenListener(this));
            }
        }
    }
}
