/*
 * Lists font family names, each drawn in its own typeface fetched from the Google Play services
 * font provider. onBindViewHolder sets the name as the row text and then requests a font that uses
 * the same name as its query; a FontLoadCallback tied to that holder applies the typeface when the
 * provider returns it. Requests run on the handler that the first FontViewHolder creates on a
 * background HandlerThread. Row taps go to a FontItemClickListener, which gets the listener
 * captured when the holder was created.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.R;
import com.daimajia.androidanimations.library.Techniques;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {


    /**
     * Each entry is both the visible label and the font query sent to the provider.
     */
    public final ArrayList<String> fonts;
    public final Context context;
    /**
     * The first holder sets this, so every request runs on that holder's thread.
     */
    public Handler handler;
    /**
     * Captured by each holder in onCreateViewHolder, so it must be set before rows are created.
     */
    public FontListener listener;

    public interface FontListener {
    }

    public FontAdapter(Context context, ArrayList<String> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_font_item, parent, false);
        return new FontViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        String font = fonts.get(position);
        fontViewHolder.textView.setText(font);
        // The arguments are the provider authority, the provider package, the query and the
        // certificate array resource used to verify the provider's signature.
        FontRequest fontRequest = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                font,
                R.array.com_google_android_gms_fonts_certs);
        // By the time a row is bound, its holder has already been constructed, so handler is
        // non-null here.
        FontsContractCompat.requestFont(context, fontRequest, new FontLoadCallback(this, fontViewHolder), handler);
        TextBuilders.animate(Techniques.Pulse, 700L, 0)
                .playOn(fontViewHolder.textView);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }


    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public FontViewHolder(@NonNull View itemView, FontListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
            // The first holder starts the looper thread that the adapter's handler shares.
            if (handler == null) {
                // start() must run before getLooper(), which would otherwise have no running
                // thread to return a looper from.
                HandlerThread handlerThread = new HandlerThread("FontThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            itemView.setOnClickListener(new FontItemClickListener(this, itemView, listener));
        }

    }


}
