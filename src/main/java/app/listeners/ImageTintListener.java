/*
 * Applies each color chosen through the color adapter as a tint on the held image view's drawable.
 */
package app.listeners;

import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import app.adapter.ColorAdapter;

public final class ImageTintListener implements ColorAdapter.ColorSelectListener {
    public final ImageView imageView;

    public ImageTintListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onColorSelected(int color) {
        // Only the drawable the view holds at selection time is tinted. A drawable set later stays
        // untinted.
        DrawableCompat.setTint(imageView.getDrawable(), color);
    }
}
