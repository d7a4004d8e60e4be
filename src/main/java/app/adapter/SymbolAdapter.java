/*
 * Shows symbol strings as text rows in a RecyclerView. Each bind sets the row's text from symbols
 * and plays a 700 ms pulse on it. Each holder puts a CommitTextClickListener on its row, built
 * from the holder and the clickListener value at the time the holder is created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenex.fancyfonts.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class SymbolAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> symbols;

    /**
     * Passed to holders only as they are created, so it must be assigned before the list lays out
     * rows to reach every row.
     */
    public SymbolClickListener clickListener;

    public SymbolAdapter(Context context, ArrayList<String> symbols) {
        this.context = context;
        this.symbols = symbols;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_symbols_item, parent, false);
        return new SymbolViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SymbolViewHolder viewHolder = (SymbolViewHolder) holder;

        // The text is set before the pulse, so the animation plays on the new symbol rather than
        // on the recycled one.
        viewHolder.textView.setText(symbols.get(position));
        YoYo.with(Techniques.Pulse)
                .duration(700).repeat(0).playOn(viewHolder.textView);


    }

    @Override
    public int getItemCount() {
        // The symbols list is kept by reference, so the count follows later changes to the
        // caller's list.
        return symbols.size();
    }

    public interface SymbolClickListener {

    }

    public class SymbolViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SymbolViewHolder(@NonNull View itemView, SymbolClickListener symbolClickListener) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(new CommitTextClickListener(this, symbolClickListener));
        }

        /**
         * Gives the click listener the adapter that owns this holder.
         */
        public SymbolAdapter getAdapter() {
            return SymbolAdapter.this;


        }
    }
}
