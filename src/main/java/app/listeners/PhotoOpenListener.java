/*
 * Starts MyCreationActivity from the PhotoActivity it holds, routing the start through
 * MainActivity.startActivityLogged rather than calling startActivity directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.veltenex.fancyfonts.MainActivity;
import com.veltenex.fancyfonts.MyCreationActivity;
import com.veltenex.fancyfonts.PhotoActivity;

/**
 * The save snackbar's OPEN: lists the saved images in MyCreationActivity.
 */
public final class PhotoOpenListener implements View.OnClickListener {
    public final PhotoActivity activity;

    public PhotoOpenListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A new intent with no extras is built on every click.
        MainActivity.startActivityLogged(activity, new Intent(activity, MyCreationActivity.class));
    }
}
