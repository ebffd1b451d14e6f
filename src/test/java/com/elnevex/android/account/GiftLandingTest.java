package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import app.billing.di.GiftThemesFragment;
import app.databinding.FragmentGiftingSuccessBinding;
import app.databinding.GiftingLandingPageBinding;
import app.databinding.GiftingPurchaseBinding;
import app.gifting.success.GiftingPurchaseSuccessFragment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;
import com.elnevex.network.retrofit.UserDetailsResponse;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 66: with gifting on in the server's configuration, the about menu's gift entry opens the
 * gift landing page, which finishes loading the user's families with the store's price; gifting a
 * family opens its card page, and sending the gift ends unpaid until the store has sold it; then it
 * ends on the gift's success screen, which reads the card (design, sender, message), the
 * description, then Done.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
    FragmentActivity landing = (FragmentActivity) StartApp.follow(navigation, 10_000);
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
    GiftThemesFragment cards = (GiftThemesFragment) landing.getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);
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

    // Issue 32: once the store has sold the gift (a test's own call, on the store's side of the
    // device and of the server), sending it again opens the success screen with the family, the
    // sender and the message, and the server holds the family's owner as VIP.
    a_2.setPurchases(Collections.singletonList(new Purchase("{\"orderId\":\"GPA.1\","
        + "\"productId\":\"vip_gift_yearly\",\"purchaseState\":0,\"purchaseTime\":1,"
        + "\"purchaseToken\":\"gift-token\"}", "signature")));
    StartApp.backend().recordStorePurchase("gift-token");
    try {
      Thread.sleep(2_000); // the send button takes one tap per two seconds
      card.giftPurchaseButton.performClick();
      assertTrue(StartApp.waitFor(() -> landing.getSupportFragmentManager()
          .findFragmentById(R.id.fragmentContainer) instanceof GiftingPurchaseSuccessFragment,
          10_000));
    } finally {
      a_2.setPurchases(Collections.emptyList());
    }
    SignedInStart.idle(500);
    FragmentGiftingSuccessBinding success = ((GiftingPurchaseSuccessFragment) landing
        .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getBinding();
    assertTrue(success.giftDescriptionText.getText().toString().contains("Bo"));
    assertEquals("Ada", success.successFromText.getText().toString());
    assertEquals("For the family", success.successMessageText.getText().toString());
    // The screen reads card, description, Done: the sender and the message are shown in the card,
    // the description comes under the card and Done under the description, none of them cut off.
    assertEquals(View.VISIBLE, success.giftingSuccessLayout.getVisibility());
    assertTrue(isInside(success.successFromText, success.giftCard));
    assertTrue(isInside(success.successMessageText, success.giftCard));
    assertTrue(isInside(success.selectedThemeImage, success.giftCard));
    assertTrue(success.successFromText.getWidth() > 0);
    assertTrue(success.successMessageText.getWidth() > 0);
    assertTrue(bottom(success.successMessageText) <= bottom(success.giftCard));
    assertTrue(bottom(success.giftCard) <= top(success.giftDescriptionLabel));
    assertTrue(bottom(success.giftDescriptionLabel) <= top(success.giftDescriptionText));
    assertTrue(bottom(success.giftDescriptionText) <= top(success.doneButton));
    assertTrue(shownWhole(success.giftCard));
    assertTrue(shownWhole(success.successMessageText));
    ScrollView screenView = success.getRoot();
    screenView.scrollTo(0, screenView.getChildAt(0).getHeight());
    SignedInStart.idle(100);
    assertTrue(shownWhole(success.doneButton));
    assertTrue(((UserDetailsResponse) ElneVexApplication.getApplicationComponent()
        .userSettingsService().fetchUserDetails().blockingGet()).getConfig().getDirectVip());
  }

  private static boolean isInside(View view, View ancestor) {
    for (Object parent = view.getParent(); parent instanceof View;
        parent = ((View) parent).getParent()) {
      if (parent == ancestor) {
        return true;
      }
    }
    return false;
  }

  /** Where the view's top lies in the window, after the moves the screen gives it. */
  private static int top(View view) {
    return StartApp.inWindow(view).top;
  }

  private static int bottom(View view) {
    return StartApp.inWindow(view).bottom;
  }

  /** True when the whole view is on the screen, none of it cut off by its parents. */
  private static boolean shownWhole(View view) {
    Rect shown = new Rect();
    return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()
        && shown.width() == view.getWidth();
  }
}
