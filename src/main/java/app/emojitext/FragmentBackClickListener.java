/*
 * On click, sends a back press to the activity that hosts the owning EmojisToTextFragment.
 */
package app.emojitext;

import android.view.View;

public final class FragmentBackClickListener implements View.OnClickListener {
    public final EmojisToTextFragment owner;

    public FragmentBackClickListener(EmojisToTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.requireActivity().onBackPressed();
    }
}
