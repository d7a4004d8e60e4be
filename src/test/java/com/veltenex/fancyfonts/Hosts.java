package com.veltenex.fancyfonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import hosts.GoogleFontsProvider;
import hosts.MediaStoreProvider;

/**
 * Registers the stand-ins in stubs/hosts for the hosts Robolectric lacks: the media store and the
 * Google Fonts provider, signed with the certificate the app's font requests name. It also starts
 * the lifecycle-process provider the manifest declares, which the platform starts with the app and
 * Robolectric does not.
 */
public final class Hosts {
    private Hosts() {
    }

    public static void install() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // Each test is a new start of the app: what a previous test's app left in static state
        // goes, as it would with the process: the update manager, and AppCompat's night mode and
        // the activities it would recreate on a mode change.
        InAppUpdateManager.instance = null;
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        Field nightMode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
        nightMode.setAccessible(true);
        nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // Nor does the process lifecycle count an earlier test's activities, which never stopped:
        // it starts stopped, so this test's first activity start is a foreground start.
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(process, 0);
        }
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(sent);
            field.setAccessible(true);
            field.setBoolean(process, true);
        }
        ((LifecycleRegistry) process.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

        ProviderInfo fonts = shadowOf(app.getPackageManager()).addProviderIfNotPresent(
                new ComponentName(GoogleFontsProvider.PACKAGE, GoogleFontsProvider.class.getName()));
        fonts.authority = GoogleFontsProvider.AUTHORITY;
        PackageInfo gms = new PackageInfo();
        gms.packageName = GoogleFontsProvider.PACKAGE;
        String cert = app.getResources().getStringArray(R.array.com_google_android_gms_fonts_certs_prod)[0];
        gms.signatures = new Signature[]{new Signature(Base64.decode(cert, Base64.DEFAULT))};
        shadowOf(app.getPackageManager()).installPackage(gms);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(fonts);
        Robolectric.buildContentProvider(GoogleFontsProvider.class).create(fonts);
    }

    /**
     * Runs the main looper until the condition holds, for work that other threads hand back to it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
