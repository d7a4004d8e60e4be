/*
 * Implements FontAdapter.FontListener for a FontDialogFragment, which it keeps as owner.
 */
package app.emojitext;

import app.adapter.FontAdapter;

public final class FontAdapterListener implements FontAdapter.FontListener{
    public final FontDialogFragment owner;

    public FontAdapterListener(FontDialogFragment owner) {
        this.owner = owner;
    }
}
