/*
 * Hides FontDialogFragment's font card on click; unlike ToggleCardListener, it never shows it.
 */
package app.emojitext;

import android.view.View;

public final class HideCardListener implements View.OnClickListener {
    public final FontDialogFragment owner;

    public HideCardListener(FontDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Only a VISIBLE card changes, so an INVISIBLE one stays INVISIBLE.
        if(owner.fontsCard.getVisibility() == View.VISIBLE) {
            owner.fontsCard.setVisibility(View.GONE);
        }
    }
}
