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
        // A missing key reads as false, so the first launch takes the non-night branch.
        boolean isDarkMode = session.getBoolean("night_mode", false);

        // Default night mode: 2 = always night, 1 = never night
        if(isDarkMode)
            AppCompatDelegate.setDefaultNightMode(2);
        else
            AppCompatDelegate.setDefaultNightMode(1);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps this screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
