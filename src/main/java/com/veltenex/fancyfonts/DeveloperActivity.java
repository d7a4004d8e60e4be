/*
 * Shows the developer screen. onCreate inflates the layout, finds two icons and two text views,
 * and installs the toolbar as the action bar titled "Developer" with an up arrow. It then attaches
 * one click listener to each view. Every listener, and the toolbar's navigation listener, is given
 * this activity, so whatever each one does on a tap runs against this screen.
 */
package com.veltenex.fancyfonts;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.DeveloperBackListener;
import app.fancy.fonts.FacebookClickListener;
import app.fancy.fonts.FeedbackClickListener;
import app.fancy.fonts.InstagramClickListener;
import app.fancy.fonts.RateAppClickListener;

import java.util.Objects;

public class DeveloperActivity extends AppCompatActivity{
    public ImageView instagramIcon, facebookIcon;
    public TextView feedbackText, rateAppText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);

        instagramIcon = findViewById(R.id.img_instagram);
        facebookIcon = findViewById(R.id.img_facebook);
        feedbackText = findViewById(R.id.textViewFeedBack);
        rateAppText = findViewById(R.id.textViewRateApp);

        // Setup toolbar
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        // setSupportActionBar must run before getSupportActionBar, which returns null when no
        // action bar is set; requireNonNull makes that case fail at once instead of at the next
        // line.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Developer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new DeveloperBackListener(this));

        instagramIcon.setOnClickListener(new InstagramClickListener(this));
        facebookIcon.setOnClickListener(new FacebookClickListener(this));
        feedbackText.setOnClickListener(new FeedbackClickListener(this));
        rateAppText.setOnClickListener(new RateAppClickListener(this));
    }

}
