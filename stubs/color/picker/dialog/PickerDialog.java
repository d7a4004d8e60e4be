package color.picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for the colour picker dialog library, which no registry serves: the dialog that holds the picker's
 * view.
 */
public class PickerDialog extends Dialog {
    public PickerDialog(Activity activity, View view) {
        super(activity);
        setContentView(view);
    }
}
