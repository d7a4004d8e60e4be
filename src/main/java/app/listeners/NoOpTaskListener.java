package app.listeners;

import com.veltenex.fancyfonts.MainActivity;

/**
 * A shared stateless instance whose callback ignores the task it receives.
 */
public final class NoOpTaskListener implements b.d.b.c.a.i.a_2 {
    public static final NoOpTaskListener instance = new NoOpTaskListener();

    @Override
    public final void a(b.d.b.c.a.i.r task) {
        int defaultValue = MainActivity.DEFAULT_VALUE;
    }
}
