/*
 * Reads the saved night-mode flag from private preferences, applies it as the app-wide default
 * theme, then opens MainActivity and closes itself.
 */
package com.veltenex.fancyfonts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences session = getSharedPreferences("com.example.fancyfonts", MODE_PRIVATE);
        // A missing key yields false, so first launch uses light mode.
        boolean isDarkMode = session.getBoolean("night_mode", false);

        if(isDarkMode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing drops the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
