/*
 * Stores one night-mode flag under a fixed key in a private SharedPreferences file.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class NightModeStore {
    public final Context context;
    public SharedPreferences prefs;

    public NightModeStore(Context context) {
        this.context = context;
    }

    public Boolean isNightMode() {
        // Each call fetches prefs again, so neither method must run first; a missing key reads as
        // false.
        prefs = context.getSharedPreferences("com.example.fancyfonts", Context.MODE_PRIVATE);

        return prefs.getBoolean("night_mode", false);

    }

    public void setNightMode(Boolean nightMode) {
        prefs = context.getSharedPreferences("com.example.fancyfonts", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // A null argument throws NullPointerException when it is unboxed.
        editor.putBoolean("night_mode", nightMode);
        editor.apply();
    }
}
