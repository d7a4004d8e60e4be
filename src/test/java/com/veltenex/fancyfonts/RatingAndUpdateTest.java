/*
 * Tests the Play Store prompts that MainActivity shows. The rating dialog appears only on the
 * first start, and its positive button opens the store listing. A finished review request, passed
 * through ReviewTaskListener, keeps the ReviewInfo and launches the review flow with it. A
 * flexible update fed by Play Core's FakeAppUpdateManager offers a restart once downloaded, and
 * the restart completes it.
 */
package com.veltenex.fancyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import app.listeners.ReviewTaskListener;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingAndUpdateTest {

    @Before
    public void setUp() throws Exception {
        Hosts.install();
    }

    @Test
    public void ratingDialogShowsOnTheFirstStartOnlyAndRateNowOpensTheStore() {
        MainActivity activity = MainActivityTest.launch().get();
        // On the first launch the rating dialog is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.veltenex.fancyfonts",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The dialog record is cleared, so a null after the second launch proves that launch
        // showed none; the first start's state has to survive into it.
        ShadowDialog.reset();
        MainActivityTest.launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void completedReviewRequestLaunchesTheStoresReviewFlow() {
        MainActivity activity = MainActivityTest.launch().get();
        ReviewInfo[] launched = new ReviewInfo[1];
        // A FakeReviewManager subclass records the ReviewInfo it is asked to launch with, so the
        // test can compare it with the one the activity kept.
        activity.reviewManager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity flowActivity, ReviewInfo info) {
                launched[0] = info;
                return super.launchReviewFlow(flowActivity, info);
            }
        };
        activity.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewTaskListener(activity));
        // Running the looper delivers the fake request's completion to ReviewTaskListener.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.reviewInfo);
        assertSame(activity.reviewInfo, launched[0]);
    }

    @Test
    public void downloadedFlexibleUpdateOffersRestartThatCompletesIt() {
        MainActivity activity = MainActivityTest.launch().get();
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        // The fake reports an update with available version code 2.
        store.setUpdateAvailable(2);
        // The shared update manager is pointed at the fake, so the next availability check talks
        // to it.
        InAppUpdateManager.instance.appUpdateManager = store;
        // A new start asks the store again, now the fake one.
        activity.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        // A visible confirmation dialog in the fake means the activity started an update flow, and
        // the type must be flexible.
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(AppUpdateType.FLEXIBLE, (int) store.getTypeForUpdateInProgress());

        // The fake is stepped through accept, download start and download end, the states a real
        // flexible update passes through.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        View snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", ((TextView) snackbarText).getText().toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The restart action calls completeUpdate, which the fake marks by showing its install
        // splash screen.
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
