/*
 * Implements CategoryAdapter.CategoryListener for a SymbolsFragment and stores that fragment as
 * owner.
 */
package app.emojitext;

import app.adapter.CategoryAdapter;

public final class CategoryClickHandler implements CategoryAdapter.CategoryListener{
    public final SymbolsFragment owner;

    public CategoryClickHandler(SymbolsFragment owner) {
        this.owner = owner;
    }
}
