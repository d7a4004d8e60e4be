/*
 * Implements SymbolAdapter.SymbolClickListener for a SymbolsFragment, which it keeps as owner.
 */
package app.emojitext;

import app.adapter.SymbolAdapter;

public final class SymbolClickHandler implements SymbolAdapter.SymbolClickListener{

    public final SymbolsFragment owner;

    public SymbolClickHandler(SymbolsFragment owner) {
        this.owner = owner;
    }
}
