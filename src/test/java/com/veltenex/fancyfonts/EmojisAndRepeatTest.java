/*
 * Robolectric tests of two home-screen tools: the emoji-to-text fragment, which redraws typed
 * letters as block shapes built from an emoji, and the repeat fragment, which joins copies of the
 * typed text. Each test launches the app as the launcher would, opens a card and types into the
 * fragment's fields. It then checks the live output, the clipboard and the shared intent.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.emojitext.EmojisToTextFragment;
import app.emojitext.RepeatTextFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojisAndRepeatTest {

    @Before
    public void setUp() throws Exception {
        // Clears static state left by the previous test and registers the content providers the
        // app needs, so every test starts as a fresh launch.
        Hosts.install();
    }

    /**
     * The H and I blocks, seven rows each, drawn with the given emoji.
     */
    public static String hi(String e) {
        // These strings must match the fragment's drawing exactly, because the assertions compare
        // whole strings: an H side row is a newline, a space, the emoji, the gap and the emoji
        // again.
        String gap = "           ";
        String side = "\n " + e + gap + e;
        String bar = "\n " + e + e + e + e;
        String stem = "\n         " + e;
        return "\n" + side + side + side + bar + side + side + side
                + "\n" + bar + stem + stem + stem + stem + stem + bar;
    }

    @Test
    public void lettersAreDrawnWithTheEmojiThenCopiedAndShared() {
        MainActivity activity = MainActivityTest.launch().get();
        EmojisToTextFragment fragment = (EmojisToTextFragment) MainActivityTest.openCard(activity, R.id.cardViewEmojisToText);
        fragment.ediTextMain.setText("hi");
        // No emoji has been typed yet, so the fragment draws with its default emoji, and it
        // redraws on each text change without any button.
        assertEquals(hi("\u2764"), fragment.textview.getText().toString());
        fragment.ediTextEmojis.setText("*");
        // Changing the emoji field redraws the letters at once with the new character.
        assertEquals(hi("*"), fragment.textview.getText().toString());

        fragment.img_copy.performClick();
        assertEquals(hi("*"), FontStylesAndDecorationTest.clipboard(activity));
        fragment.img_share.performClick();
        // Share goes through a chooser, so the shared text sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(hi("*"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textIsRepeatedWithSpacesOrNewLinesAndCopied() {
        MainActivity activity = MainActivityTest.launch().get();
        RepeatTextFragment fragment = (RepeatTextFragment) MainActivityTest.openCard(activity, R.id.cardViewRepeatText);
        fragment.inputText.setText("ab");
        fragment.countText.setText("3");
        // With count 3 and the switch off, the copies are joined by single spaces and no separator
        // follows the last copy.
        assertEquals("ab ab ab", fragment.outputText.getText().toString());
        fragment.newlineSwitch.setChecked(true);
        assertEquals("ab\nab\nab", fragment.outputText.getText().toString());

        fragment.copyButton.performClick();
        assertEquals("ab\nab\nab", FontStylesAndDecorationTest.clipboard(activity));

        // An empty or non-numeric count clears the output instead of throwing.
        fragment.countText.setText("");
        assertEquals("", fragment.outputText.getText().toString());
        fragment.countText.setText("x");
        assertEquals("", fragment.outputText.getText().toString());
    }
}
