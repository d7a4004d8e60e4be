/*
 * Sets up the menu screen's toolbar and its three click targets. The Symbols item pops the top
 * back stack entry, records a new SymbolsFragment as MainActivity's currentFragment and shows it.
 * The Developer item starts DeveloperActivity through MainActivity.startActivityLogged. The update
 * button goes to UpdateButtonClickListener, which reads updateManager. updateManager is copied
 * from InAppUpdateManager.instance each time the view is built.
 */
package app.emojitext;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.veltenex.fancyfonts.DeveloperActivity;
import com.veltenex.fancyfonts.MainActivity;
import com.veltenex.fancyfonts.R;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Objects;

/**
 * The home screen's menu: the Symbols screen, the Developer page, and completing a downloaded
 * update.
 */
public class MenuFragment extends Fragment {
    /**
     * The app's one update manager, which MainActivity creates on start.
     */
    public InAppUpdateManager updateManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_menu, container, false);
        // Read when the view is built, so this holds whatever the static field holds at that
        // moment; if that field is still null, so is this one.
        updateManager = InAppUpdateManager.instance;

        Toolbar toolbar = root.findViewById(R.id.main_toolbar);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle("Menu");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Toolbar back takes the same path as the system Back key.
        toolbar.setNavigationOnClickListener(new MenuBackClickListener(this));

        root.findViewById(R.id.textViewSymbols).setOnClickListener(v -> {
            MainActivity mainActivity = (MainActivity) requireActivity();
            SymbolsFragment symbols = new SymbolsFragment();
            // Symbols takes the Menu's place, so back from it returns to the cards.
            getParentFragmentManager().popBackStack();
            mainActivity.currentFragment = symbols;
            mainActivity.showFragment(symbols);
        });
        root.findViewById(R.id.textViewDeveloper).setOnClickListener(v ->
                MainActivity.startActivityLogged(requireActivity(), new Intent(getContext(), DeveloperActivity.class)));
        // Each tap calls completeUpdate through updateManager, so updateManager and its
        // appUpdateManager must be non-null by then.
        root.findViewById(R.id.buttonUpdate).setOnClickListener(new UpdateButtonClickListener(this));
        return root;
    }
}
