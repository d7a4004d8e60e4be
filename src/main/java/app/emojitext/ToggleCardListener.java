/*
 * Flips FontDialogFragment's font card between VISIBLE and GONE on each click.
 */
package app.emojitext;

import android.view.View;

public final class ToggleCardListener implements View.OnClickListener {
    public final FontDialogFragment owner;

    public ToggleCardListener(FontDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // An INVISIBLE card counts as not visible, so it becomes VISIBLE.
        owner.fontsCard.setVisibility(owner.fontsCard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
