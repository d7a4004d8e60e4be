/*
 * Collects text in an edit field and, when the decorate button is pressed, starts
 * DecorationActivity with that text under the extra "s", the key the decoration screen reads. The
 * fragment also installs its own toolbar as the host activity's action bar, with a title and an up
 * arrow that acts as back.
 */
package app.fancy.fonts.emojitext;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.adapter.DecorationClickListener;

import com.veltenex.fancyfonts.DecorationActivity;
import com.veltenex.fancyfonts.R;

import java.util.Objects;

/**
 * Sends the typed text to DecorationActivity, which lists its decorated versions.
 */
public class TextDecorationFragment extends Fragment {
    public EditText inputText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_decoration, container, false);
        inputText = root.findViewById(R.id.editTextMain);
        Button decorateButton = root.findViewById(R.id.decorateButton);

        Toolbar toolbar = root.findViewById(R.id.main_toolbar);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Text Decoration");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrow runs the activity's own back handling, so it closes this screen the same way
        // the back key does.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        decorateButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DecorationActivity.class);
            // The text is read at click time, so edits made after the view was built are sent; an
            // empty field sends "", for which DecorationActivity lists no rows.
            intent.putExtra("s", inputText.getText().toString());
            DecorationClickListener.safedkStartActivity(this, intent);
        });
        return root;
    }
}
