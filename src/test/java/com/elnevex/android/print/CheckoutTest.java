/*
 * Opens checkout from a one-item basket and backs out of it without paying. The test builds the
 * checkout activity from the intent the basket's button started. It checks that the web view
 * loaded the checkout URL the server's basket reports. After the back press it hands the basket a
 * cancelled result by hand, as Robolectric does not deliver one. It then lets the app's follow-up
 * work finish and checks that the basket stays open, the server still holds the item and no order
 * id is stored.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.databinding.CheckoutBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.checkout.CheckoutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 5: checkout opens the basket's checkout page in its web view; leaving it without
 * paying keeps the basket and records no order.
 */
@RunWith(AppTestRunner.class)
public class CheckoutTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void checkoutPageTakesNoPayment() throws Exception {
    PrintFlow.signIn("checkout@example.com");
    PrintFlow.photosOnTimeline(3);
    Activity basket = PrintFlow.addToBasket(PrintFlow.createAndReview(PrintFlow.openStore(), 0, 3));
    // The checkout button is only clicked once the basket list shows.
    PrintFlow.await("basket shown", 10_000, () -> basket.findViewById(R.id.basketRecyclerView)
        .isShown());
    basket.findViewById(R.id.checkoutButton).performClick();
    Intent asked = PrintFlow.nextStarted(basket, 10_000);
    Activity checkout = PrintFlow.launch(asked);
    assertEquals(CheckoutActivity.class, checkout.getClass());
    CheckoutBinding screen = (CheckoutBinding) PrintFlow.binding(checkout);
    // The page loaded is exactly the URL the server gives for this basket.
    assertEquals(PrintFlow.serverBasket().getCheckoutUrl(), shadowOf(screen.webView).getLastLoadedUrl());

    checkout.onBackPressed();
    PrintFlow.await("checkout closed", 5_000, checkout::isFinishing);
    // RESULT_CANCELED with no data is what a back press leaves for the caller.
    shadowOf(basket).receiveResult(asked, Activity.RESULT_CANCELED, null);
    // the app asks the store whether the checkout became an order; none was placed
    Thread.sleep(2_500);
    // The real sleep gives the background call time to answer; idling the main looper then runs
    // the callbacks it posted before the asserts read the state.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(basket.isFinishing());
    assertEquals(1, PrintFlow.serverBasket().getItems().size());
    // A null order id means the cancelled checkout stored no order.
    assertNull(ElneVexApplication.getApplicationComponent().userPreferences().getOrderId());
  }
}
