package photo.editor.core;

import android.content.Context;

/**
 * Stand-in for the colour picker library's display helper, which no registry serves.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
