/*
 * On a tap, pulses the share icon and sends the owner fragment's shown text as plain text. It goes
 * through the system chooser, started by DecorationClickListener.safedkStartActivity with the
 * fragment.
 */
package app.emojitext;

import android.content.Intent;
import android.view.View;

import app.adapter.DecorationClickListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Shares the drawn text as plain text through the system chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final EmojisToTextFragment owner;

    public ShareClickListener(EmojisToTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).playOn(owner.img_share);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, owner.textview.getText().toString());
        // createChooser shows the list of apps each time instead of a remembered default.
        DecorationClickListener.safedkStartActivity(owner, Intent.createChooser(intent, "Share via"));
    }
}
