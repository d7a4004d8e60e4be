/*
 * Binds a list of strings to rows inflated from single_text_item, one row per entry.
 * onCreateViewHolder reads the listener field and passes it to each new TextViewHolder. The holder
 * wires its select button, decorate button and whole row to click listeners that receive the
 * holder and that listener. The list is held, not copied, so the owner edits it in place and then
 * notifies the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenex.fancyfonts.R;

import java.util.List;

/**
 * Shows one styled text per row, with its select and decorate buttons.
 */
public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the owner: FontStylesFragment refills this same list object on each change.
     */
    public final List<String> items;

    /**
     * Handed to holders when they are created, so assign it before the first layout.
     */
    public TextClickListener listener;

    public interface TextClickListener {
    }

    public TextAdapter(List<String> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_text_item, parent, false);
        // The holder captures the listener's current value, so a listener assigned after this call
        // never reaches it.
        return new TextViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextViewHolder) holder).textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public Button selectButton, decorateButton;

        public TextViewHolder(View itemView, TextClickListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
            selectButton = itemView.findViewById(R.id.selectButton);
            decorateButton = itemView.findViewById(R.id.decorateButton);
            // The same listener reaches all three click targets of the row, each also given this
            // holder.
            selectButton.setOnClickListener(new TextSelectClickListener(this, listener));
            decorateButton.setOnClickListener(new DecorationClickListener(this, listener));
            itemView.setOnClickListener(new ItemTextClickListener(this, listener));
        }
    }
}
