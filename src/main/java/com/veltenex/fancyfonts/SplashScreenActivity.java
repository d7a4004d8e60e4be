package com.veltenex.fancyfonts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import c.b.c.n;
import c.b.c.p;

public class SplashScreenActivity extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences session = getSharedPreferences("com.example.fancyfonts", MODE_PRIVATE);
        // A missing key reads as false, so the first launch takes the non-night branch.
        boolean isDarkMode = session.getBoolean("night_mode", false);

        // Default night mode: 2 = always night, 1 = never night
        if(isDarkMode)
            p.C(2);
        else
            p.C(1);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps this screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
