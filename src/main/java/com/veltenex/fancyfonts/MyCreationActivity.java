/*
 * Lists the images in the shared media store whose stored path contains the app name, newest
 * first, in a two-column grid. onCreate sets up the toolbar, grid and adapter, then loads at once,
 * or on API 23 to 28 without both storage permissions asks for them and leaves loading to
 * onRequestPermissionsResult. loadPhotos refills photoUris, the list handed to the adapter, and
 * then notifies the adapter. onRestart reloads, so images added while the activity was stopped
 * show up when the user comes back.
 */
package com.veltenex.fancyfonts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageAdapter;
import app.helpers.TextBuilders;
import app.listeners.MyCreationAdapterListener;
import app.listeners.MyCreationBackListener;

import java.util.ArrayList;
import java.util.Objects;

public class MyCreationActivity extends AppCompatActivity {

    /**
     * Content URI strings of the matched images in query order, cleared and refilled on every
     * load.
     */
    public final ArrayList<String> photoUris = new ArrayList<>();
    public ImageAdapter adapter;
    /**
     * Made visible when a query returns no rows and hidden when it returns some; left as it was
     * when the query itself is null.
     */
    public TextView noPhotosView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        noPhotosView = findViewById(R.id.textview_no_photos);
        Toolbar toolbar = findViewById(R.id.main_toolbar);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("My Creation");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Toolbar navigation goes to MyCreationBackListener, which gets this activity.
        toolbar.setNavigationOnClickListener(new MyCreationBackListener(this));

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new ImageAdapter(this, photoUris);
        recyclerView.setAdapter(adapter);
        // The click listener is set after the adapter is built and receives this activity.
        adapter.clickListener = new MyCreationAdapterListener(this);

        // Only on API 23 to 28 are the two storage permissions checked at run time; on other
        // versions photos load straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                // Code 54 ties this request to the matching case in onRequestPermissionsResult;
                // returning here leaves the grid empty until the answer arrives.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 54);
                return;
            }
        }
        loadPhotos();
    }

    public void loadPhotos() {
        // Clearing first keeps repeated loads, such as the one from onRestart, from adding
        // duplicates.
        photoUris.clear();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Only the row id is read; the full URI is rebuilt from it below.
        String[] projection = new String[] {
                MediaStore.Images.Media._ID,
        };

        // Only images whose path contains the app's folder name
        String selection = MediaStore.Images.Media. DATA + " like ? ";

        // Wraps the app name in % wildcards so LIKE matches it anywhere in the path; a name of Abc
        // gives %Abc%, which matches a path ending in /Pictures/Abc/img.jpg.
        String[] selectionArgs = new String[] { TextBuilders.newBuilderOf("%").append(getString(R.string.app_name)).append("%").toString() };

        // DATE_ADDED descending puts the newest image first.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        // A null cursor skips the loop, leaving the list empty and the no-photos text unchanged,
        // though the adapter is still notified.
        Cursor query = getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        if (query != null) {
            while (query.moveToNext()){
                // Column 0 is _ID, the only column in the projection.
                long id = query.getLong(0);
                Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                );
                photoUris.add(contentUri.toString());
            }
            if(photoUris.isEmpty()){
                noPhotosView.setVisibility(View.VISIBLE);
            } else {
                noPhotosView.setVisibility(View.GONE);
            }
            query.close();
        }
        // Runs whether or not the query returned a cursor, so the grid always reflects the cleared
        // or refilled list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch(requestCode)
        {
            case 54:
                // An empty result array, as when the request is interrupted, does nothing and
                // leaves the grid empty.
                if (grantResults.length > 0) {
                    // Index 0 is write and index 1 is read, following the order of the array
                    // passed to requestPermissions.
                    boolean permissionToWrite = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean permissionToRead = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (permissionToWrite&&permissionToRead) {
                        loadPhotos();
                    } else {
                        Toast.makeText(MyCreationActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                        // On a denial the toast is shown and the activity closes.
                        finish();
                    }
                }
                break;
            default:
                // Request codes other than 54 go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads after the activity was stopped and comes back.
        loadPhotos();
        adapter.notifyDataSetChanged();
    }
}
