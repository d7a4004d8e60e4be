package app.emojitext;

import app.adapter.ColorAdapter;

/**
 * FontDialogFragment's color choice: stores the color and reapplies the shared static typeface.
 */
public final class TextColorSelectListener implements ColorAdapter.ColorSelectListener {
    public final FontDialogFragment owner;

    public TextColorSelectListener(FontDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(int selectedColor) {

        // Stored so that ConfirmTextListener uses the chosen color.
        owner.colorCode = selectedColor;
        owner.editText.setTypeface(FontDialogFragment.typeface);
        owner.editText.setTextColor(selectedColor);
    }
}
