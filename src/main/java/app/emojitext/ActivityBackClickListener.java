/*
 * On click, sends a back press to the activity that hosts the owning FontStylesFragment.
 */
package app.emojitext;

import android.view.View;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final FontStylesFragment owner;

    public ActivityBackClickListener(FontStylesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.requireActivity().onBackPressed();
    }
}
