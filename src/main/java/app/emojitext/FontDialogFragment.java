/*
 * A full-screen dialog for typing text to place on a photo, with a color strip and a collapsible
 * card of font names. show() stores an empty starting text and white as the color in the
 * arguments, then adds the fragment under TAG. onViewCreated builds the views, fills fontNames,
 * wires the listeners, then loads the arguments into colorCode and the edit text. The listener
 * classes read and write the public fields directly, so they rely on onViewCreated having run.
 * ConfirmTextListener hides the keyboard, dismisses the dialog and adds the non-empty text with
 * colorCode and the edit text's typeface.
 */
package app.emojitext;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ColorAdapter;
import app.adapter.FontAdapter;

import com.veltenex.fancyfonts.R;

import java.util.ArrayList;

public class FontDialogFragment extends DialogFragment  {
    /**
     * Used as the fragment-manager tag in show().
     */
    public static final String TAG = FontDialogFragment.class.getSimpleName();
    /**
     * Argument keys, written only by show() and read back in onViewCreated.
     */
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";
    public EditText editText;
    public InputMethodManager inputMethodManager;
    /**
     * Current text color: taken from the arguments, overwritten by TextColorSelectListener, and
     * read by ConfirmTextListener when the text is placed.
     */
    public int colorCode;
    /**
     * Static, so one value is shared by every instance and outlives any single dialog;
     * TextColorSelectListener reapplies it to editText on each color pick.
     */
    public static Typeface typeface;


    /**
     * ConfirmTextListener adds text only when this is non-null and reaches the photo editor by
     * casting it.
     */
    public FontSelectedListener listener;

    public CardView fontsCard;

    public FontAdapter fontAdapter;

    /**
     * Handed to FontAdapter by reference, so filling it after setAdapter and then notifying is
     * enough to show the names.
     */
    public final ArrayList<String> fontNames = new ArrayList<>();

    public TextView fontsLabel;



    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FontDialogFragment() {
    }


    /**
     * The show call commits a fragment transaction, so the views do not exist yet when the new
     * fragment is returned.
     */
    public static FontDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        int inputColor = ContextCompat.getColor(appCompatActivity, R.color.white);
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, "");
        args.putInt(EXTRA_COLOR_CODE, inputColor);
        FontDialogFragment fragment = new FontDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    /**
     * The dialog's window exists by onStart, so the full-screen layout and transparent background
     * are applied here rather than earlier.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        return inflater.inflate(R.layout.add_text_dialog, container, false);
    }

    /**
     * The argument reads below expect the Bundle that show() sets; a fragment created any other
     * way has none.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editText = view.findViewById(R.id.add_text_edit_text);
        // Focus is taken first so that the keyboard forced open below types into this field.
        editText.requestFocus();

        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView tvDone = view.findViewById(R.id.add_text_done_tv);
        RecyclerView fontRecycler = view.findViewById(R.id.recyclerViewFonts);
        fontsLabel = view.findViewById(R.id.fonts_tv);
        fontsCard = view.findViewById(R.id.card_view_fonts);
        ImageView cancelButton = view.findViewById(R.id.img_cancel);

        fontRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fontRecycler.setHasFixedSize(true);
        fontAdapter = new FontAdapter(getContext(), fontNames);
        fontRecycler.setAdapter(fontAdapter);

        // The card starts hidden; fontsLabel toggles it and cancelButton only hides it.
        fontsCard.setVisibility(View.GONE);
        // onViewCreated runs again whenever the view is rebuilt while fontNames is a field, so
        // without this clear the 74 names would become 148 on the second pass.
        fontNames.clear();
        fontNames.add("Big Shoulders Inline Display");
        fontNames.add("Source Sans Pro");
        fontNames.add("Henny Penny");
        fontNames.add("Xanh Mono");
        fontNames.add("Raleway");
        fontNames.add("Big Shoulders Stencil Display");
        fontNames.add("Syne Mono");
        fontNames.add("Bebas Neue");
        fontNames.add("Dancing Script");
        fontNames.add("Pacifico");
        fontNames.add("Indie Flower");
        fontNames.add("Shadows Into Light");
        fontNames.add("EB Garamond");
        fontNames.add("Itim");
        fontNames.add("Amatic SC");
        fontNames.add("Fredoka One");
        fontNames.add("Architects Daughter");
        fontNames.add("Cormorant Garamond");
        fontNames.add("Caveat");
        fontNames.add("Alfa Slab One");
        fontNames.add("Satisfy");
        fontNames.add("Underdog");
        fontNames.add("Cinzel");
        fontNames.add("Great Vibes");
        fontNames.add("Sacramento");
        fontNames.add("Gloria Hallelujah");
        fontNames.add("Special Elite");
        fontNames.add("Poiret One");
        fontNames.add("Playfair Display SC");
        fontNames.add("Philosopher");
        fontNames.add("Cookie");
        fontNames.add("Parisienne");
        fontNames.add("Modak");
        fontNames.add("Marck Script");
        fontNames.add("Tangerine");
        fontNames.add("Monoton");
        fontNames.add("Audiowide");
        fontNames.add("Rock Salt");
        fontNames.add("Aclonica");
        fontNames.add("Homemade Apple");
        fontNames.add("Black Ops One");
        fontNames.add("Fredericka the Great");
        fontNames.add("Charm");
        fontNames.add("Cabin Sketch");
        fontNames.add("Cinzel Decorative");
        fontNames.add("Bungee Inline");
        fontNames.add("Raleway Dots");
        fontNames.add("Rye");
        fontNames.add("Cedarville Cursive");
        fontNames.add("Arizonia");
        fontNames.add("Emilys Candy");
        fontNames.add("Mr De Haviland");
        fontNames.add("Vast Shadow");
        fontNames.add("Freckle Face");
        fontNames.add("Finger Paint");
        fontNames.add("Ruge Boogie");
        fontNames.add("Frijole");
        fontNames.add("Monsieur La Doulaise");
        fontNames.add("Meddon");
        fontNames.add("Megrim");
        fontNames.add("Faster One");
        fontNames.add("Bungee Shade");
        fontNames.add("Ribeye Marrow");
        fontNames.add("Trade Winds");
        fontNames.add("Fontdiner Swanky");
        fontNames.add("Ewert");
        fontNames.add("Fascinate Inline");
        fontNames.add("League Script");
        fontNames.add("Eater");
        fontNames.add("Nosifer");
        fontNames.add("Major Mono Display");
        fontNames.add("Akronim");
        fontNames.add("Bonbon");
        fontNames.add("Hanalei");

        // Needed because the names were added after the adapter was attached.
        fontAdapter.notifyDataSetChanged();

        fontAdapter.listener = new FontAdapterListener(this);

        fontsLabel.setOnClickListener(new ToggleCardListener(this));

        cancelButton.setOnClickListener(new HideCardListener(this));

        RecyclerView colorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorPickerRecyclerView.setLayoutManager(layoutManager);
        colorPickerRecyclerView.setHasFixedSize(true);
        ColorAdapter colorPickerAdapter = new ColorAdapter(requireActivity());

        // A color pick updates colorCode and recolors editText while the dialog is open.
        colorPickerAdapter.listener = new TextColorSelectListener(this);

        colorPickerRecyclerView.setAdapter(colorPickerAdapter);

        // Setting the text color here makes the starting white match the colorCode that
        // ConfirmTextListener uses if no color is picked.
        colorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        editText.setText(getArguments().getString(EXTRA_INPUT_TEXT));
        editText.setTextColor(colorCode);
        // Forces the keyboard open; ConfirmTextListener hides it again before dismissing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Done goes through ConfirmTextListener, which empties nothing and adds text only if it is
        // non-empty.
        tvDone.setOnClickListener(new ConfirmTextListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The font rows' fetch thread ends with the list that uses it.
        if (fontAdapter.handler != null) {
            // quitSafely still delivers messages that are already due, but drops delayed ones,
            // before the looper stops.
            fontAdapter.handler.getLooper().quitSafely();
        }
    }


    /**
     * ConfirmTextListener casts this listener to PhotoActivityHolder, so any implementation must
     * also be of that type.
     */
    public interface FontSelectedListener {

    }
}
