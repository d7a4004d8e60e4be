/*
 * Checks that the night-mode flag kept by NightModeStore starts false, stays true once set even
 * when read through a new store, and that starting SplashScreenActivity then makes night mode
 * AppCompat's default.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import app.settings.NightModeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NightModeStoreTest {

    @Test
    public void flagDefaultsToFalseAndIsWhatTheSplashScreenApplies() throws Exception {
        Hosts.install();
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new NightModeStore(context).isNightMode());

        // The flag is written and read through separate instances, so the test passes only if the
        // value is kept through the context, not inside one object.
        new NightModeStore(context).setNightMode(true);
        assertTrue(new NightModeStore(context).isNightMode());

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
