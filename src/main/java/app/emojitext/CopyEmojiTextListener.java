/*
 * On click, pulses the copy icon and shows a toast with the owner's textview text. It then puts
 * that text on the system clipboard as plain text labelled "simple text".
 */
package app.emojitext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class CopyEmojiTextListener implements View.OnClickListener {
    public final EmojisToTextFragment owner;

    public CopyEmojiTextListener(EmojisToTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        YoYo.with(Techniques.Pulse)
                .duration(500).repeat(0).playOn(owner.img_copy);


        String copiedText;

        copiedText = owner.textview.getText().toString();

        // The fragment must be attached, because requireActivity throws otherwise.
        ClipboardManager clipboardManager = (ClipboardManager) owner.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        Toast.makeText(owner.getContext(), "Your copied text is " + copiedText, Toast.LENGTH_SHORT).show();

        ClipData clipData = ClipData.newPlainText("simple text", copiedText);

        // The toast appears even if no clipboard service is returned, and then nothing is copied.
        if (clipboardManager != null)
            clipboardManager.setPrimaryClip(clipData);
    }
}
