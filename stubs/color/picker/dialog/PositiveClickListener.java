package color.picker.dialog;

import android.view.View;

/**
 * Stand-in for the colour picker dialog library, which no registry serves: OK hands the picked colour, if
 * any, to the picker's listener and closes the dialog.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final ColorPalettePicker picker;

    public PositiveClickListener(ColorPalettePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        int position = picker.colorAdapter.checkedPosition();
        if (position != -1 && picker.colorListener != null) {
            picker.colorListener.onChooseColor(position, picker.colors.get(position).color);
        }
        picker.dismiss();
    }
}
