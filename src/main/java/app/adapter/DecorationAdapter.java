/*
 * Renders a list of strings as decorated cards, one ornament per row. onBindViewHolder chooses the
 * ornament only from the row's position: positions 0 through 40 wrap the item in a prefix and a
 * suffix through one of two private helpers, and later positions get no text. Each holder wires
 * three separate click targets, the copy image, the share image and the whole row, to their own
 * listener classes. Each of those classes gets the holder and the adapter's listener as it was
 * when the row was created.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.TextBuilders;

import com.veltenex.fancyfonts.R;

import java.util.List;

public class DecorationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its size sets the row count, and only the first 41 entries fall on a position with an
     * ornament.
     */
    public final List<String> items;

    /**
     * Read in onCreateViewHolder and captured by each holder, so it must be set before the list
     * creates rows.
     */
    public DecorationListener listener;

    /**
     * Declares no methods; it only types the object passed to the row's click listeners.
     */
    public interface DecorationListener {
    }

    public DecorationAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no Context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_decoration, parent, false);
        return new DecorationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DecorationViewHolder decorationViewHolder = (DecorationViewHolder) holder;
        // The item comes from the position, and so does the ornament, so reordering items moves
        // the text but not the decoration: with items ["a","b"], row 0 gets the case-0 marks
        // around "a" and row 1 gets the case-1 marks around "b".
        String item = items.get(position);
        // Positions without a decoration clear the text
        @Nullable String styledString = null;
        // There is no default branch, so any position above 40 leaves styledString null.
        switch (position) {
            case 0:
                styledString = decorate("\uD83C\uDFF5", item, "\uD83C\uDFF5");
                break;
            case 1:
                styledString = decorate("\uD83C\uDF86", item, "\uD83C\uDF86");
                break;
            case 2:
                styledString = decorate("\uD83C\uDFA8", item, "\uD83C\uDFA8");
                break;
            case 3:
                styledString = decorate("\uD83C\uDF80", item, "\uD83C\uDF80");
                break;
            case 4:
                styledString = decorate("\uD83D\uDC8E", item, "\uD83D\uDC8E");
                break;
            case 5:
                styledString = decorate("\uD83C\uDF97", item, "\uD83C\uDF97");
                break;
            case 6:
                styledString = decorate("\uD83D\uDC51", item, "\uD83D\uDC51");
                break;
            case 7:
                styledString = decorate("\uD83C\uDF41", item, "\uD83C\uDF41");
                break;
            case 8:
                styledString = decorate("\uD83D\uDC52", item, "\uD83D\uDC52");
                break;
            case 9:
                styledString = decorate("\uD83D\uDCF7", item, "\uD83D\uDCF7");
                break;

            case 10:
                styledString = decorate("\uD83C\uDFAE", item, "\uD83C\uDFAE");
                break;

            case 11:
                // The suffix is the prefix with its two characters in reverse order, so the
                // ornament mirrors around the text.
                styledString = decorateWithPrefix("\u2734\u2746", item, "\u2746\u2734");
                break;

            case 12:
                styledString = decorate("\u2724", item, "\u2724");
                break;

            case 13:
                // The prefix and suffix are different characters here, so the text sits between
                // two distinct marks instead of a repeated one.
                styledString = decorateWithPrefix("\u300A", item, "\u300B");
                break;

            case 14:
                styledString = decorate("\u2654", item, "\u2654");
                break;
            case 15:
                styledString = decorate("\u2655", item, "\u2655");
                break;
            case 16:
                styledString = decorate("\u265B", item, "\u265B");
                break;
            case 17:
                styledString = decorate("\u2664", item, "\u2664");
                break;
            case 18:
                styledString = decorate("\u2660", item, "\u2660");
                break;
            case 19:
                styledString = decorate("\u2665\u2665", item, "\u2665\u2665");
                break;
            case 20:
                // The same multi-symbol run appears unchanged on both sides instead of being
                // reversed as in the mirrored cases.
                styledString = decorate("\u2764\uD83D\uDC99\uD83E\uDDE1\uD83D\uDC9A\uD83D\uDC9B\uD83D\uDC9C\uD83D\uDDA4", item, "\u2764\uD83D\uDC99\uD83E\uDDE1\uD83D\uDC9A\uD83D\uDC9B\uD83D\uDC9C\uD83D\uDDA4");
                break;
            case 21:
                // Another mirrored ornament: the three suffix characters are the prefix's three
                // characters in reverse order.
                styledString = decorateWithPrefix("\u2742\u266B\u273A", item, "\u273A\u266B\u2742");
                break;
            case 22:
                styledString = decorateWithPrefix("\u262F\u2734", item, "\u2734\u262F");
                break;
            case 23:
                styledString = decorate("\u2620", item, "\u2620");
                break;
            case 24:
                styledString = decorate("\u2603", item, "\u2603");
                break;
            case 25:
                styledString = decorate("\u2763", item, "\u2763");
                break;
            case 26:
                // The prefix and suffix differ, as in case 13.
                styledString = decorateWithPrefix("\u2AF7", item, "\u2AF8");
                break;
            case 27:
                styledString = decorateWithPrefix("\u2622", item, "\u2622");
                break;
            case 28:
                // The longest mirrored ornament: six characters on each side, with the suffix
                // being the prefix reversed.
                styledString = decorateWithPrefix("\u2745\u2746\u2744\u2749\u2740\u272C", item, "\u272C\u2740\u2749\u2744\u2746\u2745");
                break;
            case 29:
                styledString = decorateWithPrefix("\u2663", item, "\u2663");
                break;
            case 30:
                styledString = decorateWithPrefix("\u2666", item, "\u2666");
                break;
            case 31:
                styledString = decorateWithPrefix("\u2623", item, "\u2623");
                break;
            case 32:
                styledString = decorateWithPrefix("\u271F", item, "\u271F");
                break;
            case 33:
                styledString = decorateWithPrefix("\u262B", item, "\u262B");
                break;
            case 34:
                styledString = decorateWithPrefix("\u2766", item, "\u2766");
                break;

            case 35:
                styledString = decorate("\uD83C\uDFAE", item, "\uD83C\uDFAE");
                break;

            case 36:
                styledString = decorateWithPrefix("\uD83C\uDF38", item, "\uD83C\uDF38");
                break;

            case 37:
                styledString = decorateWithPrefix("\uD83C\uDF39", item, "\uD83C\uDF39");
                break;

            case 38:
                styledString = decorateWithPrefix("\uD83C\uDF1E", item, "\uD83C\uDF1E");
                break;

            case 39:
                styledString = decorateWithPrefix("\uD83D\uDC96\uD83C\uDF82", item, "\uD83D\uDC96\uD83C\uDF82");
                break;
            case 40:
                // This is the last decorated position; any item past index 40 shows no text.
                styledString = decorateWithPrefix("\u2605\u2605\u2042", item, "\u2042\u2605\u2605");
                break;
        }
        // The text is assigned on every bind, even when it is null, so a recycled holder never
        // keeps the text from its previous position.
        decorationViewHolder.textView.setText(styledString);
    }

    // Builds prefix + item + suffix with the shared three-part append helper
    private static String decorate(String prefix, String item, String suffix) {
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendThreeStrings(builder, prefix, item, suffix);
        return builder.toString();
    }

    // Starts a builder with prefix + item, then appends the suffix
    private static String decorateWithPrefix(String prefix, String item, String suffix) {
        StringBuilder builder = TextBuilders.newBuilderOfTwo(prefix, item);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Being static, it holds no reference to the adapter; everything it needs comes in through the
     * constructor.
     */
    public static class DecorationViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView copyButton, shareButton;

        public DecorationViewHolder(View itemView,DecorationListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
            CardView cardView = itemView.findViewById(R.id.cardview);
            copyButton = itemView.findViewById(R.id.img_copy);
            shareButton = itemView.findViewById(R.id.img_share);
            // Each of the three targets gets its own listener class; a tap on an image goes to
            // that image's listener, not to the row listener set just below.
            copyButton.setOnClickListener(new ButtonClickListener(this,listener));
            shareButton.setOnClickListener(new ShareClickListener(this,listener));
            itemView.setOnClickListener(new TextViewClickListener(this,listener));
        }
    }
}
