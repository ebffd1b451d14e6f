/*
 * Each test first builds a store with an unfinished creation by opening a review and finishing it
 * without completing it. The first test picks a product, which shows the start-over popup, and its
 * continue button opens the product details. That test then checks the server has cleared the
 * resume id and no longer holds the creation. The second test closes the delivery country popup
 * with back and checks the store stays open with nothing new started. Both tests depend on the
 * helper running first, since it leaves the resume id and the open store behind.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.databinding.PrintStoreBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopup;
import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity;
import com.elnevex.android.feature.printing.store.startover.StartOverPopup;
import com.elnevex.network.retrofit.UserDetailsResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 6: with an unfinished creation, choosing a product asks whether to resume it;
 * starting over deletes the creation on the backend and opens the product afresh.
 */
@RunWith(AppTestRunner.class)
public class StartOverTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void startingOverDeletesTheCreation() throws Exception {
    Activity store = storeWithUnfinishedCreation("start-over@example.com");
    // The resume id is read from local preferences before the popup, so the creation can be looked
    // up on the backend afterwards.
    String creationId = ElneVexApplication.getApplicationComponent().userPreferences().getCreationResumeId();
    assertNotNull(creationId);
    Activity popup = PrintFlow.openProduct(store, 0);
    assertEquals(StartOverPopup.class, popup.getClass());
    popup.findViewById(R.id.continueButton).performClick();
    Activity product = PrintFlow.launch(PrintFlow.nextStarted(popup, 10_000));
    assertEquals(ProductDetailsActivity.class, product.getClass());

    UserDetailsResponse details = ElneVexApplication.getApplicationComponent().getPushService()
        .fetchUserDetails().blockingGet();
    // After starting over, the server's user details no longer carry a resume id.
    assertNull(details.getConfig().getPrintConfig().getUser().getCreationResumeId());
    // blockingGet rethrows a failed fetch as a RuntimeException, which is the expected path;
    // AssertionError is not a RuntimeException, so a fetch that succeeds still fails the test.
    try {
      ElneVexApplication.getApplicationComponent().printRepository().getPrintCreation(creationId).blockingGet();
      throw new AssertionError("creation " + creationId + " still on the backend");
    } catch (RuntimeException expected) {
      // the backend no longer holds it
    }
  }

  @Test
  public void closingTheCountryPopupWithBackKeepsTheStore() throws Exception {
    Activity store = storeWithUnfinishedCreation("start-over-back@example.com");
    ((PrintStoreBinding) PrintFlow.binding(store)).deliveryCountryLayout.performClick();
    Intent asked = PrintFlow.nextStarted(store, 10_000);
    Activity popup = PrintFlow.launch(asked);
    assertEquals(ConfigurableBottomPopup.class, popup.getClass());
    // Back closes the popup, and its result is still delivered to the store so the store's
    // handling of a dismissed choice runs.
    popup.onBackPressed();
    shadowOf(store).receiveResult(asked, shadowOf(popup).getResultCode(),
        shadowOf(popup).getResultIntent());

    assertFalse(store.isFinishing());
    // A null next activity shows that the result from back started nothing.
    assertNull(shadowOf(store).getNextStartedActivity());
  }

  /** Signs in, leaves a three-photo creation unfinished and opens the store again. */
  private static Activity storeWithUnfinishedCreation(String email) throws Exception {
    PrintFlow.signIn(email);
    PrintFlow.photosOnTimeline(3);
    // finish() leaves the review without completing it, which is what keeps the creation
    // unfinished.
    PrintFlow.createAndReview(PrintFlow.openStore(), 0, 3).finish();
    return PrintFlow.openStore();
  }
}
