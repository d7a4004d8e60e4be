/*
 * Drives PhotoActivity under Robolectric. setUp reaches it from a launched MainActivity, and
 * helpers pick a gallery JPEG, add text through FontDialogFragment, save from the menu and read
 * the snackbar. The tests check the chooser and editor visibility, a plain colour used as the
 * picture, placed text and shapes with undo and redo, and the MediaStore row a save leaves. They
 * also cover failures of the save stream and of the provider, the single font-fetch thread and the
 * discard prompt on back. Work posted to the main looper is run by idle(), and results that come
 * later are awaited with Hosts.waitFor.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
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

import hosts.MediaStoreProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode gives bitmaps real pixels, which the JPEG encode and decode and the
 * pixel-colour checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {
    /**
     * Set afresh by setUp before each test; every helper acts on this activity.
     */
    public PhotoActivity activity;

    @Before
    public void setUp() throws Exception {
        Hosts.install();
        // PhotoActivity is reached as a user would reach it: clicking the text-on-photo card makes
        // MainActivity start an intent, and getNextStartedActivity hands that same intent to
        // buildActivity, extras included.
        MainActivity home = MainActivityTest.launch().get();
        home.findViewById(R.id.cardViewTextOnPhoto).performClick();
        activity = Robolectric.buildActivity(PhotoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, for clicks whose effects are posted rather
        // than done at once, such as committing a dialog fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The views placed on the picture, each found by the id of its content in the editor's layouts.
     */
    public <T extends View> List<T> placed(int id) {
        // A child holding no view with this id adds nothing, so the list has one entry per placed
        // item of that kind; for example, one added text gives one tvPhotoEditorText view.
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
        // A real 40 by 30 JPEG is written, so the activity has a decodable file behind the Uri it
        // receives.
        File jpeg = File.createTempFile("picked", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.cardViewGallery).performClick();
        // The gallery card starts the chooser for a result; receiveResult matches the chooser
        // intent to its request code and delivers resultCode with the file's Uri. With
        // RESULT_CANCELED the activity still gets the Uri but is expected to ignore it.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, resultCode, new Intent().setData(Uri.fromFile(jpeg)));
    }

    /**
     * Saves from the toolbar menu and gives the text of the snackbar that reports the result.
     */
    public String save() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.save);
        // The save reports later rather than within the click, so the test waits for the snackbar
        // text view to exist before reading it.
        Hosts.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    public FontDialogFragment openTextDialog() {
        shadowOf(activity).clickMenuItem(R.id.textadd);
        // A fragment commit is posted, so findFragmentByTag finds nothing until the looper has
        // run.
        idle();
        return (FontDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(FontDialogFragment.TAG);
    }

    public void addText(String text) throws Exception {
        FontDialogFragment dialog = openTextDialog();
        View root = dialog.requireView();
        dialog.editText.setText(text);
        RecyclerView fonts = root.findViewById(R.id.recyclerViewFonts);
        // The font list starts hidden, so the label is clicked to show it and have its rows bound.
        dialog.fontsLabel.performClick();
        FontAdapter.FontViewHolder font = (FontAdapter.FontViewHolder) FontStylesAndDecorationTest.row(fonts, 0);
        // The row's face arrives from the fonts provider on another thread.
        Hosts.waitFor(() -> font.textView.getTypeface() != null && font.textView.getTypeface() != android.graphics.Typeface.DEFAULT);
        // Row 0's font is picked only once its face has loaded, so the typeface the text gets is a
        // real one and not DEFAULT.
        font.itemView.performClick();
        RecyclerView colors = root.findViewById(R.id.add_text_color_picker_recycler_view);
        // Colour row 10 is the one doneplacesTheText expects to be R.color.red_color_picker.
        FontStylesAndDecorationTest.row(colors, 10).itemView.performClick();
        root.findViewById(R.id.add_text_done_tv).performClick();
        // Done's effect on the editor is posted, so the looper is run before placed() counts the
        // text.
        idle();
    }

    @Test
    public void galleryPickShowsTheEditorAndACancelledPickKeepsTheChooser() throws Exception {
        // A cancelled pick comes first, so the chooser is still showing when the accepted pick is
        // tested against it.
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
    public void chosenColourBecomesThePictureThatSaves() throws Exception {
        activity.findViewById(R.id.cardViewColor).performClick();
        // The colour card shows the palette dialog, the latest dialog shown, whose grid and OK
        // button are found by their layout ids.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView palette = picker.findViewById(R.id.color_palette);
        // Palette row 4 is expected to hold #f44336, the colour compared with the saved pixel
        // below.
        FontStylesAndDecorationTest.row(palette, 4).itemView.performClick();
        picker.findViewById(R.id.positive).performClick();
        assertEquals(View.GONE, activity.chooserLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());

        assertEquals("Image saved successfully.", save());
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Exactly one row is expected: the colour alone becomes the picture, and nothing else
            // was saved.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            Bitmap saved = android.graphics.BitmapFactory.decodeFile(rows.getString(0));
            // The centre pixel is read, away from any edge where JPEG blocks could blend.
            int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
            int chosen = Color.parseColor("#f44336");
            // JPEG keeps a solid colour to within a few steps a channel.
            assertEquals(Color.red(chosen), Color.red(pixel), 4);
            assertEquals(Color.green(chosen), Color.green(pixel), 4);
            assertEquals(Color.blue(chosen), Color.blue(pixel), 4);
        }
    }

    @Test
    public void fontLabelOpensAndClosesTheFontListAndCancelClosesIt() {
        FontDialogFragment dialog = openTextDialog();
        assertEquals(View.GONE, dialog.fontsCard.getVisibility());
        dialog.fontsLabel.performClick();
        assertEquals(View.VISIBLE, dialog.fontsCard.getVisibility());
        dialog.fontsLabel.performClick();
        assertEquals(View.GONE, dialog.fontsCard.getVisibility());
        // The list is opened again, so the cancel check shows that cancel closes a visible list.
        dialog.fontsLabel.performClick();
        dialog.requireView().findViewById(R.id.img_cancel).performClick();
        assertEquals(View.GONE, dialog.fontsCard.getVisibility());
    }

    @Test
    public void doneplacesTheTextInItsFontAndColourAndEmptyTextPlacesNothing() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        // Empty text is submitted first; it must add no text view, which sets the base for the
        // count of one below.
        addText("");
        assertEquals(0, placed(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText).size());

        addText("Hi");
        List<TextView> texts = placed(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
        assertEquals(1, texts.size());
        assertEquals("Hi", texts.get(0).getText().toString());
        assertEquals(activity.getColor(R.color.red_color_picker), texts.get(0).getCurrentTextColor());
        // FontDialogFragment.typeface is static, so it still holds the face chosen in addText; the
        // next check shows that face is not DEFAULT, so the equality means something.
        assertEquals(FontDialogFragment.typeface, texts.get(0).getTypeface());
        assertTrue(FontDialogFragment.typeface != android.graphics.Typeface.DEFAULT);
    }

    @Test
    public void shapeIsAddedAndUndoRedoTakeItOffAndBack() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        shadowOf(activity).clickMenuItem(R.id.shape);
        idle();
        // The shape menu opens the sheet kept in activity.shapeFragment, whose root view is the
        // grid of shapes itself.
        ShapeSheetFragment sheet = activity.shapeFragment;
        RecyclerView shapes = (RecyclerView) sheet.requireView();
        FontStylesAndDecorationTest.row(shapes, 1).itemView.performClick();
        idle();
        // Tapping shape row 1 opens a tint dialog; its colour row 8 is expected to be
        // R.color.green_color_picker.
        AlertDialog tint = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView colors = tint.findViewById(R.id.color_picker_recycler_view);
        FontStylesAndDecorationTest.row(colors, 8).itemView.performClick();
        tint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<ImageView> images = placed(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage);
        assertEquals(1, images.size());
        Bitmap shape = ((BitmapDrawable) images.get(0).getDrawable()).getBitmap();
        // The shape is an uncompressed bitmap, so its centre pixel must equal the chosen colour
        // exactly, unlike the JPEG checks.
        assertEquals(activity.getColor(R.color.green_color_picker), shape.getPixel(shape.getWidth() / 2, shape.getHeight() / 2));

        // Undo must remove the shape from the editor and redo must place it again; the counts show
        // both.
        shadowOf(activity).clickMenuItem(R.id.undo);
        assertEquals(0, placed(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage).size());
        shadowOf(activity).clickMenuItem(R.id.redo);
        assertEquals(1, placed(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage).size());
    }

    @Test
    public void saveWritesOneFinishedJpegUnderTheAppsFolder() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        assertEquals("Image saved successfully.", save());

        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING, MediaStore.MediaColumns.DATA},
                null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // The save is expected under Pictures/Fancy Fonts with IS_PENDING back at 0, which in
            // MediaStore means the write finished and the image is visible to other apps.
            assertEquals("Pictures/Fancy Fonts", rows.getString(0));
            assertEquals(0, rows.getInt(1));
            File saved = new File(rows.getString(2));
            assertTrue(saved.length() > 0);
            // The file must be more than non-empty: it has to decode as an image.
            assertNotNull(android.graphics.BitmapFactory.decodeFile(saved.getPath()));
        }
        // The snackbar's action after a good save must open MyCreationActivity.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes through saveBitmap with the progress showing, as saveImage does, and checks that the
     * progress closes and the failure is reported.
     */
    public void failedSave(OutputStream out) {
        // A fresh dialog is shown first, so the check below proves saveBitmap closes it even
        // though the write fails.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.show();
        PhotoActivity.saveBitmap(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), out);
        // Runs whatever saveBitmap posted to the main looper before the progress dialog and the
        // snackbar are checked.
        idle();
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Failed to save Image.", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void failedWriteClosesTheProgressAndOffersTryAgainWhichSavesAgain() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        // A stream whose write fails.
        failedSave(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("storage full");
            }
        });
        // A stream that takes the bytes but fails on close; this too must count as a failure, not
        // as a save.
        failedSave(new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                throw new IOException("storage removed");
            }
        });
        TextView action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Try again", action.getText().toString());
        // Try again goes through the normal save path, which this time succeeds and offers OPEN.
        action.performClick();
        Hosts.waitFor(() -> ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString().startsWith("Image saved"));
        assertEquals("OPEN", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString());
    }

    /**
     * A media store that takes no row, as a full volume would.
     */
    public static class NoRowProvider extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // ContentResolver.insert passes this null on to the app, so the save gets no row and
            // no Uri to open a stream on.
            return null;
        }
    }

    @Test
    public void storageThatRefusesTheImageClosesTheProgressReportsFailureAndKeepsNoRow() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        // A file stands where the app's picture folder goes, so the new row's stream can't open.
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        assertTrue(new File(pictures, "Fancy Fonts").createNewFile());
        // The save must fail, and no row may be left behind in the media store, which the query
        // below checks.
        assertEquals("Failed to save Image.", save());
        assertFalse(activity.progressDialog.isShowing());
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }

        // Registers NoRowProvider for MediaStore's authority, so later resolver calls from the
        // activity reach it.
        Robolectric.setupContentProvider(NoRowProvider.class, MediaStore.AUTHORITY);
        shadowOf(activity).clickMenuItem(R.id.save);
        // The test waits on the progress dialog rather than on the snackbar text, because the
        // earlier failure's snackbar already reads "Failed to save Image." and would satisfy a
        // text check at once.
        Hosts.waitFor(() -> !activity.progressDialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Failed to save Image.", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /**
     * The live threads that fetch the font rows' faces.
     */
    public static List<Thread> fontThreads() {
        List<Thread> found = new ArrayList<>();
        // getAllStackTraces gives every live thread in the JVM, so threads left running by other
        // tests are found too; the test subtracts those.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("FontThread") && thread.isAlive()) {
                found.add(thread);
            }
        }
        return found;
    }

    @Test
    public void fontRowsShareOneFetchThreadWhichEndsWithTheDialog() throws Exception {
        // Threads that already exist are taken first, so only the ones this dialog starts are
        // counted.
        List<Thread> before = fontThreads();
        FontDialogFragment dialog = openTextDialog();
        dialog.fontsLabel.performClick();
        RecyclerView fonts = dialog.requireView().findViewById(R.id.recyclerViewFonts);
        // Reaching row 40 binds many rows, yet the test expects them all to share a single new
        // fetch thread.
        FontStylesAndDecorationTest.row(fonts, 40);
        List<Thread> started = fontThreads();
        started.removeAll(before);
        assertEquals(1, started.size());
        dialog.dismiss();
        idle();
        // The thread has up to five seconds to end after the dialog is dismissed.
        started.get(0).join(5000);
        assertFalse(started.get(0).isAlive());
    }

    @Test
    public void backWithEditsAsksAndDiscardFinishes() throws Exception {
        pickGalleryImage(Activity.RESULT_OK);
        addText("Hi");
        // With text placed, back must ask before leaving rather than finish at once.
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative button is the discard choice; after it runs, the activity must be
        // finishing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
