/*
 * Handles a tap on a gallery image: it plays a 200 ms pulse on the image and, after the same 200
 * ms, runs an OpenImageRunnable that opens the image.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

import app.helpers.TextBuilders;

import com.daimajia.androidanimations.library.Techniques;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageViewHolder holder;
    public final ImageAdapter.ImageClickListener listener;

    public GalleryItemClickListener(ImageAdapter.ImageViewHolder holder, ImageAdapter.ImageClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TextBuilders.animate(Techniques.Pulse, 200L, 0).playOn(holder.imageView);
        // Opens the image once the pulse animation has finished
        new Handler().postDelayed(new OpenImageRunnable(holder, listener), 200L);
    }
}
