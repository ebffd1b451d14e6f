package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.di.GiftThemesFragment;
import app.databinding.GiftingLandingPageBinding;
import app.databinding.GiftingPurchaseBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;
import com.elnevex.network.retrofit.UserDetailsResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 66: with gifting on in the server's configuration, the about menu's gift entry opens the
 * gift landing page, which finishes loading the user's families with the store's price; gifting a
 * family opens its card page, and sending the gift ends unpaid.
 */
@RunWith(AppTestRunner.class)
public class GiftLandingTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void giftEntryOpensLandingPage() throws Exception {
    Activity navigation = SignedInStart.launch("gift@example.com", "settings");

    SignedInStart.tapRow(navigation.findViewById(R.id.aboutUsFragmentContainer),
        navigation.getString(R.string.settings_menu_gift));
    Activity landing = StartApp.follow(navigation, 10_000);
    assertEquals(GiftingLandingPageActivity.class, landing.getClass());
    GiftingLandingPageBinding screen = (GiftingLandingPageBinding) SignedInStart.binding(landing);
    for (int i = 0; i < 100 && screen.giftingLoadingPanel.getVisibility() != View.GONE; i++) {
      Thread.sleep(50); // the product query answers on a background thread
      SignedInStart.idle(50);
    }
    assertEquals(View.GONE, screen.giftingLoadingPanel.getVisibility());

    // Gifting the family opens the card page with the store's price and the server's designs.
    Thread.sleep(2_000); // the purchase button takes one tap per two seconds
    screen.purchaseButton.performClick();
    SignedInStart.idle(500);
    GiftThemesFragment cards = (GiftThemesFragment) ((FragmentActivity) landing)
        .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    GiftingPurchaseBinding card = cards.getBinding();
    assertTrue(card.priceTextView.getText().toString().contains("29.99"));
    // Sending it ends unpaid: the store's purchase flow is unavailable.
    card.fromTextInput.setText("Ada");
    card.messageTextInput.setText("For the family");
    card.giftPurchaseButton.performClick();
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      SignedInStart.idle(50);
    }
    assertFalse(((UserDetailsResponse) ElneVexApplication.getApplicationComponent()
        .userSettingsService().fetchUserDetails().blockingGet()).getUserDetails().isVip());
  }
}
