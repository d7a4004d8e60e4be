/*
 * On click, sends a back press to the activity that hosts the owning RepeatTextFragment.
 */
package app.emojitext;

import android.view.View;

public final class RepeatTextBackClickListener implements View.OnClickListener {
    public final RepeatTextFragment owner;

    public RepeatTextBackClickListener(RepeatTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.requireActivity().onBackPressed();
    }
}
