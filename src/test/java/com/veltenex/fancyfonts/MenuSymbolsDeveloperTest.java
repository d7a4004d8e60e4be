/*
 * Robolectric tests of the screens reached from the floating menu: the symbols picker, the
 * developer page and the update button. openMenu opens the menu fragment through the home-card
 * helper. The update test puts a FakeAppUpdateManager into the InAppUpdateManager instance that
 * the app created during launch.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojitext.MenuFragment;
import app.emojitext.SymbolsFragment;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.UpdateInfoListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSymbolsDeveloperTest {

    @Before
    public void setUp() throws Exception {
        Hosts.install();
    }

    public static MenuFragment openMenu(MainActivity activity) {
        return (MenuFragment) MainActivityTest.openCard(activity, R.id.floatingMenuBtn);
    }

    @Test
    public void symbolsShowStarsFirstAndATappedSymbolIsTyped() {
        MainActivity activity = MainActivityTest.launch().get();
        openMenu(activity).requireView().findViewById(R.id.textViewSymbols).performClick();
        // This is the same asynchronous commit as in openCard, so idling puts the symbols fragment
        // into the frame.
        shadowOf(Looper.getMainLooper()).idle();
        SymbolsFragment symbols = (SymbolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // Before any category is tapped, the stars category is listed.
        assertEquals(SymbolsFragment.STARS[0], symbols.symbols.get(0));

        RecyclerView categories = symbols.requireView().findViewById(R.id.recyclerViewCategories);
        // Tapping category 2 replaces the symbol list with that category's symbols. Its row's
        // imageView becomes visible, while row 0's is gone.
        FontStylesAndDecorationTest.row(categories, 2).itemView.performClick();
        assertEquals("\u2665", symbols.symbols.get(0));
        assertEquals(View.VISIBLE, FontStylesAndDecorationTest.row(categories, 2).itemView.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, FontStylesAndDecorationTest.row(categories, 0).itemView.findViewById(R.id.imageView).getVisibility());

        RecyclerView grid = symbols.requireView().findViewById(R.id.recyclerViewSymbols);
        symbols.inputText.setText("ab");
        // The cursor sits between a and b, so the tapped symbol is inserted at the cursor rather
        // than appended: "ab" becomes a, the symbol, b.
        symbols.inputText.setSelection(1);
        FontStylesAndDecorationTest.row(grid, 0).itemView.performClick();
        assertEquals("a\u2665b", symbols.inputText.getText().toString());

        // Symbols took the Menu's place, so back returns to the cards.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
    }

    @Test
    public void developerPageOpensItsFourPages() {
        MainActivity activity = MainActivityTest.launch().get();
        openMenu(activity).requireView().findViewById(R.id.textViewDeveloper).performClick();
        // Developer opens as an activity, not a fragment, and is then built from the started
        // intent so its links can be tested.
        Intent developer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeveloperActivity.class.getName(), developer.getComponent().getClassName());

        DeveloperActivity page = Robolectric.buildActivity(DeveloperActivity.class, developer).setup().get();
        page.instagramIcon.performClick();
        // Each social icon starts an intent whose data is the matching URL string resource.
        assertEquals(page.getString(R.string.instagram_url), shadowOf(page).getNextStartedActivity().getDataString());
        page.facebookIcon.performClick();
        assertEquals(page.getString(R.string.facebook_url), shadowOf(page).getNextStartedActivity().getDataString());
        page.feedbackText.performClick();
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Feedback uses ACTION_SENDTO with a mailto: Uri built from the feedback_email resource.
        assertEquals("mailto:" + page.getString(R.string.feedback_email), mail.getDataString());
        page.rateAppText.performClick();
        // Rate App opens the store page for this package id, the same route RateNowClickListener
        // takes.
        assertEquals("https://play.google.com/store/apps/details?id=com.veltenex.fancyfonts",
                shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateButtonCompletesTheDownloadedUpdate() {
        MainActivity activity = MainActivityTest.launch().get();
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        // The instance exists because launch created it after Hosts.install cleared it; swapping
        // its manager lets the test drive the update flow.
        InAppUpdateManager.instance.appUpdateManager = store;
        // Version code 2 makes an update available, and UpdateInfoListener receives that info
        // through the task's success listener.
        store.setUpdateAvailable(2);
        store.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(InAppUpdateManager.instance, true));
        // The success listener runs on the main looper, so idling delivers it.
        shadowOf(Looper.getMainLooper()).idle();
        // These calls step through accepting, starting and finishing the download, which leaves a
        // downloaded update waiting to install.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();

        openMenu(activity).requireView().findViewById(R.id.buttonUpdate).performClick();
        // The update button completes the install, which FakeAppUpdateManager records as its
        // install splash screen being visible.
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
