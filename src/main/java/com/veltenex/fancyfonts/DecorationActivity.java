package com.veltenex.fancyfonts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DecorationBackListener;
import app.adapter.DecorationAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class DecorationActivity extends AppCompatActivity {
   public String inputText;
   public DecorationAdapter adapter;

    public static void copyToClipboard(DecorationActivity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast appears even when no clipboard service is returned and nothing gets copied.
        Toast.makeText(activity, "Your copied text is " + text, Toast.LENGTH_SHORT).show();
        ClipData clip = ClipData.newPlainText("simple text", text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }



    /**
     * The rows' listener: it holds this activity, for the copy and share taps.
     */
    public static class CopyListener implements DecorationAdapter.DecorationListener {
        public final DecorationActivity activity;

        public CopyListener(DecorationActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoration);

        // Retrieve the input text from Intent
        Intent intent = getIntent();
        // The "s" extra must be present, because the isEmpty call below dereferences it.
        inputText = intent.getStringExtra("s");

        // Create a list to hold the input text strings
        ArrayList<String> inputTextList = new ArrayList<>();
        // Fill the list with input text strings
        if (!inputText.isEmpty()) {
            // Adds 41 copies of the same text, one per row; empty input leaves the list and the
            // view empty.
            for (int i = 0; i < 41; i++) {
                inputTextList.add(inputText);
            }
        }

        // Set the adapter for the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new DecorationAdapter(inputTextList);
        recyclerView.setAdapter(adapter);

        // Setup toolbar
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        // Throws if the toolbar did not become the action bar; the two calls after it rely on
        // that.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Decoration");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new DecorationBackListener(this));

        // Read by each row's copy and share listeners to reach this activity.
        adapter.listener = new CopyListener(this);

    }

}
