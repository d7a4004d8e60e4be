/*
 * Opens a tint dialog for the sticker in the clicked row of ShapeSheetFragment's sticker list. The
 * sticker's drawable id comes from the adapter's stickerIds at the holder's position and is shown
 * in a preview ImageView. A horizontal ColorAdapter strip tints that preview through
 * ImageTintListener. Add passes the id on to PhotoStickerDialogListener. The sheet is dismissed
 * after every click, whether a dialog opened or not.
 */
package app.emojitext;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ImageTintListener;
import app.listeners.PhotoCancelDialogListener;
import app.listeners.PhotoStickerDialogListener;
import app.adapter.ColorAdapter;

import com.veltenex.fancyfonts.PhotoActivity;
import com.veltenex.fancyfonts.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ColorPickerOpenListener implements View.OnClickListener {

    public final ShapeSheetFragment.StickerAdapter.StickerViewHolder holder;

    public ColorPickerOpenListener(ShapeSheetFragment.StickerAdapter.StickerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        ShapeSheetFragment.StickerAdapter adapter = holder.adapter;
        // With no listener set, no dialog opens, and the click only dismisses the sheet.
        ShapeSheetFragment.ShapeSelectionListener listener = adapter.fragment.listener;
        if (listener != null) {
            // The holder must still be bound to a row, because its position indexes stickerIds
            // directly.
            int stickerId = adapter.stickerIds[holder.getAdapterPosition()];

            // The listener must be a PhotoActivity, since it also serves as the dialog's context.
            PhotoActivity activity = (PhotoActivity) listener;

            // No parent is passed because the dialog builder supplies the container for this view.
            @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(activity).inflate(R.layout.vector_color_layout, null);

            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);

            alertDialogBuilder.setView(dialogView);

            ImageView iv_vector = dialogView.findViewById(R.id.img_vector);
            iv_vector.setImageResource(stickerId);

            RecyclerView colorPickerRecyclerView = dialogView.findViewById(R.id.color_picker_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            colorPickerRecyclerView.setLayoutManager(layoutManager);
            colorPickerRecyclerView.setHasFixedSize(true);
            ColorAdapter colorPickerAdapter = new ColorAdapter(activity);
            colorPickerRecyclerView.setAdapter(colorPickerAdapter);

            // Color choices tint the preview image, which PhotoStickerDialogListener places on
            // Add.
            colorPickerAdapter.listener = new ImageTintListener(iv_vector);


            // Not cancelable, so back presses and outside touches leave the dialog open, and only
            // Add or Cancel close it.
            alertDialogBuilder.setCancelable(false).setPositiveButton("Add", new PhotoStickerDialogListener(activity, stickerId)).setNegativeButton("Cancel", PhotoCancelDialogListener.instance);


            alertDialogBuilder.create().show();



        }

        // Runs on both paths, so the sheet closes even when no dialog was shown.
        adapter.fragment.dismiss();

    }
}
