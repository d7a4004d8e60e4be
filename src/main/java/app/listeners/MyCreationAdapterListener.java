/*
 * Registers the creation activity with the image adapter as its image click listener and keeps a
 * reference to it.
 */
package app.listeners;

import app.adapter.ImageAdapter;

import com.veltenex.fancyfonts.MyCreationActivity;

public final class MyCreationAdapterListener implements ImageAdapter.ImageClickListener {
    public final MyCreationActivity activity;

    public MyCreationAdapterListener(MyCreationActivity activity) {
        this.activity = activity;
    }
}
