/*
 * Shows a list of image URI strings as rows of pictures in a RecyclerView. onCreateViewHolder
 * inflates image_item and wraps it in an ImageViewHolder. onBindViewHolder plays a short pulse on
 * the row's ImageView, parses the string at that position and lets Glide load it there. Each
 * holder puts a GalleryItemClickListener on its row, built from the holder and the clickListener
 * value at the moment the holder is created.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenex.fancyfonts.R;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> imageUris;

    /**
     * Read in onCreateViewHolder, so only rows created after it is set receive the new value.
     */
    public ImageClickListener clickListener;


    public ImageAdapter(Context context, ArrayList<String> imageUris) {
        this.context = context;
        this.imageUris = imageUris;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        return new ImageViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewholder = (ImageViewHolder) holder;

        YoYo.with(Techniques.Pulse)
                .duration(500).repeat(0).playOn(viewholder.imageView);

        // Each entry must be a parsable URI string; Glide loads it asynchronously into the
        // recycled view.
        Glide.with(context).load(Uri.parse(imageUris.get(position))).into(viewholder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageUris.size();
    }

    public interface ImageClickListener {

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView, ImageClickListener imageClickListener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);

            itemView.setOnClickListener(new GalleryItemClickListener(this, imageClickListener));
        }

        /**
         * Lets the click listener reach the enclosing adapter from a holder.
         */
        public ImageAdapter getAdapter() {
            return ImageAdapter.this;
        }
    }
}
