/*
 * Receives the result of one font request and applies the typeface to the holder's TextView, while
 * a failed request changes nothing.
 */
package app.adapter;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public class FontLoadCallback extends FontsContractCompat.FontRequestCallback {

    public final FontAdapter.FontViewHolder holder;

    public FontLoadCallback(FontAdapter adapter, FontAdapter.FontViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        holder.textView.setTypeface(typeface);
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
    }
}
