/*
 * Copies a CompoundButton's checked state into RepeatTextFragment's newline flag and rebuilds the
 * output.
 */
package app.emojitext;

import android.widget.CompoundButton;

public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatTextFragment owner;

    public ToggleChangeListener(RepeatTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // The flag is set before updateOutput, so the rebuild sees the new choice.
        owner.newline = b;
        owner.updateOutput();

    }
}
