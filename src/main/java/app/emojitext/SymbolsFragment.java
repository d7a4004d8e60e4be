/*
 * Shows a horizontal list of category labels and a six-column grid of symbols, both built in
 * onCreateView. The grid's adapter is backed by the symbols list. showStars and showTriangles
 * clear that list, refill it from a fixed array and call notifyDataSetChanged; showStars runs once
 * at startup. Category, symbol and key events go to CategoryClickHandler, SymbolClickHandler and
 * SymbolKeyListener, each given this fragment. inputConnection is taken from the text field when
 * the view is made.
 */
package app.emojitext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.SymbolAdapter;

import com.veltenex.fancyfonts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * Symbol categories and a grid of the chosen category's symbols; a tapped symbol is typed into the
 * text field at its cursor.
 */
public class SymbolsFragment extends Fragment {
    /**
     * The labels CategoryClickListener handles, in its order. Stars is shown on open.
     */
    public static final String[] CATEGORIES = {"Stars", "Flowers", "Heart", "Objects", "Chess and Card",
            "Number", "Bracket", "Menu", "Face And Smiley", "Hand", "Culture", "Square and Rectangle", "Triangle"};
    public static final String[] STARS = {"\u2605", "\u2606", "\u2726", "\u2727", "\u2729", "\u272A", "\u272B",
            "\u272C", "\u272D", "\u272E", "\u272F", "\u2730", "\u22C6", "\u2721", "\u2734", "\u2735", "\u2736",
            "\u2737", "\u2738", "\u2739", "\u273A", "\u2B50", "\uD83C\uDF1F", "\uD83D\uDCAB", "\u2728",
            "\uD83C\uDF20", "\u235F", "\u269D", "\u2742", "\u2042"};
    public static final String[] TRIANGLES = {"\u25B2", "\u25B3", "\u25B4", "\u25B5", "\u25B6", "\u25B7",
            "\u25B8", "\u25B9", "\u25BA", "\u25BB", "\u25BC", "\u25BD", "\u25BE", "\u25BF", "\u25C0", "\u25C1",
            "\u25C2", "\u25C3", "\u25C4", "\u25C5", "\u25E2", "\u25E3", "\u25E4", "\u25E5", "\u25EC", "\u25ED",
            "\u25EE", "\u22BF", "\u27C1", "\uD83D\uDD3A", "\uD83D\uDD3B"};

    /**
     * The live list the symbol adapter shows; any change to it must be followed by a notify call.
     */
    public final ArrayList<String> symbols = new ArrayList<>();
    public SymbolAdapter symbolAdapter;
    public EditText inputText;
    /**
     * The text field's connection, through which CommitTextClickListener types a tapped symbol.
     */
    public InputConnection inputConnection;

    /**
     * Needs symbolAdapter, so it can only run after onCreateView has created it.
     */
    public void showStars() {
        symbols.clear();
        Collections.addAll(symbols, STARS);
        symbolAdapter.notifyDataSetChanged();
    }

    public void showTriangles() {
        symbols.clear();
        Collections.addAll(symbols, TRIANGLES);
        symbolAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_symbols, container, false);
        inputText = root.findViewById(R.id.editTextMain);
        // A blank EditorInfo is passed only to obtain the connection, which is kept for the life
        // of this view.
        inputConnection = inputText.onCreateInputConnection(new EditorInfo());

        Toolbar toolbar = root.findViewById(R.id.main_toolbar);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Symbols");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new SymbolsBackClickListener(this));

        RecyclerView categoryList = root.findViewById(R.id.recyclerViewCategories);
        categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Copies the labels into a new ArrayList, so the adapter never holds the CATEGORIES array
        // itself.
        CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), new ArrayList<>(Arrays.asList(CATEGORIES)));
        categoryAdapter.listener = new CategoryClickHandler(this);
        categoryList.setAdapter(categoryAdapter);

        RecyclerView symbolGrid = root.findViewById(R.id.recyclerViewSymbols);
        symbolGrid.setLayoutManager(new GridLayoutManager(getContext(), 6));
        symbolAdapter = new SymbolAdapter(getContext(), symbols);
        symbolAdapter.clickListener = new SymbolClickHandler(this);
        symbolGrid.setAdapter(symbolAdapter);
        // Runs after the grid has its adapter, so the first fill reaches a list already bound to
        // the grid.
        showStars();

        // Focus in touch mode lets the root take focus, which it needs to receive the key events
        // SymbolKeyListener handles.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new SymbolKeyListener(this));
        return root;
    }
}
