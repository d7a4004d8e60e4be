package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.widget.ImageView;

import com.veltenex.fancyfonts.PhotoActivity;
import com.veltenex.fancyfonts.R;

/**
 * On a dialog click, the dialog's preview of the drawable drawableId, tint included, is rasterized
 * and added to the activity's photoEditor as a touch-movable image view.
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
        // The dialog's preview holds the shape with the tint chosen in the dialog.
        Drawable drawable = ((ImageView) ((Dialog) d).findViewById(R.id.img_vector)).getDrawable();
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
        activity.photoEditor.addImage(bitmap);
    }
}
