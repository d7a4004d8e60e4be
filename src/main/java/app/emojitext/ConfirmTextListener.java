package app.emojitext;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.PhotoActivityHolder;

import com.veltenex.fancyfonts.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Places the dialog's text on the photo editor as a movable view centered in the container.
 */
public final class ConfirmTextListener implements View.OnClickListener{
    public final FontDialogFragment owner;

    public ConfirmTextListener(FontDialogFragment owner) {
        this.owner = owner;
    }




    @Override
    public final void onClick(View v) {


        FontDialogFragment owner = this.owner;


        // The keyboard is hidden before dismissing, while the tapped view's window token is still
        // valid.
        owner.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        owner.dismiss();
        String inputext = owner.editText.getText().toString();
        // Empty text or a null listener places nothing, but the dialog has already closed.
        if (!TextUtils.isEmpty(inputext) && owner.listener != null) {
            int colorCode = owner.colorCode;

                // The edit text's current typeface carries over. A null one is left out of the map
                // so the view keeps its default.
                Typeface inputtypeface = owner.editText.getTypeface();
                e.a.a.l mPhotoEditor = ((PhotoActivityHolder) owner.listener).activity.photoEditor;


                // Only color and, if present, font go in, so only those branches of the switch
                // run.
                HashMap<e.a.a.u, Object> viewAttributesMap = new HashMap<>();
                viewAttributesMap.put(e.a.a.u.COLOR, colorCode);
                if (inputtypeface != null) {
                    viewAttributesMap.put(e.a.a.u.FONT_FAMILY, inputtypeface);
                }
                // Brush drawing is switched off so touches reach the new text view rather than the
                // brush.
                mPhotoEditor.e.setBrushDrawingMode(false);
                View rootView = mPhotoEditor.d(e.a.a.x.TEXT);

                TextView txtText = rootView.findViewById(R.id.tvPhotoEditorText);
                ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
                FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
                txtText.setText(inputext);


                // Each style attribute is applied according to its position in the style enum
                for (Map.Entry<e.a.a.u, Object> entry : viewAttributesMap.entrySet()) {
                    switch (entry.getKey().ordinal()) {
                        case 0:
                            txtText.setTextSize((Float) entry.getValue());
                            break;
                        case 1:
                            txtText.setTextColor((Integer) entry.getValue());
                            break;
                        case 2:
                            txtText.setGravity((Integer) entry.getValue());
                            break;
                        case 3:
                            txtText.setTypeface((Typeface) entry.getValue());
                            break;
                        case 4:
                            if (entry.getValue() instanceof Drawable) {
                                txtText.setBackground((Drawable) entry.getValue());
                            } else if (entry.getValue() instanceof Integer) {
                                txtText.setBackgroundColor((Integer) entry.getValue());
                            }
                            break;
                        case 5:
                            if (entry.getValue() instanceof Integer) {
                                final int textAppearance = (Integer) entry.getValue();
                                // setTextAppearance(int) exists only from API 23; older versions
                                // need the overload that takes a Context.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    txtText.setTextAppearance(textAppearance);
                                } else {
                                    txtText.setTextAppearance(txtText.getContext(), textAppearance);
                                }
                            }
                            break;
                    }
                }


                e.a.a.g multiTouchListener2 = new e.a.a.g(
                        null,
                        mPhotoEditor.c,
                        mPhotoEditor.d,
                        mPhotoEditor.h, null);

                // Assigned before the touch listener is attached, so even the first touch has it.
                multiTouchListener2.j = new e.a.a.k(mPhotoEditor, frmBorder, imgClose, txtText, rootView);


                rootView.setOnTouchListener(multiTouchListener2);

                final RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // -1 is RelativeLayout.TRUE, which turns the centering rule on.
                rootParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                mPhotoEditor.c.addView(rootView, rootParams);
                mPhotoEditor.f.add(rootView);


        }

    }

}
