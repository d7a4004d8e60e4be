/*
 * Robolectric tests of the home screen: launching through the splash screen, the cards that either
 * fill R.id.frameLayout with a fragment or start an activity, the night-mode toggle and the back
 * key. launch and openCard are reused by the other test classes. Because each test first runs
 * Hosts.install, the lifecycle and night-mode state seen here belong to that test alone.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import app.emojitext.EmojisToTextFragment;
import app.emojitext.FontStylesFragment;
import app.emojitext.MenuFragment;
import app.emojitext.RepeatTextFragment;
import app.fancy.fonts.emojitext.TextDecorationFragment;
import app.settings.NightModeStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Hosts.install();
    }

    /**
     * Starts the app as the launcher does, and follows the splash screen to the activity it opens.
     */
    public static ActivityController<MainActivity> launch() {
        // The package's launch intent carries what the launcher would send, and it is handed to
        // the splash screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // During setup the splash screen must start MainActivity and finish itself, or launch
        // fails these asserts before it returns.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity is built from the exact intent the splash screen produced, and setup drives
        // it to resumed.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    public static Fragment openCard(MainActivity activity, int cardId) {
        activity.findViewById(cardId).performClick();
        // The card click commits a fragment transaction asynchronously; idling the main looper
        // runs it so findFragmentById sees the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns whatever fragment now fills the frame, or null when none does.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void launcherReachesHomeAndAdsAreRequested() {
        MainActivity activity = launch().get();
        assertNotNull(activity.findViewById(R.id.cardViewMyCreation));
        // ProcessLifecycleOwner reports the foreground start to AppOpenManager.onStart.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onStart")));
        // The banner sits in its container; no ad ever fills.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount());
        // The interstitial load fails, and the next try waits 2 s, then 4 s.
        assertEquals(1, activity.retryCount);
        // After the first failed load retryCount is 1, and 2 s later the retry has run, giving 2.
        // The next retry waits 4 s, so 3 more seconds (5 s after the first failure) still leaves
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, activity.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, activity.retryCount);
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity activity = launch().get();
        assertTrue(openCard(activity, R.id.cardViewFontStyle) instanceof FontStylesFragment);
        assertTrue(openCard(activity, R.id.cardViewTextDecoration) instanceof TextDecorationFragment);
        assertTrue(openCard(activity, R.id.cardViewEmojisToText) instanceof EmojisToTextFragment);
        assertTrue(openCard(activity, R.id.cardViewRepeatText) instanceof RepeatTextFragment);
        // The floating menu button opens its fragment into the same frame as the cards.
        assertTrue(openCard(activity, R.id.floatingMenuBtn) instanceof MenuFragment);

        // These two cards start activities instead of filling the frame.
        activity.findViewById(R.id.cardViewTextOnPhoto).performClick();
        assertEquals(PhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.cardViewMyCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modeButtonFlipsTheStoredFlagAndShowsTheOtherModesIcon() {
        MainActivity activity = launch().get();
        assertEquals(R.drawable.night, shadowOf(activity.modeButton.getDrawable()).getCreatedFromResId());

        // The click stores the night flag and sets the global default mode. A fresh launch is then
        // used to check the icon in the new mode.
        activity.modeButton.performClick();
        assertTrue(new NightModeStore(activity).isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The icon shows the mode a tap would switch to: the night icon in light mode and the
        // light icon in night mode.
        MainActivity recreated = launch().get();
        assertEquals(R.drawable.light, shadowOf(recreated.modeButton.getDrawable()).getCreatedFromResId());
        // The night theme's light labels stay readable on the cards.
        CardView card = recreated.findViewById(R.id.cardViewFontStyle);
        int label = ((TextView) card.getChildAt(0)).getCurrentTextColor();
        // The contrast ratio between the label colour and the card background must be at least
        // 4.5.
        assertTrue(ColorUtils.calculateContrast(label, card.getCardBackgroundColor().getDefaultColor()) >= 4.5);
        recreated.modeButton.performClick();
        // The flag is read back through a new NightModeStore, so the test sees the stored value
        // and not a field of the activity.
        assertFalse(new NightModeStore(activity).isNightMode());
        assertEquals(R.drawable.night, shadowOf(recreated.modeButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backClosesAnOpenScreenFirstThenNeedsTwoPressesWithinTwoSeconds() {
        MainActivity activity = launch().get();
        openCard(activity, R.id.cardViewFontStyle);
        // With a fragment open, the first back only pops it; idling runs the pop.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
        assertFalse(activity.isFinishing());

        // With nothing open, back only shows a toast, and a second press within two seconds
        // finishes the activity. No clock time passes between these calls, so they fall inside
        // that window.
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
