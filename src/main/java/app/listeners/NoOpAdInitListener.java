/*
 * Shared initialization listener for the ads SDK that ignores the status. It is for calls that
 * need a callback but do nothing once initialization ends.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdInitListener implements OnInitializationCompleteListener {
    public static final NoOpAdInitListener instance = new NoOpAdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
