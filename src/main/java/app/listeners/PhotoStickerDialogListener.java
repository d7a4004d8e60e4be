package app.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.veltenex.fancyfonts.PhotoActivity;
import com.veltenex.fancyfonts.R;

/**
 * On a dialog click, the drawable drawableId is rasterized and added to the activity's photoEditor
 * as a touch-movable image view.
 */
public final class PhotoStickerDialogListener implements DialogInterface.OnClickListener {
    public final int drawableId;

    public PhotoStickerDialogListener(PhotoActivity activity, int id) {
        this.activity = activity;
        this.drawableId = id;
    }

    public final PhotoActivity activity;

    @Override
    public final void onClick(DialogInterface d, int which) {
        PhotoActivity activity = this.activity;
        int addStickerId = this.drawableId;
        e.a.a.l editor = activity.photoEditor;
        Drawable drawable = ContextCompat.getDrawable(activity, addStickerId);
        Bitmap bitmap;
        // A BitmapDrawable gives its bitmap directly, while a VectorDrawable must be drawn into a
        // new bitmap. Any other type, including null, throws.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // createBitmap throws if the intrinsic width or height is not positive.
            bitmap = Bitmap.createBitmap(
                    vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, or the vector renders into empty bounds.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
        e.a.a.x view = e.a.a.x.IMAGE;
        View rootView = editor.d(view);
        ImageView imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        ImageView imgPhotoEditorClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        imageView.setImageBitmap(bitmap);
        e.a.a.g multiTouchListener = new e.a.a.g(null,
                editor.c,
                editor.d,
                editor.h,
                null);

        // This is assigned before setOnTouchListener, so it is in place from the first touch
        // event.
        multiTouchListener.j = new e.a.a.j(editor, frmBorder, imgPhotoEditorClose);
        rootView.setOnTouchListener(multiTouchListener);
        editor.b(rootView, view);
    }
}
