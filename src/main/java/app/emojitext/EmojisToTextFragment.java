/*
 * Turns typed text into large block letters drawn with a user-chosen emoji string and shows the
 * result in a text view. onCreateView inflates the layout, stores its views in the public fields,
 * sets up the toolbar, and attaches two text watchers. One watcher fires when the message changes
 * and the other when the emoji changes; both call convertToBigText and show its output.
 * convertToBigText reads ediTextEmojis and textview through the fragment passed to it, so it only
 * works after onCreateView has assigned those fields. The copy and share icons get listener
 * objects that hold a reference to this fragment.
 */
package app.emojitext;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.veltenex.fancyfonts.R;

import java.util.Objects;

/**
 * The view fields are public and stay null until onCreateView runs, so any code given this
 * fragment must not use them before the view is created.
 */
public class EmojisToTextFragment extends Fragment {

    /**
     * ediTextMain holds the message to enlarge; ediTextEmojis holds the string each letter is
     * drawn with.
     */
    public EditText ediTextMain,ediTextEmojis;
    /**
     * Receives the rendered block letters; convertToBigText also writes to it while it loops.
     */
    public TextView textview;
    public ImageView img_copy, img_share;
    /**
     * Holds the inflated layout, which is returned from onCreateView.
     */
    public View root;
    /**
     * The fragment framework re-creates fragments through a public no-argument constructor, so
     * this constructor must stay even though it is empty.
     */
    public EmojisToTextFragment() {
        // Required empty public constructor
    }

    // Emoji to text Logic is given below
    //_____________________________________

    public static StringBuffer convertToBigText(EmojisToTextFragment fragment, String str)
    {
        // Walks str one char at a time; the empty string skips the loop and returns an empty
        // buffer.
        int len = str.length();
        // Glyphs are added to this buffer in input order, and the caller sets the buffer on the
        // text view as a CharSequence.
        StringBuffer buffer = new StringBuffer();
        // The emoji text is read once per call and inserted whole, so a two-character entry
        // doubles the width of every filled cell, and an empty entry leaves only the spaces and
        // line breaks.
        String emoji = fragment.ediTextEmojis.getText().toString();
        for (int i = 0; i < len; i++) {
            // Shows the loop index as it goes, but both callers call setText with the finished
            // buffer right after this returns, so only the big text stays on screen.
            fragment.textview.setText(String.valueOf(i));
            char c = str.charAt(i);
            // Each branch tests both cases, so "a" and "A" produce the same glyph. Every glyph
            // starts with "\n\n ", so letters stack top to bottom with a blank line between them
            // rather than sitting side by side.
            if (c == 'A' || c == 'a') {
                // For emoji "X", the first row is " XXXX", then " X" followed by 11 spaces and "X"
                // for the sides, with a full bar on row four. The glyph is seven rows tall.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji);
            }
            else if (c == 'B' || c == 'b') {
                // Unlike A, B closes with a bottom bar and uses 12 spaces between the sides, so
                // its right edge sits one space further out.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"            "+emoji
                        +"\n "+emoji+"            "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"            "+emoji
                        +"\n "+emoji+"            "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);
            }
            else if (c == 'C' || c == 'c') {
                // The blank-line separator is appended in its own call here, but the text produced
                // matches the single-append pattern of the other branches.
                buffer.append("\n\n ");
                buffer.append(emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);
            }
            else if (c == 'D' || c == 'd') {
                // The side rows start with four spaces, so the left stroke sits inside the top and
                // bottom bars.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n    "+emoji+"        "+emoji
                        +"\n    "+emoji+"        "+emoji
                        +"\n    "+emoji+"        "+emoji
                        +"\n    "+emoji+"        "+emoji
                        +"\n    "+emoji+"        "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'E' || c == 'e') {
                // E and F share the first six rows and differ only in the last, where E has a
                // bottom bar.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);
            }
            else if (c == 'F' || c == 'f') {
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji);            }
            else if (c == 'G' || c == 'g') {
                // The fourth row starts the inner hook with two spaces, and the fifth and sixth
                // rows shape the hook's right side.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+"  "+emoji+emoji+emoji
                        +"\n "+emoji+"  "+emoji+"     "+emoji
                        +"\n "+emoji+"            "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'H' || c == 'h') {
                buffer.append("\n\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji);            }
            else if (c == 'I' || c == 'i') {
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n         "+emoji
                        +"\n         "+emoji
                        +"\n         "+emoji
                        +"\n         "+emoji
                        +"\n         "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'j' || c == 'J') {
                // J has no top bar: the right stroke starts 17 spaces in, and the last three rows
                // add the hooked base.
                buffer.append("\n\n                 "+emoji
                        +"\n                 "+emoji
                        +"\n                 "+emoji
                        +"\n                 "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'K' || c == 'k') {
                // The gap after the left stroke shrinks from 9 spaces to none and then grows
                // again, which draws the two arms of the K.
                buffer.append("\n\n "+emoji+"         "+emoji
                        +"\n "+emoji+"      "+emoji
                        +"\n "+emoji+"   "+emoji
                        +"\n "+emoji+emoji
                        +"\n "+emoji+" "+emoji
                        +"\n "+emoji+"      "+emoji
                        +"\n "+emoji+"           "+emoji);            }
            else if (c == 'L' || c == 'l') {
                buffer.append("\n\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'M' || c == 'm') {
                // M, N, T, V and W use six rows while most other letters use seven, so glyph
                // heights vary. Alignment inside a glyph depends on how wide the font draws the
                // emoji compared with a space.
                buffer.append("\n\n "+emoji+"                "+emoji
                        +"\n "+emoji+emoji+"      "+emoji+emoji
                        +"\n "+emoji+"  "+emoji+" "+emoji+"   "+emoji
                        +"\n "+emoji+"     "+emoji+"      "+emoji
                        +"\n "+emoji+"                 "+emoji
                        +"\n "+emoji+"                 "+emoji);
            }
            else if (c == 'N' || c == 'n') {
                // The single inner emoji moves right on each row (2, 5, then 8 spaces after the
                // left stroke), which draws the diagonal.
                buffer.append("\n\n "+emoji+"             "+emoji
                        +"\n "+emoji+emoji+"        "+emoji
                        +"\n "+emoji+"  "+emoji+"      "+emoji
                        +"\n "+emoji+"     "+emoji+"   "+emoji
                        +"\n "+emoji+"        "+emoji+emoji
                        +"\n "+emoji+"             "+emoji);
            }
            else if (c == 'O' || c == 'o') {
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'P' || c == 'p') {
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji);            }
            else if (c == 'Q' || c == 'q') {
                // Q is O with the bottom bar raised one row and a lone tail emoji on the seventh
                // row.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n                  "+emoji);            }
            else if (c == 'R' || c == 'r') {
                // The lower rows move the leg outward by 4, 8, then 11 spaces.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji+"    "+emoji
                        +"\n "+emoji+"        "+emoji
                        +"\n "+emoji+"           "+emoji);            }
            else if (c == 'S' || c == 's') {
                // The fifth and sixth rows put the stroke 17 spaces in, switching S to its right
                // side.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n "+emoji
                        +"\n "+emoji
                        +"\n "+emoji+emoji+emoji+emoji
                        +"\n                 "+emoji
                        +"\n                 "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'T' || c == 't') {
                // The stem is indented 8 spaces to sit under the middle of the four-emoji bar.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n        "+emoji
                        +"\n        "+emoji
                        +"\n        "+emoji
                        +"\n        "+emoji
                        +"\n        "+emoji);            }
            else if (c == 'U' || c == 'u') {
                buffer.append("\n\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+"           "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);            }
            else if (c == 'V' || c == 'v') {
                // Each row adds indent on the left and narrows the gap, until the sixth row has a
                // single point 12 spaces in.
                buffer.append("\n\n "+emoji+"               "+emoji
                        +"\n   "+emoji+"            "+emoji
                        +"\n     "+emoji+"         "+emoji
                        +"\n       "+emoji+"     "+emoji
                        +"\n         "+emoji+" "+emoji
                        +"\n            "+emoji);            }
            else if (c == 'W' || c == 'w') {
                buffer.append("\n\n "+emoji+"                 "+emoji
                        +"\n "+emoji+"                 "+emoji
                        +"\n "+emoji+"     "+emoji+"      "+emoji
                        +"\n "+emoji+"  "+emoji+" "+emoji+"   "+emoji
                        +"\n "+emoji+emoji+"      "+emoji+emoji
                        +"\n "+emoji+"                "+emoji);            }
            else if (c == 'X' || c == 'x') {
                // The arms narrow to a single centre emoji on row four and then widen again.
                buffer.append("\n\n "+emoji+"             "+emoji
                        +"\n   "+emoji+"         "+emoji
                        +"\n     "+emoji+"     "+emoji
                        +"\n           "+emoji
                        +"\n      "+emoji+"    "+emoji
                        +"\n    "+emoji+"        "+emoji
                        +"\n "+emoji+"             "+emoji);            }
            else if (c == 'Y' || c == 'y') {
                // The upper arms meet a stem 10 spaces in, which fills the last four rows.
                buffer.append("\n\n "+emoji+"             "+emoji
                        +"\n   "+emoji+"         "+emoji
                        +"\n     "+emoji+"     "+emoji
                        +"\n          "+emoji
                        +"\n          "+emoji
                        +"\n          "+emoji
                        +"\n          "+emoji);            }
            else if (c == 'Z' || c == 'z') {
                // The diagonal runs from 14 spaces in down to 3 between the top and bottom bars.
                buffer.append("\n\n "+emoji+emoji+emoji+emoji
                        +"\n              "+emoji
                        +"\n            "+emoji
                        +"\n         "+emoji
                        +"\n      "+emoji
                        +"\n   "+emoji
                        +"\n "+emoji+emoji+emoji+emoji);           }
            // characters other than letters are skipped
        }
        // Digits, spaces and punctuation add nothing, so "a b" and "ab" give the same output.
        return buffer;
    }
    //_____________________________________
    // Emoji to text Logic is end

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_emojis_to_text, container, false);
        ediTextMain = root.findViewById(R.id.editTextMain);
        ediTextEmojis = root.findViewById(R.id.ediTextEmojis);
        textview = root.findViewById(R.id.textview);
        img_copy = root.findViewById(R.id.img_copy);
        img_share = root.findViewById(R.id.img_share);
        // Focuses the message field so typing goes there first.
        ediTextMain.requestFocus();

        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        Toolbar toolbar = root.findViewById(R.id.main_toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        // getSupportActionBar is read after setSupportActionBar installs the toolbar;
        // requireNonNull makes a missing action bar fail at once with a NullPointerException
        // instead of later.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle("Emojis to text");
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setDisplayShowHomeEnabled(true);
        // The up arrow is handled by a listener that gets this fragment.
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(this));

        // The default emoji is set before either watcher is attached, so it renders nothing now.
        // The message field starts empty, so there would be nothing to draw anyway.
        ediTextEmojis.setText("\u2764");

        // Re-renders on every edit of the message field.
        ediTextMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textview.setText("");
                // s is the whole current message, not only the changed range, so the full output
                // is rebuilt on each keystroke and the work grows with the message length.
                StringBuffer buff = convertToBigText(EmojisToTextFragment.this, s.toString());
                textview.setText(buff);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Redraws the current message whenever the emoji string changes, so swapping emojis
        // updates the output without retyping.
        ediTextEmojis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The message is read from ediTextMain because s here is the emoji text.
                // convertToBigText reads the new emoji from the field itself.
                StringBuffer buff = convertToBigText(EmojisToTextFragment.this, ediTextMain.getText().toString());
                textview.setText(buff);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both listeners get the fragment rather than a view.
        img_copy.setOnClickListener(new CopyEmojiTextListener(this));
        img_share.setOnClickListener(new ShareClickListener(this));
        // The framework shows this view as the fragment's UI.
        return root;
    }

}
