package app.emojitext;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import app.listeners.PhotoActivityHolder;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;

/**
 * Places the dialog's text on the photo editor as a movable view.
 */
public final class ConfirmTextListener implements View.OnClickListener{
    public final FontDialogFragment owner;

    public ConfirmTextListener(FontDialogFragment owner) {
        this.owner = owner;
    }




    @Override
    public final void onClick(View v) {




        // The keyboard is hidden before dismissing, while the tapped view's window token is still
        // valid.
        owner.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        owner.dismiss();
        String inputext = owner.editText.getText().toString();
        // Empty text or a null listener places nothing, but the dialog has already closed.
        if (!TextUtils.isEmpty(inputext) && owner.listener != null) {
            int colorCode = owner.colorCode;

                // The edit text's current typeface carries over. A null one is left out of the style
                // so the view keeps its default.
                Typeface inputtypeface = owner.editText.getTypeface();
                PhotoEditor mPhotoEditor = ((PhotoActivityHolder) owner.listener).activity.photoEditor;

                // Only color and, if present, font go into the style.
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                styleBuilder.withTextColor(colorCode);
                if (inputtypeface != null) {
                    styleBuilder.withTextFont(inputtypeface);
                }
                mPhotoEditor.addText(inputext, styleBuilder);


        }

    }

}
