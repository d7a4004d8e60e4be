package app.emojitext;

import app.adapter.CategoryAdapter;

/**
 * Keeps the SymbolsFragment for category events; adds no methods of its own.
 */
public final class SymbolAdapterClickHandler implements CategoryAdapter.CategoryListener{
    public final SymbolsFragment owner;

    public SymbolAdapterClickHandler(SymbolsFragment owner) {
        this.owner = owner;
    }
}
