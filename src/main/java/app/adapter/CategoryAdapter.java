/*
 * Shows a list of category names and marks one row as selected by showing that row's image and
 * hiding the image on every other row. onCreateViewHolder inflates a row and passes the adapter's
 * current listener to a new CategoryViewHolder, which attaches a CategoryClickListener to the
 * whole row. onBindViewHolder then sets the name, shows or hides the image by comparing the
 * position with selectedPosition, and plays a pulse on the text. Each holder captures the listener
 * when it is created, so the listener must be assigned before rows are first laid out.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.R;
import com.daimajia.androidanimations.library.Techniques;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<String> items;
    /**
     * Starts at 0, so the first row shows its marker until a caller changes this; changing it does
     * not redraw rows by itself, so RecyclerView still has to be told to rebind them.
     */
    public int selectedPosition;

    public CategoryListener listener;

    /**
     * Declares no methods; it only types the object handed to each row's click listener.
     */
    public interface CategoryListener {
    }

    public CategoryAdapter(Context context, ArrayList<String> items2) {
        this.context = context;
        this.items = items2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_categories_item, parent, false);
        return new CategoryViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.textView.setText(items.get(position));
        if (position == selectedPosition) {
            categoryViewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.imageView.setVisibility(View.GONE);
        }
        // Runs on every bind, so the pulse also replays when a recycled row scrolls back into
        // view.
        TextBuilders.animate(Techniques.Pulse, 700L, 0)
                .playOn(categoryViewHolder.textView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public TextView textView;
        public ImageView imageView;


        public CategoryViewHolder(@NonNull View itemView, CategoryListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // The click listener receives this holder and the listener value as it was when the
            // holder was created.
            itemView.setOnClickListener(new CategoryClickListener(this, listener));
        }

    }
}
