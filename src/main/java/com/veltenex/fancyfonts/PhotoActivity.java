/*
 * Lets the user choose a background, either an image from a content chooser or a solid colour from
 * a palette dialog, decorate it through a PhotoEditor with text from a font dialog and shapes from
 * a bottom sheet, and save the result as a JPEG under Pictures in a folder named after the app.
 * Until a background is chosen, the chooser layout is visible and the toolbar with its edit menu
 * is hidden; choosing either kind of background swaps them. The save path starts in saveImage,
 * possibly after a storage permission round trip with code 54. The editor then hands a bitmap to
 * an OnSaveBitmap callback, which writes it through MediaStore on API 29 and above or to a file
 * path below that. saveBitmap and onFailure dismiss the progress dialog and report the outcome in
 * a Snackbar.
 */
package com.veltenex.fancyfonts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.helpers.TextBuilders;
import app.emojitext.FontDialogFragment;
import app.emojitext.ShapeSheetFragment;
import app.listeners.PhotoOpenListener;
import app.listeners.PhotoBackListener;
import app.listeners.PhotoDialogConfirmListener;
import app.listeners.PhotoClickListener;
import app.listeners.PhotoActivityHolder;
import app.listeners.PhotoFinishDialogListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import color.picker.dialog.ColorItem;
import color.picker.dialog.ColorItemAdapter;
import color.picker.dialog.ColorPalettePicker;
import color.picker.dialog.NegativeClickListener;
import color.picker.dialog.PickerDialog;
import color.picker.dialog.PositiveClickListener;

import photo.editor.core.DisplayUtils;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class PhotoActivity extends AppCompatActivity implements ShapeSheetFragment.ShapeSelectionListener, View.OnClickListener {

    /**
     * Palette hex strings, filled only in onCreate and parsed into ColorItems each time the colour
     * card is tapped.
     */
    public final ArrayList<String> colorHexes = new ArrayList<>();
    /**
     * Built in onCreate on photoEditorView with pinch-scalable text; used for undo and redo,
     * clearing, saving, and the unsaved-changes check on back.
     */
    public PhotoEditor photoEditor;
    /**
     * A new dialog is created on each saveImage call; it is kept in a field so that both the
     * static saveBitmap and the callback's onFailure can dismiss it.
     */
    public ProgressDialog progressDialog;
    public PhotoEditorView photoEditorView;
    public Toolbar toolbar;
    /**
     * Holds the gallery and colour choices shown before a background is set, and is hidden once
     * one is.
     */
    public LinearLayout chooserLayout;
    /**
     * Created once; the shape menu item shows it only while it is not already added.
     */
    public ShapeSheetFragment shapeFragment;

    /**
     * Anchor for the save result Snackbars.
     */
    public CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Toolbar navigation goes to PhotoBackListener; the system back key is handled by
        // onBackPressed below.
        toolbar.setNavigationOnClickListener(new PhotoBackListener(this));

            // Palette entries appear in the picker in exactly this order.
            colorHexes.add("#000000");
            colorHexes.add("#ffffff");
            colorHexes.add("#121212");
            colorHexes.add("#212121");
            colorHexes.add("#f44336");
            colorHexes.add("#ea80fc");
            colorHexes.add("#e91e63");
            colorHexes.add("#9c27b0");
            colorHexes.add("#673ab7");
            colorHexes.add("#3f51b5");
            colorHexes.add("#2196f3");
            colorHexes.add("#03a9f4");
            colorHexes.add("#00bcd4");
            colorHexes.add("#009688");
            colorHexes.add("#4caf50");
            colorHexes.add("#8bc34a");
            colorHexes.add("#cddc39");
            colorHexes.add("#ffeb3b");
            colorHexes.add("#ffc107");
            colorHexes.add("#ff9800");
            colorHexes.add("#ff5722");
            colorHexes.add("#795548");
            colorHexes.add("#9e9e9e");
            colorHexes.add("#607d8b");
            colorHexes.add("#b71c1c");
            colorHexes.add("#880e4f");
            colorHexes.add("#4a148c");
            colorHexes.add("#311b92");
            colorHexes.add("#1a237e");
            colorHexes.add("#0d47a1");
            colorHexes.add("#01579b");
            colorHexes.add("#006064");
            colorHexes.add("#004d40");
            colorHexes.add("#1b5e20");
            colorHexes.add("#33691e");
            colorHexes.add("#827717");
            colorHexes.add("#ff6f00");
            colorHexes.add("#e65100");
            colorHexes.add("#bf360c");
            colorHexes.add("#3e2723");

        CardView cardViewGallery = findViewById(R.id.cardViewGallery);
        CardView cardViewColor = findViewById(R.id.cardViewColor);
        // Both cards share onClick, which branches on the view id.
        cardViewColor.setOnClickListener(this);
        cardViewGallery.setOnClickListener(this);

        photoEditorView = findViewById(R.id.photoEditorView);
        // Hidden until onActivityResult or onChooseColor sets a background, so the edit menu
        // cannot be used on an empty editor.
        toolbar.setVisibility(View.GONE);
        chooserLayout = findViewById(R.id.linearlayout_chooser);
        coordinatorLayout = findViewById(R.id.coordinator);

        shapeFragment = new ShapeSheetFragment();
        // This activity receives shape choices from the sheet.
        shapeFragment.listener = this;

        // Must come after photoEditorView is found, since the editor is built on that view.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView).setPinchTextScalable(true).build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled pick changes nothing, so the chooser stays on screen.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            // The chooser is swapped for the toolbar before decoding; if decoding throws an
            // IOException, the toolbar stays shown and the source image is not replaced.
            toolbar.setVisibility(View.VISIBLE);
            chooserLayout.setVisibility(View.GONE);
            if (requestCode == 53) {
               try {
                   // Clears views added to the previous picture before the new image is set.
                   photoEditor.clearAllViews();
                   Uri imageUri = result.getData();
                   // Decodes the full image behind the URI that the chooser returned.
                   bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                   photoEditorView.getSource().setImageBitmap(bitmap);
               } catch (IOException e){
                   e.printStackTrace();
                }
            }
            else
            {
                throw new IllegalStateException(TextBuilders.concatStringInt("Unexpected value: ", requestCode));
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        Intent intent;
        switch (v.getId()){
            case R.id.cardViewGallery:
                intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Code 53 matches the branch in onActivityResult; the chooser lists apps that can
                // supply image content.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
                break;
            case R.id.cardViewColor:
                ColorPalettePicker colorPicker = new ColorPalettePicker(this);
                // Each hex string becomes an unselected ColorItem, in list order.
                colorPicker.colors = new ArrayList<>();
                for (int i = 0; i < colorHexes.size(); i++) {
                    colorPicker.colors.add(new ColorItem(Color.parseColor(colorHexes.get(i)), false));
                }
                // The dialog is built and shown only while the picker's weak activity reference
                // still resolves; the colour listener further down is set either way.
                WeakReference<Activity> activityRef = colorPicker.activityRef;
                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        ArrayList<ColorItem> colors = colorPicker.colors;
                        // Fall back to the palette from resources when no colours were given
                        if (colors == null || colors.isEmpty()) {
                            WeakReference<Activity> contextRef = colorPicker.activityRef;
                            if (contextRef != null) {
                                Context context = contextRef.get();
                                if (context != null) {
                                    colorPicker.defaultColors = context.getResources().obtainTypedArray(R.array.default_colors);
                                    colorPicker.colors = new ArrayList<>();
                                    // TypedArray.getColor returns 0 for an entry that is not a
                                    // colour.
                                    for (int i = 0; i < colorPicker.defaultColors.length(); i++) {
                                        colorPicker.colors.add(new ColorItem(colorPicker.defaultColors.getColor(i, 0), false));
                                    }
                                }
                            }
                        }
                        TextView titleView = colorPicker.rootView.findViewById(R.id.title);
                        String title = colorPicker.title;
                        // The title is applied only when set, with 0 dp of padding on every side.
                        if (title != null) {
                            titleView.setText(title);
                            float padding = 0;
                            titleView.setPadding(DisplayUtils.dpToPx(padding, activity), DisplayUtils.dpToPx(padding, activity),
                                    DisplayUtils.dpToPx(padding, activity), DisplayUtils.dpToPx(padding, activity));
                        }
                        // The dialog is held only through a weak reference and is fetched and
                        // shown later in this same call.
                        colorPicker.dialogRef = new WeakReference<>(new PickerDialog(activity, colorPicker.rootView));
                        // The grid uses the picker's own column count.
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, colorPicker.columns);
                        colorPicker.recyclerView.setLayoutManager(layoutManager);
                        ColorItemAdapter colorAdapter = colorPicker.colorAdapter = new ColorItemAdapter(colorPicker.colors);
                        colorPicker.recyclerView.setAdapter(colorAdapter);
                        // Margins are converted from dp and given to the adapter only when at
                        // least one is non-zero; otherwise the adapter keeps its defaults.
                        if (colorPicker.marginBottom != 0 || colorPicker.marginLeft != 0
                                || colorPicker.marginTop != 0 || colorPicker.marginRight != 0) {
                            ColorItemAdapter marginAdapter = colorPicker.colorAdapter;
                            int left = DisplayUtils.dpToPx(colorPicker.marginLeft, activity);
                            int right = DisplayUtils.dpToPx(colorPicker.marginRight, activity);
                            int top = DisplayUtils.dpToPx(colorPicker.marginTop, activity);
                            int bottom = DisplayUtils.dpToPx(colorPicker.marginBottom, activity);
                            marginAdapter.marginLeft = left;
                            marginAdapter.marginTop = top;
                            marginAdapter.marginRight = right;
                            marginAdapter.marginBottom = bottom;
                        }
                        int itemShape = colorPicker.itemShape;
                        // A shape of 0 leaves the adapter's item shape unchanged.
                        if (itemShape != 0) {
                            colorPicker.colorAdapter.itemShape = itemShape;
                        }
                        colorPicker.positiveButton.setText(colorPicker.positiveText);
                        colorPicker.negativeButton.setText(colorPicker.negativeText);
                        // Each button gets a listener that wraps the picker.
                        colorPicker.positiveButton.setOnClickListener(new PositiveClickListener(colorPicker));
                        colorPicker.negativeButton.setOnClickListener(new NegativeClickListener(colorPicker));
                        WeakReference<PickerDialog> dialogRef = colorPicker.dialogRef;
                        if (dialogRef != null) {
                            Dialog dialog = dialogRef.get();
                            // Showing is skipped while the activity is finishing.
                            if (dialog != null && !activity.isFinishing()) {
                                dialog.show();
                                // After showing, the window's current attributes are copied so
                                // that only the width and height change to wrap the content.
                                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                params.copyFrom(dialog.getWindow().getAttributes());
                                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(params);
                            }
                        }
                    }
                }
                colorPicker.colorListener = new ColorPalettePicker.ColorListener() {
                    // The chosen colour becomes the picture, as a gallery pick does in
                    // onActivityResult: a bitmap the size of the editor, which saving needs.
                    @Override
                    public void onChooseColor(int position, int color) {
                        photoEditor.clearAllViews();
                        // The bitmap takes the editor view's current size, so a 1080 by 1500 view
                        // gives a 1080 by 1500 bitmap, filled entirely by eraseColor.
                        Bitmap picture = Bitmap.createBitmap(photoEditorView.getWidth(), photoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
                        picture.eraseColor(color);
                        photoEditorView.getSource().setImageBitmap(picture);
                        toolbar.setVisibility(View.VISIBLE);
                        chooserLayout.setVisibility(View.GONE);
                    }

                    // Cancelling leaves the chooser visible and the editor untouched.
                    @Override
                    public void onCancel() {
                    }
                };

                break;
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            // Undo takes the last added view off the picture and keeps it for redo.
            case R.id.undo:
                photoEditor.undo();
                return true;

            case R.id.save:
                // On API 23 to 28, saving needs both storage permissions; if either is missing,
                // the request goes out with code 54 and the save resumes from
                // onRequestPermissionsResult.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) {
                    int permissionToWrite = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int permissionToRead = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (permissionToWrite != PackageManager.PERMISSION_GRANTED || permissionToRead != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 54);
                        return true;
                    }
                }
                saveImage();
                return true;

            // Redo puts the last undone view back.
            case R.id.redo:
                photoEditor.redo();
                return true;

            case R.id.textadd:
                // Any exception while showing the font dialog is caught, and the menu tap then has
                // no effect.
                try {
                    FontDialogFragment dialog = FontDialogFragment.show(PhotoActivity.this);
                    // The dialog's listener is a PhotoActivityHolder built on this activity.
                    dialog.listener = new PhotoActivityHolder(this);
                } catch (Exception ignored) {
                }
                return true;

            case R.id.shape:
                // The isAdded check keeps a second tap from showing the same fragment again.
                if (shapeFragment != null && !shapeFragment.isAdded()) {
                    shapeFragment.show(getSupportFragmentManager(), shapeFragment.getTag());
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch(requestCode)
        {
            case 54:
                // An empty result does nothing. Index 0 is write and index 1 is read, in request
                // order. Both granted resumes the save; a denial closes the editor along with any
                // unsaved edits.
                if (grantResults.length > 0) {
                    boolean permissionToWrite = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean permissionToRead = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (permissionToWrite&&permissionToRead) {
                        saveImage();
                    } else {
                        Toast.makeText(PhotoActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SuppressLint("CheckResult")
    public final void saveImage() {
        // The dialog cannot be cancelled, so it stays up until saveBitmap or onFailure dismisses
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Saving...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        OnSaveBitmap saveListener = new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                // On API 29 and above, the image is written through a MediaStore row: insert it,
                // stream the JPEG to its URI, then clear IS_PENDING.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){

                    final ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    // The display name is the fixed prefix plus the current time in milliseconds;
                    // a time of 123456 gives the prefix followed by 123456.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, TextBuilders.newBuilderOf("FancyFonts_").append(System.currentTimeMillis()).toString());
                    // DATE_ADDED is stored in seconds, hence the division by 1000; DATE_TAKEN
                    // below is kept in milliseconds.
                    values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    }
                    // Relative path Pictures/ plus the app name, which contains the name that
                    // MyCreationActivity's LIKE filter matches.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, TextBuilders.newBuilderOf("Pictures/").append(getString(R.string.app_name)).toString());
                    // A pending entry stays hidden from other apps until the flag is cleared after
                    // writing.
                    values.put(MediaStore.Images.Media.IS_PENDING, true);
                    final Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    if (uri != null) {
                        try {
                            // openOutputStream can throw FileNotFoundException, which is handled
                            // below; saveBitmap itself dismisses the dialog and shows the result.
                            saveBitmap(PhotoActivity.this, bitmap, getContentResolver().openOutputStream(uri));

                            // The same values are reused with IS_PENDING set to false, so the
                            // update makes the finished image visible.
                            values.put(MediaStore.Images.Media.IS_PENDING, false);
                            getContentResolver().update(uri, values, null, null);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // The pending row is deleted so no empty entry is left behind.
                            getContentResolver().delete(uri, null, null);
                            onFailure(e);
                        }
                    }
                    else {
                        // A null insert result is reported as a failure with no exception.
                        onFailure(null);
                    }
                }
                else{

                        // Below API 29, the file goes under the external storage root at Pictures/
                        // plus the app name, with any missing directories created first.
                        File file = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/"+getString(R.string.app_name));
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        // A time of 123 gives the prefix followed by 123.jpg.
                        String fileName = TextBuilders.newBuilderOf("FancyFonts_").append(System.currentTimeMillis()).append(".jpg").toString();
                        File file1 = new File(file, fileName);
                        try {
                            saveBitmap(PhotoActivity.this, bitmap, new FileOutputStream(file1));
                            // Recording the absolute path in the DATA column registers the file
                            // with MediaStore, which is the column MyCreationActivity filters on.
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DATA, file1.getAbsolutePath());
                            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            onFailure(e);
                        }
                }
            }

            // Dismisses the dialog and shows the failure Snackbar; the exception argument, which
            // may be null, is not used.
            public void onFailure(Exception exception) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showSaveResultSnackbar("Failed to save Image.");
                }
        };

        // The editor renders the picture with its added views and passes the resulting bitmap to
        // saveListener.
        photoEditor.saveAsBitmap(saveListener);
    }

    /**
     * Writes JPEG at quality 100 and closes the stream. A null stream does nothing. An exception
     * is printed and reported as a failed save.
     */
    public static void saveBitmap(PhotoActivity photoActivity, @NonNull Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            boolean saved;
            try {
                // compress returns false when it fails to write; the stream is closed on that path
                // as well.
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            }
            // The dialog is dismissed whether or not the write succeeded.
            if (photoActivity.progressDialog != null){
                photoActivity.progressDialog.dismiss();
            }
            photoActivity.showSaveResultSnackbar(saved ? "Image saved successfully." : "Failed to save Image.");
        }
    }

    public void showSaveResultSnackbar(String result) {
        Snackbar snackbar;
        // The outcome is recognised by comparing the message text case-insensitively, so the
        // failure text here must stay identical to the one in saveBitmap and onFailure. Failure
        // gets a Try again action; any other message gets OPEN.
        if (result.equalsIgnoreCase("Failed to save Image.")) {
            // LENGTH_INDEFINITE keeps the bar on screen until it is acted on or dismissed.
            snackbar = Snackbar.make(coordinatorLayout, result, BaseTransientBottomBar.LENGTH_INDEFINITE).setAction("Try again", new PhotoClickListener(this));
        }
        else {
            snackbar =  Snackbar.make(coordinatorLayout, result, BaseTransientBottomBar.LENGTH_INDEFINITE).setAction("OPEN", new PhotoOpenListener(this));
        }
        snackbar.show();
    }
    @Override
    public void onBackPressed() {
        // Any edit, even one since undone, leaves a view in the editor's undo or redo list, so
        // leaving prompts to save.
        boolean isSaved = photoEditor.isCacheEmpty();
        // An empty cache means there are no edits to lose, so back leaves at once.
        if (isSaved) {
            super.onBackPressed();
        }
        else {
            (new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme))
                    .setMessage("Are you want to exit without saving image ?")
                    .setPositiveButton("Save",new PhotoDialogConfirmListener(this))
                    .setNegativeButton("Discard", new PhotoFinishDialogListener(this)).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflated into the toolbar that serves as the action bar; the items are handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.edit_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
