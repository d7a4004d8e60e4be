/*
 * Robolectric tests of the saved-images screen, backed by the MediaStore provider that Hosts
 * registers. save inserts images the way the app's photo save does, and openMyCreation reaches the
 * screen through the home card. Native graphics mode makes Bitmap compression and image loading
 * work on real pixel data.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    @Before
    public void setUp() throws Exception {
        Hosts.install();
    }

    /**
     * Writes a JPEG the way PhotoActivity's save does: a pending row, the file, then the row made
     * visible.
     */
    public static Uri save(ContentResolver resolver, long seconds) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "FancyFonts_" + seconds);
        // Distinct DATE_ADDED values in seconds give saved images a clear order; the listing test
        // expects 2000 before 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, seconds);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Fancy Fonts");
        // A pending row is kept out of queries until IS_PENDING is cleared after the file is
        // written.
        values.put(MediaStore.Images.Media.IS_PENDING, true);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A solid red 20 by 10 bitmap is enough to produce a decodable JPEG.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        values.put(MediaStore.Images.Media.IS_PENDING, false);
        // The update reuses the same values with only IS_PENDING flipped, so the other columns are
        // written again unchanged.
        resolver.update(uri, values, null, null);
        return uri;
    }

    public static ActivityController<MyCreationActivity> openMyCreation() {
        MainActivity home = MainActivityTest.launch().get();
        home.findViewById(R.id.cardViewMyCreation).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Building from the home card's intent gives the activity exactly what the card sends.
        return Robolectric.buildActivity(MyCreationActivity.class, intent).setup();
    }

    @Test
    public void withNoSavedImageTheNoticeShowsAndComingBackReloads() throws Exception {
        ActivityController<MyCreationActivity> controller = openMyCreation();
        MyCreationActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.noPhotosView.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());

        // The activity is stopped while the image is saved and then brought back, so the list has
        // to reload on the way back and not only when it is created.
        controller.pause().stop();
        save(activity.getContentResolver(), 1000);
        controller.restart().start().resume();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.noPhotosView.getVisibility());
    }

    @Test
    public void savedImagesAreListedNewestFirstAndATapShowsOne() throws Exception {
        // Images are saved through any activity's resolver before the screen opens, so its first
        // load finds both of them.
        ContentResolver resolver = Robolectric.buildActivity(MainActivity.class).get().getContentResolver();
        Uri older = save(resolver, 1000);
        Uri newer = save(resolver, 2000);
        MyCreationActivity activity = openMyCreation().get();
        assertEquals(View.GONE, activity.noPhotosView.getVisibility());
        assertEquals(2, activity.photoUris.size());
        assertEquals(newer.toString(), activity.photoUris.get(0));
        assertEquals(older.toString(), activity.photoUris.get(1));

        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        FontStylesAndDecorationTest.row(grid, 0).itemView.performClick();
        // Idling for 200 ms of looper time lets a delayed start run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), shown.getComponent().getClassName());
        // The extra holds the Uri as a string, which ImageViewActivity parses back.
        assertEquals(newer.toString(), shown.getStringExtra("path"));

        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, shown).setup().get();
        // Glide decodes off the main thread and posts the drawable back to the main looper.
        // waitFor sleeps and idles up to 250 times, 20 ms each, until the drawable appears.
        Hosts.waitFor(() -> viewer.imageView.getDrawable() != null);
        assertNotNull(viewer.imageView.getDrawable());
    }
}
