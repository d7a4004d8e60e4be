/*
 * Repeats the input text count times, joined by newlines or spaces according to the newline flag.
 * One TextWatcher is shared by both input fields, so an edit to either calls updateOutput. newline
 * starts from the switch's initial state, and later toggles go to ToggleChangeListener. The copy
 * button hands the output to CopyRepeatedTextListener.
 */
package app.emojitext;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.veltenex.fancyfonts.R;

import java.util.Objects;

/**
 * Repeats the typed text the typed number of times, on new lines while the switch is on and
 * separated by spaces while it is off.
 */
public class RepeatTextFragment extends Fragment {
    public EditText inputText, countText;
    public CompoundButton newlineSwitch;
    public TextView outputText;
    public ImageView copyButton;
    /**
     * A cached copy of the switch state; updateOutput reads this flag, not the switch.
     */
    public boolean newline;

    /**
     * Rebuilds the result from both fields and the newline flag. A count that is empty or not a
     * number gives an empty result.
     */
    public void updateOutput() {
        int count;
        try {
            // trim lets " 3 " count as 3. Example: text "hi", count 3 and newline off give "hi hi
            // hi".
            count = Integer.parseInt(countText.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Values outside int range also throw here, so they become 0 as well.
            count = 0;
        }
        String text = inputText.getText().toString();
        StringBuilder output = new StringBuilder();
        // A count of 0 or below, such as -2, runs the loop zero times and gives empty output.
        for (int i = 0; i < count; i++) {
            // A separator goes before every copy but the first, so neither end has one; a count of
            // 1 gives the text alone.
            if (i > 0) {
                output.append(newline ? "\n" : " ");
            }
            output.append(text);
        }
        outputText.setText(output);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_repeat_text, container, false);
        inputText = root.findViewById(R.id.editTextMain);
        countText = root.findViewById(R.id.editTextCount);
        newlineSwitch = root.findViewById(R.id.switchNewLine);
        outputText = root.findViewById(R.id.textview);
        copyButton = root.findViewById(R.id.img_copy);

        Toolbar toolbar = root.findViewById(R.id.main_toolbar);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Repeat Text");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new RepeatTextBackClickListener(this));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateOutput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        inputText.addTextChangedListener(watcher);
        // The same watcher is set on both fields, since the output depends on each.
        countText.addTextChangedListener(watcher);
        // Seeds the flag from the switch's starting state, because the change listener fires only
        // on later toggles.
        newline = newlineSwitch.isChecked();
        newlineSwitch.setOnCheckedChangeListener(new ToggleChangeListener(this));
        copyButton.setOnClickListener(new CopyRepeatedTextListener(this));
        return root;
    }
}
