package color.picker.dialog;

import android.view.View;

/**
 * Stand-in for the colour picker dialog library, which no registry serves: Cancel tells the picker's
 * listener and closes the dialog.
 */
public final class NegativeClickListener implements View.OnClickListener {
    public final ColorPalettePicker picker;

    public NegativeClickListener(ColorPalettePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        if (picker.colorListener != null) {
            picker.colorListener.onCancel();
        }
        picker.dismiss();
    }
}
