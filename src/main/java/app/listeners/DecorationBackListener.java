/*
 * Routes any click on the view it is attached to into the decoration activity's onBackPressed, so
 * the view acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.veltenex.fancyfonts.DecorationActivity;

public final class DecorationBackListener implements View.OnClickListener {
    public final DecorationActivity activity;

    public DecorationBackListener(DecorationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
