package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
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
    PrintFlow.signIn("start-over@example.com");
    PrintFlow.photosOnTimeline(3);
    PrintFlow.createAndReview(PrintFlow.openStore(), 0, 3).finish();

    Activity store = PrintFlow.openStore();
    String creationId = ElneVexApplication.getApplicationComponent().userPreferences().getCreationResumeId();
    assertNotNull(creationId);
    Activity popup = PrintFlow.openProduct(store, 0);
    assertEquals(StartOverPopup.class, popup.getClass());
    popup.findViewById(R.id.continueButton).performClick();
    Activity product = PrintFlow.launch(PrintFlow.nextStarted(popup, 10_000));
    assertEquals(ProductDetailsActivity.class, product.getClass());

    UserDetailsResponse details = ElneVexApplication.getApplicationComponent().getPushService()
        .fetchUserDetails().blockingGet();
    assertNull(details.getConfig().getPrintConfig().getUser().getCreationResumeId());
    try {
      ElneVexApplication.getApplicationComponent().printRepository().getPrintCreation(creationId).blockingGet();
      throw new AssertionError("creation " + creationId + " still on the backend");
    } catch (RuntimeException expected) {
      // the backend no longer holds it
    }
  }
}
