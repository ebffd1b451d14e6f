package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.databinding.ManagePricePlanBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;
import com.elnevex.network.retrofit.UserDetailsResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 65: an unpaid user's storage bar in settings shows the free plan with a subscribe button,
 * which opens the price plan screen with the store's price; buying ends unpaid (the billing
 * stand-in's purchase flow is unavailable).
 */
@RunWith(AppTestRunner.class)
public class PricePlanTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void unpaidUserSeesFreePlanAndOpensPricePlans() throws Exception {
    Activity navigation = SignedInStart.launch("plan@example.com", "settings");

    View bar = navigation.findViewById(R.id.storageBarContainer);
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals(navigation.getString(R.string.settings_storage_title_free_plan),
        ((TextView) navigation.findViewById(R.id.storageBarPlanText)).getText().toString());
    TextView subscribe = navigation.findViewById(R.id.storageBarFragmentContainer)
        .findViewById(R.id.purchaseButton);
    assertEquals(navigation.getString(R.string.settings_storage_subscribe_button),
        subscribe.getText().toString());

    subscribe.performClick();
    Activity plans = StartApp.follow(navigation, 10_000);
    assertEquals(ManagePricePlanActivity.class, plans.getClass());

    // The store lists the yearly plan; its price goes on the purchase button.
    ManagePricePlanBinding screen = (ManagePricePlanBinding) SignedInStart.binding(plans);
    for (int i = 0; i < 100 && !screen.purchaseButton.getText().toString().contains("29.99"); i++) {
      Thread.sleep(50); // the product query answers on a background thread
      SignedInStart.idle(50);
    }
    assertTrue(screen.purchaseButton.getText().toString().contains("29.99"));
    assertFalse(screen.billingVerificationError.getRoot().isShown()); // no error, no retry box
    // Buying ends unpaid: the store's purchase flow is unavailable, and the screen stays open.
    screen.purchaseButton.performClick();
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      SignedInStart.idle(50);
    }
    assertFalse(plans.isFinishing());
    assertFalse(((UserDetailsResponse) ElneVexApplication.getApplicationComponent()
        .userSettingsService().fetchUserDetails().blockingGet()).getUserDetails().isVip());
  }
}
