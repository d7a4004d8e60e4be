/*
 * On click, sends a back press to the activity that hosts the owning SymbolsFragment.
 */
package app.emojitext;

import android.view.View;

public final class SymbolsBackClickListener implements View.OnClickListener {
    public final SymbolsFragment owner;

    public SymbolsBackClickListener(SymbolsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.requireActivity().onBackPressed();
    }
}
