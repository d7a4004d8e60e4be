package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FontAdapter;
import app.emojitext.FontDialogFragment;
import app.emojitext.ShapeSheetFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {
    public PhotoActivity activity;

    @Before
    public void setUp() throws Exception {
        Hosts.install();
        MainActivity home = MainActivityTest.launch().get();
        home.findViewById(R.id.cardViewTextOnPhoto).performClick();
        activity = Robolectric.buildActivity(PhotoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The views placed on the picture, each found by the id of its content in the editor's layouts.
     */
    public <T extends View> List<T> placed(int id) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < activity.photoEditorView.getChildCount(); i++) {
            T view = activity.photoEditorView.getChildAt(i).findViewById(id);
            if (view != null) {
                found.add(view);
            }
        }
        return found;
    }

    public void pickGalleryImage(int resultCode) throws Exception {
        File jpeg = File.createTempFile("picked", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.cardViewGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, resultCode, new Intent().setData(Uri.fromFile(jpeg)));
    }

    public void addText(String text) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.textadd);
        idle();
        FontDialogFragment dialog = (FontDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(FontDialogFragment.TAG);
        View root = dialog.requireView();
        dialog.editText.setText(text);
        RecyclerView fonts = root.findViewById(R.id.recyclerViewFonts);
        dialog.fontsCard.setVisibility(View.VISIBLE);
        FontAdapter.FontViewHolder font = (FontAdapter.FontViewHolder) FontStylesAndDecorationTest.row(fonts, 0);
        // The row's face arrives from the fonts provider on another thread.
        Hosts.waitFor(() -> font.textView.getTypeface() != null && font.textView.getTypeface() != android.graphics.Typeface.DEFAULT);
        font.itemView.performClick();
        RecyclerView colors = root.findViewById(R.id.add_text_color_picker_recycler_view);
        FontStylesAndDecorationTest.row(colors, 10).itemView.performClick();
        root.findViewById(R.id.add_text_done_tv).performClick();
        idle();
    }

    @Test
    public void galleryPickShowsTheEditorAndACancelledPickKeepsTheChooser() throws Exception {
        pickGalleryImage(Activity.RESULT_CANCELED);
        assertEquals(View.VISIBLE, activity.chooserLayout.getVisibility());
        assertEquals(View.GONE, activity.toolbar.getVisibility());
        assertNull(activity.photoEditorView.getSource().getDrawable());
        pickGalleryImage(Activity.RESULT_OK);
        assertEquals(View.GONE, activity.chooserLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertTrue(activity.photoEditorView.getSource().getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void chosenColourBecomesThePicture() {
        activity.findViewById(R.id.cardViewColor).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView palette = picker.findViewById(R.id.color_palette);
        FontStylesAndDecorationTest.row(palette, 4).itemView.performClick();
        picker.findViewById(R.id.positive).performClick();
        assertEquals(View.GONE, activity.chooserLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(Color.parseColor("#f44336"), ((ColorDrawable) activity.photoEditorView.getSource().getDrawable()).getColor());
    }

    @Test
    public void doneplacesTheTextInItsFontAndColourAndEmptyTextPlacesNothing() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        addText("");
        assertEquals(0, placed(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText).size());

        addText("Hi");
        List<TextView> texts = placed(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
        assertEquals(1, texts.size());
        assertEquals("Hi", texts.get(0).getText().toString());
        assertEquals(activity.getColor(R.color.red_color_picker), texts.get(0).getCurrentTextColor());
        assertEquals(FontDialogFragment.typeface, texts.get(0).getTypeface());
        assertTrue(FontDialogFragment.typeface != android.graphics.Typeface.DEFAULT);
    }

    @Test
    public void shapeIsAddedAndUndoRedoTakeItOffAndBack() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        shadowOf(activity).clickMenuItem(R.id.shape);
        idle();
        ShapeSheetFragment sheet = activity.shapeFragment;
        RecyclerView shapes = (RecyclerView) sheet.requireView();
        FontStylesAndDecorationTest.row(shapes, 1).itemView.performClick();
        idle();
        AlertDialog tint = (AlertDialog) ShadowDialog.getLatestDialog();
        tint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<ImageView> images = placed(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage);
        assertEquals(1, images.size());

        shadowOf(activity).clickMenuItem(R.id.undo);
        assertEquals(0, placed(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage).size());
        shadowOf(activity).clickMenuItem(R.id.redo);
        assertEquals(1, placed(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage).size());
    }

    @Test
    public void saveWritesOneFinishedJpegUnderTheAppsFolder() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        shadowOf(activity).clickMenuItem(R.id.save);
        Hosts.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Image saved successfully.", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING, MediaStore.MediaColumns.DATA},
                null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Pictures/Fancy Fonts", rows.getString(0));
            assertEquals(0, rows.getInt(1));
            File saved = new File(rows.getString(2));
            assertTrue(saved.length() > 0);
            assertNotNull(android.graphics.BitmapFactory.decodeFile(saved.getPath()));
        }
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithEditsAsksAndDiscardFinishes() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        addText("Hi");
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
