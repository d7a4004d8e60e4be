package d.a.a.a.a;

import com.google.android.play.core.install.InstallState;

/**
 * Part of the in-app update helper's stand-in: the status handed to the handler, holding the
 * install state.
 */
public class d_2 {
    public final InstallState a;

    public d_2(InstallState a) {
        this.a = a;
    }
}
