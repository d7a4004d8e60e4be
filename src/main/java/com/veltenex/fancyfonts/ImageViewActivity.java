/*
 * Displays one image from a Uri passed in the intent, loading it with Glide into the ImageView
 * under a toolbar whose back arrow is handled by ImageViewBackListener.
 */
package com.veltenex.fancyfonts;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.ImageViewBackListener;

import com.bumptech.glide.Glide;

import java.util.Objects;

/**
 * Shows one saved image, whose content Uri comes as a string under the extra "path".
 */
public class ImageViewActivity extends AppCompatActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        imageView = findViewById(R.id.imageview);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        // The blank title leaves only the up arrow over the image.
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ImageViewBackListener(this));

        // Glide loads asynchronously and sets the drawable later, which is why tests poll for it;
        // a missing "path" extra gives null to Uri.parse, which throws.
        Glide.with(this).load(Uri.parse(getIntent().getStringExtra("path"))).into(imageView);
    }
}
