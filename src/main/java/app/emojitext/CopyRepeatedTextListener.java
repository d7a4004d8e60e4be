/*
 * On click, pulses the copy button and toasts the text of RepeatTextFragment's outputText. It then
 * puts that text on the system clipboard as plain text labelled "simple text".
 */
package app.emojitext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class CopyRepeatedTextListener implements View.OnClickListener {
    public final RepeatTextFragment owner;

    public CopyRepeatedTextListener(RepeatTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        YoYo.with(Techniques.Pulse)
                .duration(500).repeat(0).playOn(owner.copyButton);


        String copiedText;

        copiedText = owner.outputText.getText().toString();

        // requireActivity throws if the fragment is detached when the click arrives.
        ClipboardManager clipboardManager = (ClipboardManager) owner.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        Toast.makeText(owner.getContext(), "Your copied text is " + copiedText, Toast.LENGTH_SHORT).show();

        ClipData clipData = ClipData.newPlainText("simple text", copiedText);

        // Without a clipboard service the toast has already claimed success, but nothing is
        // copied.
        if (clipboardManager != null)
            clipboardManager.setPrimaryClip(clipData);
    }
}
