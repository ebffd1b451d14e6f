/*
 * Drives the print store end to end for a signed-in user with three timeline photos. The test
 * opens the store, waits for its products and checks the GB defaults, then changes the delivery
 * country through the country screen. It confirms the change both on screen and in the user
 * details the server returns. The store starts the country screen, but the test launches it
 * itself, so the screen's result must be passed back to the store by hand with receiveResult.
 * Last, a print made from the store goes into the basket so its subtotal can be checked.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityBasketBinding;
import app.databinding.ChangeCountryBinding;
import app.databinding.PrintStoreBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.store.changecountry.ChangeCountryActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;
import com.elnevex.network.retrofit.UserDetailsResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 55: a signed-in user browses the print store, with its help links and no error over it, and
 * changes the delivery country; the basket is then priced in its currency (issue 28).
 */
@RunWith(AppTestRunner.class)
public class PrintStoreTest {
  /**
   * Runs once before any test in the class, so all tests here share one backend.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void storeShowsProductsAndChangesCountry() throws Exception {
    PrintFlow.signIn("store@example.com");
    PrintFlow.photosOnTimeline(3);
    Activity store = PrintFlow.openStore();
    assertEquals(PrintStoreActivity.class, store.getClass());
    PrintStoreBinding screen = (PrintStoreBinding) PrintFlow.binding(store);
    // The adapter is checked for null first, and the && short-circuits, so getItemCount() is only
    // read once the list has an adapter.
    PrintFlow.await("products listed", 10_000, () ->
        screen.productsRecyclerView.getAdapter() != null
            && screen.productsRecyclerView.getAdapter().getItemCount() > 0);
    // GB is this account's starting country, which the switch below changes to US.
    assertEquals("GB", screen.countryCodeTextView.getText().toString());
    // the store serves GB, so the "we don't deliver to your country yet" notice stays hidden
    assertEquals(View.GONE, screen.grandpaLayout.getRoot().getVisibility());
    // the store's help links (questions, delivery, contact) and no error over the store
    assertEquals(3, screen.supportRecyclerView.getAdapter().getItemCount());
    // getLatestDialog() is null only when no dialog has been shown, so any error dialog raised
    // while the store loads fails here.
    assertNull(ShadowDialog.getLatestDialog());

    // Tapping the country row makes the store start the country screen; the intent it started is
    // kept so the result can later be matched to it.
    screen.deliveryCountryLayout.performClick();
    Intent asked = PrintFlow.nextStarted(store, 10_000);
    ChangeCountryActivity countries = (ChangeCountryActivity) PrintFlow.launch(asked);
    RecyclerView list = ((ChangeCountryBinding) PrintFlow.binding(countries)).countriesRecyclerView;
    // Row 1 is scrolled into view so its view holder exists, since
    // findViewHolderForAdapterPosition returns null for rows that aren't laid out.
    list.scrollToPosition(1);
    PrintFlow.await("countries listed", 5_000, () -> list.findViewHolderForAdapterPosition(1) != null);
    TextView unitedStates = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemName);
    assertEquals("United States", unitedStates.getText().toString());
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout).performClick();
    // Back closes the country screen; the wait below requires it to finish before its result code
    // and intent are read.
    countries.onBackPressed();
    PrintFlow.await("country saved", 10_000, countries::isFinishing);
    // The store only sees the new country once the screen's result is delivered against the same
    // intent the store started.
    shadowOf(store).receiveResult(asked, shadowOf(countries).getResultCode(),
        shadowOf(countries).getResultIntent());

    PrintFlow.await("US store shown", 10_000,
        () -> "US".equals(screen.countryCodeTextView.getText().toString()));
    // blockingGet fetches the user details synchronously, so the assertion checks what the server
    // stored and not just the screen.
    UserDetailsResponse details = ElneVexApplication.getApplicationComponent().getPushService()
        .fetchUserDetails().blockingGet();
    assertEquals("US", details.getConfig().getPrintConfig().getUser().getCountry());

    // the US customer's basket is priced in dollars
    Activity basket = PrintFlow.addToBasket(PrintFlow.createAndReview(store, 0, 3));
    ActivityBasketBinding basketScreen = (ActivityBasketBinding) PrintFlow.binding(basket);
    // The subtotal is compared as exact formatted text, so both the dollar sign and the two
    // decimals must match.
    PrintFlow.await("basket priced in dollars", 10_000,
        () -> "$4.99".equals(basketScreen.subtotalText.getText().toString()));
  }
}
