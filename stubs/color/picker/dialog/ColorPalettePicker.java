/*
 * Inflates the picker layout and finds its grid and both buttons once, at construction. dismiss
 * closes the dialog only while dialogRef is set and still holds it.
 */
package color.picker.dialog;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenex.fancyfonts.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for the colour picker dialog library, which no registry serves: the picker's settings and views.
 * Its caller fills the grid and shows the dialog; OK hands the picked colour to colorListener.
 */
public class ColorPalettePicker {
    public final WeakReference<Activity> activityRef;
    public WeakReference<PickerDialog> dialogRef;
    public ArrayList<ColorItem> colors;
    public TypedArray defaultColors;
    public final View rootView;
    public final RecyclerView recyclerView;
    public final Button positiveButton;
    public final Button negativeButton;
    public ColorItemAdapter colorAdapter;
    public ColorListener colorListener;
    public String title = "Choose a colour";
    public String positiveText = "OK";
    public String negativeText = "Cancel";
    public int columns = 5;
    public int itemShape;
    public float marginLeft;
    public float marginTop;
    public float marginRight;
    public float marginBottom;

    public ColorPalettePicker(Activity activity) {
        activityRef = new WeakReference<>(activity);
        rootView = LayoutInflater.from(activity).inflate(R.layout.color_palette_picker, null);
        recyclerView = rootView.findViewById(R.id.color_palette);
        positiveButton = rootView.findViewById(R.id.positive);
        negativeButton = rootView.findViewById(R.id.negative);
    }

    public void dismiss() {
        PickerDialog dialog = dialogRef == null ? null : dialogRef.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface ColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }
}
