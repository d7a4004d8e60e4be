package color.picker.dialog;

/**
 * Stand-in for the colour picker dialog library, which no registry serves: one colour of the palette and
 * whether it is the one picked.
 */
public class ColorItem {
    public final int color;
    public boolean checked;

    public ColorItem(int color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }
}
