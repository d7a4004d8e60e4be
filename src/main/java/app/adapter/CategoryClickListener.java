/*
 * Turns a tap on a category row into a new set of symbols for the picker's grid. onClick pulses
 * the row's text view and reads the row's current adapter position. It looks up that row's label
 * in the category adapter's items and reaches the owning SymbolsFragment by casting the listener
 * to CategoryClickHandler. Depending on the label, it either hands off to showStars or
 * showTriangles, or clears the fragment's shared symbols list, refills it in grid order and
 * notifies symbolAdapter. Last, it writes the position into the category adapter's
 * selectedPosition and refreshes that adapter, so the symbols change before the highlight moves.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.CategoryClickHandler;
import app.emojitext.SymbolsFragment;
import app.helpers.TextBuilders;

import com.daimajia.androidanimations.library.Techniques;

import java.util.Objects;

/**
 * Click handler for one category row. A tap replaces the symbol picker's grid with that category's
 * symbols and marks the row as selected.
 */
public final class CategoryClickListener implements View.OnClickListener  {

    /**
     * The holder is read only at tap time: getAdapterPosition(), textView for the pulse, and
     * adapter for items and selectedPosition. The position is asked for on each tap rather than
     * stored when the listener is built. A row that has moved since it was bound therefore
     * resolves to its current index.
     */
    public final CategoryAdapter.CategoryViewHolder holder;
    /**
     * May be null, in which case taps only animate. When it is not null it must be a
     * CategoryClickHandler at runtime, because onClick casts it to reach the picker. The declared
     * CategoryListener type does not enforce that.
     */
    public final CategoryAdapter.CategoryListener listener;

    /**
     * Stores both references as given, with no checks. A null holder or a listener of the wrong
     * type is accepted here and only fails inside onClick. The holder fails on the first tap, and
     * the listener on the first tap that has a valid position.
     */
    public CategoryClickListener(CategoryAdapter.CategoryViewHolder  holder,
                                     CategoryAdapter.CategoryListener listener) {
        this.holder = holder;
        this.listener = listener;
    }



    /**
     * Runs on the UI thread as a View click. The order matters: pulse, resolve the position,
     * rewrite the symbol list, notify the symbol adapter, then move the selection highlight.
     */
    @Override public final void onClick(final View view) {
        // A null holder throws NullPointerException here, before any view is touched.
        Objects.requireNonNull(holder);

        // The pulse plays on every tap, even when there is no listener or the position turns out
        // to be invalid below.
        TextBuilders.animate(Techniques.Pulse, 500, 0)
                .playOn(holder.textView);
        // Without a listener the tap only animates. No symbols change and the highlighted row
        // stays where it was.
        if (listener != null)
        {
            // Read once and reused for both the label lookup and the new selectedPosition, so both
            // refer to the same row even though the symbol list is rewritten in between. Tapping
            // the row at index 3, for example, reads items.get(3) and later sets selectedPosition
            // to 3.
            int adapterPosition = holder.getAdapterPosition();
            // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) while the holder is being
            // removed or a layout pass is pending. items.get(-1) would throw
            // IndexOutOfBoundsException, so such taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION)
            {
                // The label at this position is the only key used to choose a symbol set. Renaming
                // a label in the adapter's items without changing its string below leaves that row
                // with no effect on the grid.
                String data =  holder.adapter.items.get(adapterPosition);

                // Unchecked cast: the listener must be a CategoryClickHandler or
                // ClassCastException is thrown here. Its owner is the picker whose list and
                // adapter are rewritten.
                SymbolsFragment symbolPicker = ((CategoryClickHandler)listener).owner;

                // This check fails before the list is cleared, so a missing owner never leaves the
                // picker with an emptied grid.
                Objects.requireNonNull(symbolPicker);

                // Matching ignores case, so "stars", "STARS" and "Stars" all take this branch.
                // Only the first matching branch runs per tap. Stars and Triangle are filled by
                // picker methods, the rest by the inline lists below.
                if(data.equalsIgnoreCase("Stars")){
                    // This branch neither clears symbols nor calls notifyDataSetChanged itself, so
                    // what the grid shows after a Stars tap depends entirely on showStars. It is
                    // tested first, so a label that matches it never reaches the later
                    // comparisons.
                    symbolPicker.showStars();
                } else if(data.equalsIgnoreCase("Flowers")){
                    // Every inline branch clears the shared list, adds its entries in grid order,
                    // then calls notifyDataSetChanged() once. Clearing first keeps symbols from
                    // the previous category out of the grid. A single notify after the last add
                    // means one rebind instead of one per entry. The symbol adapter reads this
                    // same list, so the adds must stay on the UI thread.
                    symbolPicker.symbols.clear();
                    // This add lands at index 0. Flowers adds 29 strings, so after this branch
                    // symbols.size() is 29 and the grid positions run from 0 to 28.
                    symbolPicker.symbols.add("\uD83D\uDC90");
                    symbolPicker.symbols.add("\uD83C\uDF38");
                    symbolPicker.symbols.add("\uD83C\uDF37");
                    symbolPicker.symbols.add("\uD83C\uDF40");
                    symbolPicker.symbols.add("\uD83C\uDF39");
                    symbolPicker.symbols.add("\uD83E\uDD40");
                    symbolPicker.symbols.add("\uD83C\uDF3B");
                    symbolPicker.symbols.add("\uD83C\uDF3A");
                    symbolPicker.symbols.add("\uD83C\uDF41");
                    symbolPicker.symbols.add("\uD83C\uDF43");
                    symbolPicker.symbols.add("\uD83C\uDF42");
                    symbolPicker.symbols.add("\uD83C\uDF3F");
                    symbolPicker.symbols.add("\uD83C\uDF3E");
                    symbolPicker.symbols.add("\uD83C\uDF44");
                    symbolPicker.symbols.add("\uD83C\uDF35");
                    symbolPicker.symbols.add("\uD83C\uDF34");
                    symbolPicker.symbols.add("\uD83C\uDF32");
                    symbolPicker.symbols.add("\uD83C\uDF33");
                    symbolPicker.symbols.add("\uD83C\uDF31");
                    symbolPicker.symbols.add("\uD83C\uDF3C");
                    symbolPicker.symbols.add("\uD83C\uDF1E");
                    symbolPicker.symbols.add("\uD83C\uDF0B");
                    symbolPicker.symbols.add("\uD83C\uDF20");
                    symbolPicker.symbols.add("\u2618");
                    symbolPicker.symbols.add("\uD83C\uDF2C");
                    symbolPicker.symbols.add("\uA9C1");
                    symbolPicker.symbols.add("\uA9C2");
                    symbolPicker.symbols.add("\u058D");
                    // Its String has length 2, but the list holds it as one entry, so it adds 1 to
                    // symbols.size(), not 2. It takes one cell like the one-char strings above it.
                    symbolPicker.symbols.add("\uD80C\uDDCA");

                    // Must follow the last add. RecyclerView has to be told whenever the backing
                    // list changes, or it can bind stale or out-of-range positions.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Heart")) {
                    // 30 entries. The order of the adds is the order in the grid, so moving a line
                    // moves that symbol.
                    symbolPicker.symbols.clear();

                    // First of the Heart entries. A tap on Heart after Flowers replaces the 29
                    // Flowers strings with these 30, leaving a size of 30 rather than 59, because
                    // clear() ran first.
                    symbolPicker.symbols.add("\u2665");
                    symbolPicker.symbols.add("\u2661");
                    symbolPicker.symbols.add("\u2764");
                    symbolPicker.symbols.add("\u2765");
                    symbolPicker.symbols.add("\u2763");
                    symbolPicker.symbols.add("\u2766");
                    symbolPicker.symbols.add("\u2767");
                    symbolPicker.symbols.add("\u10D3");
                    symbolPicker.symbols.add("\u10E6");
                    symbolPicker.symbols.add("\u06F5");
                    symbolPicker.symbols.add("\u10DA");
                    symbolPicker.symbols.add("\u0993 ");
                    symbolPicker.symbols.add("\u10DA");
                    symbolPicker.symbols.add("\u2764");
                    // From here the Heart set switches from one-char strings to two-char surrogate
                    // pairs. The mix needs no special handling, because each add stores a whole
                    // String as one entry.
                    symbolPicker.symbols.add("\uD83D\uDC99");
                    symbolPicker.symbols.add("\uD83E\uDDE1");
                    symbolPicker.symbols.add("\uD83D\uDC9A");
                    symbolPicker.symbols.add("\uD83D\uDC9B");
                    symbolPicker.symbols.add("\uD83D\uDC9C");
                    symbolPicker.symbols.add("\uD83D\uDDA4");
                    symbolPicker.symbols.add("\uD83D\uDC97");
                    symbolPicker.symbols.add("\uD83D\uDC93");
                    symbolPicker.symbols.add("\uD83D\uDC94");
                    symbolPicker.symbols.add("\uD83D\uDC9F");
                    symbolPicker.symbols.add("\uD83D\uDC95");
                    symbolPicker.symbols.add("\uD83D\uDC96");
                    symbolPicker.symbols.add("\u2763");
                    symbolPicker.symbols.add("\uD83D\uDC98");
                    symbolPicker.symbols.add("\uD83D\uDC9D");
                    symbolPicker.symbols.add("\uD83D\uDC9E");

                    // Called once, after the 30th add. Moved above the adds, it would report an
                    // empty list to the adapter, and the 30 entries that follow would arrive
                    // unannounced.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Objects")) {
                    // 33 entries. The label "Objects" is a plain string and has nothing to do with
                    // the java.util.Objects import used for the null checks.
                    symbolPicker.symbols.clear();

                    // Index 0 for Objects. The 33 strings are written as escapes, so editing one
                    // means changing its escape. A surrogate pair must be edited as both halves
                    // together, or the entry stops being one valid symbol.
                    symbolPicker.symbols.add("\uD83C\uDF86");
                    symbolPicker.symbols.add("\uD83C\uDF87");
                    symbolPicker.symbols.add("\uD83C\uDF90");
                    symbolPicker.symbols.add("\uD83C\uDFA5");
                    symbolPicker.symbols.add("\uD83D\uDCF7");
                    symbolPicker.symbols.add("\uD83D\uDCBB");
                    symbolPicker.symbols.add("\uD83D\uDCF1");
                    symbolPicker.symbols.add("\uD83D\uDD2B");
                    symbolPicker.symbols.add("\uD83D\uDCDA");
                    symbolPicker.symbols.add("\uD83D\uDD16");
                    symbolPicker.symbols.add("\uD83C\uDFA8");
                    symbolPicker.symbols.add("\uD83C\uDFA4");
                    symbolPicker.symbols.add("\uD83C\uDFA7");
                    symbolPicker.symbols.add("\uD83C\uDFBC");
                    symbolPicker.symbols.add("\uD83C\uDFB6");
                    symbolPicker.symbols.add("\uD83C\uDFBB");
                    symbolPicker.symbols.add("\uD83D\uDC7E");
                    symbolPicker.symbols.add("\uD83C\uDFAE");
                    symbolPicker.symbols.add("\u269C");
                    symbolPicker.symbols.add("\u26B1");
                    symbolPicker.symbols.add("\uD83D\uDC85");
                    symbolPicker.symbols.add("\uD83D\uDC52");
                    symbolPicker.symbols.add("\uD83C\uDF80");
                    symbolPicker.symbols.add("\uD83D\uDC8E");
                    symbolPicker.symbols.add("\uD83C\uDF97");
                    symbolPicker.symbols.add("\uD83D\uDCF8");
                    symbolPicker.symbols.add("\uD83D\uDC60");
                    symbolPicker.symbols.add("\uD83D\uDC57");
                    symbolPicker.symbols.add("\uD83D\uDC58");
                    symbolPicker.symbols.add("\uD83E\uDDE5");
                    symbolPicker.symbols.add("\uD83E\uDDF8");
                    symbolPicker.symbols.add("\uD83D\uDCA3");
                    symbolPicker.symbols.add("\uD83D\uDCB0");

                    // After a tap on Number, this call takes the list size from 107 down to 33.
                    // RecyclerView then rebinds against 33 items instead of the 107 it last saw.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Chess and Card")) {
                    // 20 entries. The label contains spaces and must match exactly apart from
                    // case.
                    symbolPicker.symbols.clear();
                    symbolPicker.symbols.add("\u2654");
                    symbolPicker.symbols.add("\u2655");
                    symbolPicker.symbols.add("\u2656");
                    symbolPicker.symbols.add("\u2657");
                    symbolPicker.symbols.add("\u2658");
                    symbolPicker.symbols.add("\u2659");
                    symbolPicker.symbols.add("\u265A");
                    symbolPicker.symbols.add("\u265B");
                    symbolPicker.symbols.add("\u265C");
                    symbolPicker.symbols.add("\u265D");
                    symbolPicker.symbols.add("\u265E");
                    symbolPicker.symbols.add("\u265F");
                    symbolPicker.symbols.add("\u2664");
                    symbolPicker.symbols.add("\u2660");
                    symbolPicker.symbols.add("\u2667");
                    symbolPicker.symbols.add("\u2663");
                    symbolPicker.symbols.add("\u2661");
                    symbolPicker.symbols.add("\u2665");
                    symbolPicker.symbols.add("\u2662");
                    symbolPicker.symbols.add("\u2666");

                    // After this call symbols holds exactly the 20 entries above. The highlight in
                    // the category list stays on the old row until the two lines after the
                    // if-chain run.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Number")){
                    // The largest set, with 107 entries. A single notify at the end redraws the
                    // grid once rather than 107 times.
                    symbolPicker.symbols.clear();

                    // Number fills the grid in the order of its runs: one-char escapes first, then
                    // the ten pairs, then more one-char escapes. Moving a run moves all of its
                    // cells together, so keep a run's adds adjacent if its symbols should stay
                    // side by side.
                    symbolPicker.symbols.add("\u2160");
                    symbolPicker.symbols.add("\u2161");
                    symbolPicker.symbols.add("\u2162");
                    symbolPicker.symbols.add("\u2163");
                    symbolPicker.symbols.add("\u2164");
                    symbolPicker.symbols.add("\u2165");
                    symbolPicker.symbols.add("\u2166");
                    symbolPicker.symbols.add("\u2167");
                    symbolPicker.symbols.add("\u2168");
                    symbolPicker.symbols.add("\u2169");
                    symbolPicker.symbols.add("\u216A");
                    symbolPicker.symbols.add("\u216B");
                    symbolPicker.symbols.add("\u2170");
                    symbolPicker.symbols.add("\u2171");
                    symbolPicker.symbols.add("\u2172");
                    symbolPicker.symbols.add("\u2173");
                    symbolPicker.symbols.add("\u2174");
                    symbolPicker.symbols.add("\u2175");
                    symbolPicker.symbols.add("\u2176");
                    symbolPicker.symbols.add("\u2177");
                    symbolPicker.symbols.add("\u2178");
                    symbolPicker.symbols.add("\u2179");
                    symbolPicker.symbols.add("\u217A");
                    symbolPicker.symbols.add("\u217B");
                    symbolPicker.symbols.add("\u24EA");
                    symbolPicker.symbols.add("\u2460");
                    symbolPicker.symbols.add("\u2461");
                    symbolPicker.symbols.add("\u2462");
                    symbolPicker.symbols.add("\u2463");
                    symbolPicker.symbols.add("\u2464");
                    symbolPicker.symbols.add("\u2465");
                    symbolPicker.symbols.add("\u2466");
                    symbolPicker.symbols.add("\u2467");
                    symbolPicker.symbols.add("\u2468");
                    symbolPicker.symbols.add("\u2469");
                    symbolPicker.symbols.add("\u24F5");
                    symbolPicker.symbols.add("\u24F6");
                    symbolPicker.symbols.add("\u24F7");
                    symbolPicker.symbols.add("\u24F8");
                    symbolPicker.symbols.add("\u24F9");
                    symbolPicker.symbols.add("\u24FA");
                    symbolPicker.symbols.add("\u24FB");
                    symbolPicker.symbols.add("\u24FC");
                    symbolPicker.symbols.add("\u24FD");
                    symbolPicker.symbols.add("\u24FE");
                    symbolPicker.symbols.add("\u2474");
                    symbolPicker.symbols.add("\u2475");
                    symbolPicker.symbols.add("\u2476");
                    symbolPicker.symbols.add("\u2477");
                    symbolPicker.symbols.add("\u2478");
                    symbolPicker.symbols.add("\u2479");
                    symbolPicker.symbols.add("\u247A");
                    symbolPicker.symbols.add("\u247B");
                    symbolPicker.symbols.add("\u247C");
                    symbolPicker.symbols.add("\u247D");
                    symbolPicker.symbols.add("\u24FF");
                    symbolPicker.symbols.add("\u2776");
                    symbolPicker.symbols.add("\u2777");
                    symbolPicker.symbols.add("\u2778");
                    symbolPicker.symbols.add("\u2779");
                    symbolPicker.symbols.add("\u277A");
                    symbolPicker.symbols.add("\u277B");
                    symbolPicker.symbols.add("\u277C");
                    symbolPicker.symbols.add("\u277D");
                    symbolPicker.symbols.add("\u277E");
                    symbolPicker.symbols.add("\uFF10");
                    symbolPicker.symbols.add("\uFF11");
                    symbolPicker.symbols.add("\uFF12");
                    symbolPicker.symbols.add("\uFF13");
                    symbolPicker.symbols.add("\uFF13");
                    symbolPicker.symbols.add("\uFF14");
                    symbolPicker.symbols.add("\uFF15 ");
                    symbolPicker.symbols.add("\uFF16");
                    symbolPicker.symbols.add("\uFF17");
                    symbolPicker.symbols.add("\uFF18");
                    symbolPicker.symbols.add("\uFF19");
                    // These ten entries are surrogate pairs, two chars each.
                    symbolPicker.symbols.add("\uD835\uDFD9");
                    symbolPicker.symbols.add("\uD835\uDFDA");
                    symbolPicker.symbols.add("\uD835\uDFDB");
                    symbolPicker.symbols.add("\uD835\uDFDC");
                    symbolPicker.symbols.add("\uD835\uDFDD");
                    symbolPicker.symbols.add("\uD835\uDFDE");
                    symbolPicker.symbols.add("\uD835\uDFDF");
                    symbolPicker.symbols.add("\uD835\uDFE0");
                    symbolPicker.symbols.add("\uD835\uDFE1");
                    symbolPicker.symbols.add("\uD835\uDFD8");
                    // This is index 86 of the Number set, after 76 one-char strings at 0 to 75 and
                    // the ten pairs at 76 to 85. From here the list returns to one-char strings.
                    symbolPicker.symbols.add("\u277F");
                    symbolPicker.symbols.add("\u3220");
                    symbolPicker.symbols.add("\u3221");
                    symbolPicker.symbols.add("\u3222");
                    symbolPicker.symbols.add("\u3223");
                    symbolPicker.symbols.add("\u3224");
                    symbolPicker.symbols.add("\u3225");
                    symbolPicker.symbols.add("\u3226");
                    symbolPicker.symbols.add("\u3227");
                    symbolPicker.symbols.add("\u3228");
                    symbolPicker.symbols.add("\u3229");
                    symbolPicker.symbols.add("\u3280");
                    symbolPicker.symbols.add("\u3281");
                    symbolPicker.symbols.add("\u3282");
                    symbolPicker.symbols.add("\u3283");
                    symbolPicker.symbols.add("\u3284");
                    symbolPicker.symbols.add("\u3285");
                    symbolPicker.symbols.add("\u3286");
                    symbolPicker.symbols.add("\u3287");
                    symbolPicker.symbols.add("\u3288");
                    symbolPicker.symbols.add("\u3289");
                    // The notify directly follows the last add, with no blank line. Entries added
                    // below it would not be announced to the adapter until the next change.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Bracket")){

                    // 20 entries, shown in the order they are added.
                    symbolPicker.symbols.clear();

                    // Bracket's first add, index 0. Inserting a line before it shifts every later
                    // symbol one cell along: this one moves to index 1, and the last one moves
                    // from 19 to 20.
                    symbolPicker.symbols.add("\u3008");
                    symbolPicker.symbols.add("\u3009");
                    symbolPicker.symbols.add("\u300A");
                    symbolPicker.symbols.add("\u300B");
                    symbolPicker.symbols.add("\u300C");
                    symbolPicker.symbols.add("\u300D");
                    symbolPicker.symbols.add("\u300E");
                    symbolPicker.symbols.add("\u300F");
                    symbolPicker.symbols.add("\u3010");
                    symbolPicker.symbols.add("\u3011");
                    symbolPicker.symbols.add("\u3014");
                    symbolPicker.symbols.add("\u3015");
                    symbolPicker.symbols.add("\uFE5B");
                    symbolPicker.symbols.add("\uFE5C");
                    symbolPicker.symbols.add("\uFE59");
                    symbolPicker.symbols.add("\uFE5A");
                    symbolPicker.symbols.add("\uFE5D");
                    symbolPicker.symbols.add("\uFE5E");
                    symbolPicker.symbols.add("\u00AB");
                    symbolPicker.symbols.add("\u00BB");
                    // The grid now has 20 cells. Tapping Bracket twice in a row clears and refills
                    // the same 20 strings, so repeated taps leave the list's contents unchanged
                    // apart from a full rebind.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();

                } else if(data.equalsIgnoreCase("Menu")){

                    // 27 entries: 22, then 5 after the blank line. The gap only groups the source
                    // lines and does not split the list.
                    symbolPicker.symbols.clear();

                    symbolPicker.symbols.add("\u2630");
                    symbolPicker.symbols.add("\u2261");
                    symbolPicker.symbols.add("\u039E");
                    symbolPicker.symbols.add("\u3282");
                    symbolPicker.symbols.add("\u2263");
                    symbolPicker.symbols.add("\u205D");
                    symbolPicker.symbols.add("\uFE19");
                    symbolPicker.symbols.add("\u205E");
                    symbolPicker.symbols.add("\u22EF");
                    symbolPicker.symbols.add("\u2237");
                    symbolPicker.symbols.add("\u25B2");
                    symbolPicker.symbols.add("\u25BC");
                    symbolPicker.symbols.add("\u25B6");
                    symbolPicker.symbols.add("\u25B3");
                    symbolPicker.symbols.add("\u25BD");
                    symbolPicker.symbols.add("\u25B7");
                    symbolPicker.symbols.add("\u2303");
                    symbolPicker.symbols.add("\u2304");
                    symbolPicker.symbols.add("\uFE3F");
                    symbolPicker.symbols.add("\uFE40");
                    symbolPicker.symbols.add("\uFE3D");
                    symbolPicker.symbols.add("\uFE3E");

                    // The five adds after the gap sit at indices 22 to 26. Three of them are
                    // surrogate pairs, the same two-char form used in the Number and Hand sets.
                    symbolPicker.symbols.add("\u2335");
                    symbolPicker.symbols.add("\uD80C\uDFEC");
                    symbolPicker.symbols.add("\uD80C\uDCD1");
                    symbolPicker.symbols.add("\uD80C\uDFE7");
                    symbolPicker.symbols.add("\u2E2C");

                    symbolPicker.symbolAdapter.notifyDataSetChanged();

                } else if(data.equalsIgnoreCase("Face And Smiley")){

                    // 55 entries. The capital "And" in the label does not matter because case is
                    // ignored.
                    symbolPicker.symbols.clear();

                    // Index 0 of Face And Smiley. The 40 strings up to the comment below are a mix
                    // of pairs and one-char strings. The 15 after it are all pairs and fill
                    // indices 40 to 54.
                    symbolPicker.symbols.add("\uD83D\uDE42");
                    symbolPicker.symbols.add("\uD83D\uDE00");
                    symbolPicker.symbols.add("\uD83D\uDE03");
                    symbolPicker.symbols.add("\uD83D\uDE04");
                    symbolPicker.symbols.add("\uD83D\uDE01");
                    symbolPicker.symbols.add("\uD83D\uDE06");
                    symbolPicker.symbols.add("\uD83D\uDE05");
                    symbolPicker.symbols.add("\uD83D\uDE02");
                    symbolPicker.symbols.add("\uD83E\uDD23");
                    symbolPicker.symbols.add("\u263A\uFE0F");
                    symbolPicker.symbols.add("\uD83D\uDE09");
                    symbolPicker.symbols.add("\uD83D\uDE0D");
                    symbolPicker.symbols.add("\uD83E\uDD70");
                    symbolPicker.symbols.add("\uD83D\uDE18");
                    symbolPicker.symbols.add("\uD83D\uDE0B");
                    symbolPicker.symbols.add("\uD83D\uDE0A");
                    symbolPicker.symbols.add("\uD83D\uDE07");
                    symbolPicker.symbols.add("\u263A");
                    symbolPicker.symbols.add("\u263B");
                    symbolPicker.symbols.add("\u263F");
                    symbolPicker.symbols.add("\u2640");
                    symbolPicker.symbols.add("\u26A3");
                    symbolPicker.symbols.add("\u26A4");
                    symbolPicker.symbols.add("\u26A5");
                    symbolPicker.symbols.add("\u26A7");
                    symbolPicker.symbols.add("\u26A8");
                    symbolPicker.symbols.add("\u26A2");
                    symbolPicker.symbols.add("\u2642");
                    symbolPicker.symbols.add("\u3020");
                    symbolPicker.symbols.add("\u30C5");
                    symbolPicker.symbols.add("\u30C4");
                    symbolPicker.symbols.add("\u32E1");
                    symbolPicker.symbols.add("\uC6C3");
                    symbolPicker.symbols.add("\uC720");
                    symbolPicker.symbols.add("\u00FC");
                    symbolPicker.symbols.add("\u062A");
                    symbolPicker.symbols.add("\u2362");
                    symbolPicker.symbols.add("\u2368");
                    symbolPicker.symbols.add("\u2687");
                    symbolPicker.symbols.add("\u2689");
                    // Every entry from here to the end of this set is a surrogate pair.
                    symbolPicker.symbols.add("\uD80C\uDC77");
                    symbolPicker.symbols.add("\uD80C\uDC76");
                    symbolPicker.symbols.add("\uD80C\uDC88");
                    symbolPicker.symbols.add("\uD80C\uDC89");
                    symbolPicker.symbols.add("\uD80C\uDC8A");
                    symbolPicker.symbols.add("\uD80C\uDC8E");
                    symbolPicker.symbols.add("\uD80C\uDC80");
                    symbolPicker.symbols.add("\uD80C\uDC80");
                    symbolPicker.symbols.add("\uD80C\uDC7E");
                    symbolPicker.symbols.add("\uD80C\uDC7D");
                    symbolPicker.symbols.add("\uD80C\uDC7C");
                    symbolPicker.symbols.add("\uD80C\uDC7B");
                    symbolPicker.symbols.add("\uD80C\uDC7B");
                    symbolPicker.symbols.add("\uD80C\uDC7A");
                    symbolPicker.symbols.add("\uD80C\uDC79");
                    // The last step of this branch, after 55 adds, leaving the grid with positions
                    // 0 to 54.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Hand")){
                    // 18 entries.
                    symbolPicker.symbols.clear();

                    // Hand has 18 entries: eight one-char strings at indices 0 to 7, nine
                    // surrogate pairs at 8 to 16, and one more one-char string at 17.
                    symbolPicker.symbols.add("\u261A");
                    symbolPicker.symbols.add("\u261B");
                    symbolPicker.symbols.add("\u261C ");
                    symbolPicker.symbols.add("\u261D");
                    symbolPicker.symbols.add("\u261E");
                    symbolPicker.symbols.add("\u261F");
                    symbolPicker.symbols.add("\u270C");
                    symbolPicker.symbols.add("\u270D");
                    symbolPicker.symbols.add("\uD80C\uDCAC");
                    symbolPicker.symbols.add("\uD80C\uDCA9");
                    symbolPicker.symbols.add("\uD80C\uDCA8");
                    symbolPicker.symbols.add("\uD80C\uDCB7");
                    symbolPicker.symbols.add("\uD80C\uDCAD");
                    symbolPicker.symbols.add("\uD80C\uDC9D");
                    symbolPicker.symbols.add("\uD80C\uDCA1");
                    symbolPicker.symbols.add("\uD80C\uDCA6");
                    symbolPicker.symbols.add("\uD80C\uDCC8");
                    symbolPicker.symbols.add("\u235D");

                    // Called after the 18th add. Tapping Hand again repeats the clear and refill,
                    // so the list ends at 18 entries each time, not 36.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();

                } else if(data.equalsIgnoreCase("Culture")){

                    // 28 entries.
                    symbolPicker.symbols.clear();

                    // Culture's first string, index 0 of 28. This branch has no surrogate pairs,
                    // so each string here is one char long.
                    symbolPicker.symbols.add("\u534D");
                    symbolPicker.symbols.add("\u26B0");
                    symbolPicker.symbols.add("\u2624");
                    symbolPicker.symbols.add("\u2625");
                    symbolPicker.symbols.add("\u2626");
                    symbolPicker.symbols.add("\u2627");
                    symbolPicker.symbols.add("\u2628");
                    symbolPicker.symbols.add("\u2629");
                    symbolPicker.symbols.add("\u262A");
                    symbolPicker.symbols.add("\u262B");
                    symbolPicker.symbols.add("\u262C");
                    symbolPicker.symbols.add("\u262E");
                    symbolPicker.symbols.add("\u262D");
                    symbolPicker.symbols.add("\u262F");
                    symbolPicker.symbols.add("\u2638");
                    symbolPicker.symbols.add("\u263D");
                    symbolPicker.symbols.add("\u263E");
                    symbolPicker.symbols.add("\u2719");
                    symbolPicker.symbols.add("\u271A");
                    symbolPicker.symbols.add("\u271B");
                    symbolPicker.symbols.add("\u271C");
                    symbolPicker.symbols.add("\u271D");
                    symbolPicker.symbols.add("\u271E");
                    symbolPicker.symbols.add("\u271F");
                    symbolPicker.symbols.add("\u2720");
                    symbolPicker.symbols.add("\u2721");
                    symbolPicker.symbols.add("\uFDFD");
                    symbolPicker.symbols.add("\u2620");

                    // Notifies after the 28th add. Nothing in this branch touches
                    // selectedPosition, which is set once below the if-chain for every branch.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Square and Rectangle")){

                    // 72 entries in total. The blank lines only group the adds and do not split
                    // the set.
                    symbolPicker.symbols.clear();

                    // Square and Rectangle is the largest inline set after Number. Its 37 adds
                    // here take indices 0 to 36, then one at 37, 30 more at 38 to 67, and the last
                    // 4 at 68 to 71.
                    symbolPicker.symbols.add("\u274F");
                    symbolPicker.symbols.add("\u2750");
                    symbolPicker.symbols.add("\u2751");
                    symbolPicker.symbols.add("\u2580");
                    symbolPicker.symbols.add("\u2581");
                    symbolPicker.symbols.add("\u2582");
                    symbolPicker.symbols.add("\u2583");
                    symbolPicker.symbols.add("\u2584");
                    symbolPicker.symbols.add("\u2585");
                    symbolPicker.symbols.add("\u2586");
                    symbolPicker.symbols.add("\u2587");
                    symbolPicker.symbols.add("\u2589");
                    symbolPicker.symbols.add("\u258B");
                    symbolPicker.symbols.add("\u2588");
                    symbolPicker.symbols.add("\u258C");
                    symbolPicker.symbols.add("\u2590");
                    symbolPicker.symbols.add("\u258D");
                    symbolPicker.symbols.add("\u258E");
                    symbolPicker.symbols.add("\u258F");
                    symbolPicker.symbols.add("\u2595");
                    symbolPicker.symbols.add("\u2591");
                    symbolPicker.symbols.add("\u2592");
                    symbolPicker.symbols.add("\u2593");
                    symbolPicker.symbols.add("\u2594");
                    symbolPicker.symbols.add("\u25AC");
                    symbolPicker.symbols.add("\u25A2");
                    symbolPicker.symbols.add("\u25A3");
                    symbolPicker.symbols.add("\u25A4");
                    symbolPicker.symbols.add("\u25A5");
                    symbolPicker.symbols.add("\u25A6");
                    symbolPicker.symbols.add("\u25A7");
                    symbolPicker.symbols.add("\u25A9");
                    symbolPicker.symbols.add("\u25AA");
                    symbolPicker.symbols.add("\u25AB");
                    symbolPicker.symbols.add("\u25AD");
                    symbolPicker.symbols.add("\u25AE");
                    symbolPicker.symbols.add("\u25AF");

                    symbolPicker.symbols.add("\u2630");

                    symbolPicker.symbols.add("\u2632");
                    symbolPicker.symbols.add("\u2631");
                    symbolPicker.symbols.add("\u2634");
                    symbolPicker.symbols.add("\u2635");
                    symbolPicker.symbols.add("\u2636");
                    symbolPicker.symbols.add("\u2633");
                    symbolPicker.symbols.add("\u2637");
                    symbolPicker.symbols.add("\u25B0");
                    symbolPicker.symbols.add("\u25B1");
                    symbolPicker.symbols.add("\u25E7");
                    symbolPicker.symbols.add("\u25E8");
                    symbolPicker.symbols.add("\u25E9");
                    symbolPicker.symbols.add("\u25EA");
                    symbolPicker.symbols.add("\u25EB");
                    symbolPicker.symbols.add("\u220E");
                    symbolPicker.symbols.add("\u25A0");
                    symbolPicker.symbols.add("\u25A1");
                    symbolPicker.symbols.add("\u229E");
                    symbolPicker.symbols.add("\u229F");
                    symbolPicker.symbols.add("\u22A0");
                    symbolPicker.symbols.add("\u22A1");
                    symbolPicker.symbols.add("\u2758");
                    symbolPicker.symbols.add("\u2758");
                    symbolPicker.symbols.add("\u2759");
                    symbolPicker.symbols.add("\u275A");
                    symbolPicker.symbols.add("\u3013");
                    symbolPicker.symbols.add("\u25CA");
                    symbolPicker.symbols.add("\u25C8");
                    symbolPicker.symbols.add("\u25C7");
                    symbolPicker.symbols.add("\u25C6");

                    // The last four adds take indices 68 to 71. A line added after these and
                    // before the notify would become index 72 and still be announced by the single
                    // notify below.
                    symbolPicker.symbols.add("\u2394");
                    symbolPicker.symbols.add("\u239A");
                    symbolPicker.symbols.add("\u2616");
                    symbolPicker.symbols.add("\u2617");

                    // Closes the 72-entry branch. Unlike Stars and Triangle, which call picker
                    // methods, each inline branch ends with this same call on symbolAdapter.
                    symbolPicker.symbolAdapter.notifyDataSetChanged();
                } else if(data.equalsIgnoreCase("Triangle")){
                    // Like Stars, this branch leaves the list and its adapter to a picker method.
                    symbolPicker.showTriangles();
                }
                // Runs for every valid position, including labels that match no branch. In that
                // case the grid keeps its previous symbols but the highlight still moves to this
                // row.
                holder.adapter.selectedPosition = adapterPosition;
                // A full refresh lets both the previously selected row and this one rebind against
                // the new selectedPosition.
                holder.adapter.notifyDataSetChanged();
            }
        }
    }
}
