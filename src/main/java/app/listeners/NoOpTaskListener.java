/*
 * Shared completion listener for void tasks that ignores the outcome, whether the task succeeded
 * or failed.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpTaskListener implements OnCompleteListener<Void> {
    public static final NoOpTaskListener instance = new NoOpTaskListener();

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
