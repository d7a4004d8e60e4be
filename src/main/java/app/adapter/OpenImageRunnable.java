/*
 * Opens one saved image full screen. run() looks up the path at the holder's current position in
 * the adapter's imageUris list and starts ImageViewActivity from the MyCreationActivity held by
 * the listener, passing the path under "path". It runs after GalleryItemClickListener's delay, so
 * the position reflects the moment it runs, not the moment of the tap.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MyCreationAdapterListener;

import com.veltenex.fancyfonts.ImageViewActivity;
import com.veltenex.fancyfonts.MyCreationActivity;
import com.safedk.android.utils.Logger;

public final class OpenImageRunnable implements Runnable {
    public final ImageAdapter.ImageViewHolder holder;
    public final ImageAdapter.ImageClickListener listener;

    public OpenImageRunnable(ImageAdapter.ImageViewHolder holder, ImageAdapter.ImageClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener != null) {
            int adapterPosition = holder.getAdapterPosition();
            // If the row was removed during the delay, the position is NO_POSITION and no activity
            // opens.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The position indexes the adapter's imageUris list, which must line up with the
                // rows on screen.
                String path = holder.getAdapter().imageUris.get(adapterPosition);
                // The listener must be a MyCreationAdapterListener, or this cast throws
                // ClassCastException.
                MyCreationActivity activity = ((MyCreationAdapterListener) listener).activity;
                Intent intent = new Intent(activity, ImageViewActivity.class);
                // ImageViewActivity has to read the same "path" key to find the image.
                intent.putExtra("path", path);
                safedkStartActivity(activity, intent);
            }
        }
    }

    // Logs the call through SafeDK, then starts the activity; does nothing without an intent
    public static void safedkStartActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so it is logged even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
