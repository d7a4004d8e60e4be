/*
 * Turns the hardware back key into a back press on SymbolsFragment's activity.
 */
package app.emojitext;

import android.view.KeyEvent;
import android.view.View;

public final class SymbolKeyListener implements View.OnKeyListener{
    public final SymbolsFragment owner;

    public SymbolKeyListener(SymbolsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Only the key release acts, so one press triggers one back. The key-down returns
            // false and passes on, and so do other keys.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                owner.requireActivity().onBackPressed();
                return true;
            }
        }
        return false;
    }
}
