/*
 * On click, passes a back press to the activity that hosts the owning MenuFragment.
 */
package app.emojitext;

import android.view.View;

public final class MenuBackClickListener implements View.OnClickListener {
    public final MenuFragment owner;

    public MenuBackClickListener(MenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.requireActivity().onBackPressed();
    }
}
