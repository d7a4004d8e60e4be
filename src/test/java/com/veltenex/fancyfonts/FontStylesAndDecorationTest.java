/*
 * Robolectric tests of the font-style list, the text decoration fragment and DecorationActivity.
 * They check the row contents, what copy puts on the clipboard and what decorate or share sends in
 * an intent. Two helpers are shared with other test classes: clipboard reads the text of the first
 * clip item, and row forces a RecyclerView to lay out so that the holder for a position exists
 * before its views are clicked.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DecorationAdapter;
import app.adapter.TextAdapter;
import app.emojitext.FontStylesFragment;
import app.fancy.fonts.emojitext.TextDecorationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontStylesAndDecorationTest {

    @Before
    public void setUp() throws Exception {
        Hosts.install();
    }

    public static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null until something has been copied, so a copy control must be
        // clicked first or this line throws NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling, measuring and laying out are run by hand so the holder is bound now.
        // Scrolling first brings a far position, such as 13, into the 1080 by 1920 window; without
        // these steps findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void fontStyleRowsMapLettersPassOthersCopyAndDecorate() {
        MainActivity activity = MainActivityTest.launch().get();
        FontStylesFragment fragment = (FontStylesFragment) MainActivityTest.openCard(activity, R.id.cardViewFontStyle);
        fragment.inputText.setText("abc 1!");
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // There is one row per entry in STYLES, whatever the input is.
        assertEquals(FontStylesFragment.STYLES.length, list.getAdapter().getItemCount());
        // Bold has digits; italic has none, so its 1 passes through; full-width maps both.
        assertEquals("\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C \uD835\uDFCF!", fragment.rows.get(0));
        assertEquals("\uD835\uDC4E\uD835\uDC4F\uD835\uDC50 1!", fragment.rows.get(1));
        assertEquals("\uFF41\uFF42\uFF43 \uFF11!", fragment.rows.get(FontStylesFragment.STYLES.length - 1));
        // The italic h is the Planck constant, the letter that alphabet leaves out.
        assertEquals("\u210E", FontStylesFragment.applyStyle(FontStylesFragment.STYLES[1], "h"));

        // Row 1 uses STYLES[1], so its text is fragment.rows.get(1).
        TextAdapter.TextViewHolder holder = (TextAdapter.TextViewHolder) row(list, 1);
        // selectButton copies the row's styled text, not the typed input.
        holder.selectButton.performClick();
        assertEquals(fragment.rows.get(1), clipboard(activity));

        // Decorate sends the styled text, so DecorationActivity decorates the converted characters
        // rather than the plain letters.
        holder.decorateButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecorationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(fragment.rows.get(1), started.getStringExtra("s"));
    }

    @Test
    public void textDecorationSendsThePlainText() {
        MainActivity activity = MainActivityTest.launch().get();
        TextDecorationFragment fragment = (TextDecorationFragment) MainActivityTest.openCard(activity, R.id.cardViewTextDecoration);
        // Unlike the font-style rows, this path sends the text exactly as it was typed.
        fragment.inputText.setText("abc");
        fragment.requireView().findViewById(R.id.decorateButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecorationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("abc", started.getStringExtra("s"));
    }

    @Test
    public void decorationListsFortyOneRowsThatCopyAndShare() {
        // The activity is built directly with an "s" extra, the same key that both senders use.
        Intent intent = new Intent().putExtra("s", "abc");
        DecorationActivity activity = Robolectric.buildActivity(DecorationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // A non-empty string gives 41 rows; rows 0 and 13 show the text placed between two added
        // characters.
        assertEquals(41, list.getAdapter().getItemCount());
        DecorationAdapter.DecorationViewHolder first = (DecorationAdapter.DecorationViewHolder) row(list, 0);
        assertEquals("\uD83C\uDFF5abc\uD83C\uDFF5", first.textView.getText().toString());
        DecorationAdapter.DecorationViewHolder thirteenth = (DecorationAdapter.DecorationViewHolder) row(list, 13);
        assertEquals("\u300Aabc\u300B", thirteenth.textView.getText().toString());

        thirteenth.copyButton.performClick();
        assertEquals("\u300Aabc\u300B", clipboard(activity));
        // Tapping the whole row also copies, replacing the earlier clip, so the clipboard now
        // holds row 0's text.
        first.itemView.performClick();
        assertEquals("\uD83C\uDFF5abc\uD83C\uDFF5", clipboard(activity));

        thirteenth.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\u300Aabc\u300B", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyTextGivesNoRows() {
        // An empty "s" gives an empty adapter, not 41 rows wrapped around nothing.
        DecorationActivity activity = Robolectric.buildActivity(DecorationActivity.class, new Intent().putExtra("s", "")).setup().get();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
