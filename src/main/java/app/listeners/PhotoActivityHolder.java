/*
 * Keeps a photo activity reference while it is registered as the font dialog's font-selected
 * listener.
 */
package app.listeners;

import app.emojitext.FontDialogFragment;

import com.veltenex.fancyfonts.PhotoActivity;

public final class PhotoActivityHolder implements FontDialogFragment.FontSelectedListener {
    public final PhotoActivity activity;

    public PhotoActivityHolder(PhotoActivity activity) {
        this.activity = activity;
    }
}
