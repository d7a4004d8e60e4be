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

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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

    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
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
