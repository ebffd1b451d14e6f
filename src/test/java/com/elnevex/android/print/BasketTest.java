package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityBasketBinding;
import app.databinding.DiscountCodeBinding;
import app.databinding.EditBasketBottomSheetBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.basket.discount.DiscountCodeActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 4: a set of prints goes into the basket, priced from the store's catalogue; a second
 * set is added, a wrong discount code is refused, one the service offers is applied and removed,
 * another product added after them joins them (issue 28), and removing the items empties the basket.
 */
@RunWith(AppTestRunner.class)
public class BasketTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void addChangeDiscountAndRemove() throws Exception {
    PrintFlow.signIn("basket@example.com");
    PrintFlow.photosOnTimeline(3);
    Activity store = PrintFlow.openStore();
    Activity basket = PrintFlow.addToBasket(PrintFlow.createAndReview(store, 0, 3));
    assertEquals(BasketActivity.class, basket.getClass());
    ActivityBasketBinding screen = (ActivityBasketBinding) PrintFlow.binding(basket);
    PrintFlow.await("basket shown", 10_000, () -> "£4.99".equals(screen.subtotalText.getText().toString()));

    // two sets instead of one
    EditBasketBottomSheetBinding edit = PrintFlow.editFirstItem((FragmentActivity) basket, screen);
    edit.quantityLayout.plusIcon.performClick();
    assertEquals("2", edit.quantityLayout.countTextView.getText().toString());
    edit.quantityLayout.checkIcon.performClick();
    PrintFlow.await("two sets priced", 10_000, () -> "£9.98".equals(screen.subtotalText.getText().toString()));
    assertEquals(2, PrintFlow.serverBasket().getItems().get(0).getQuantity());

    // a code the store does not hold is refused, as the code screen shows
    screen.redeemCodeLayout.performClick();
    Intent opened = PrintFlow.nextStarted(basket, 10_000);
    Activity code = PrintFlow.launch(opened);
    assertEquals(DiscountCodeActivity.class, code.getClass());
    DiscountCodeBinding codeScreen = (DiscountCodeBinding) PrintFlow.binding(code);
    codeScreen.discountCodeEditText.setText("WRONG10");
    codeScreen.saveButton.performClick();
    PrintFlow.await("code refused", 10_000, () -> codeScreen.discountCodeTextInput.getError() != null
        && codeScreen.discountCodeTextInput.getError().length() > 0);
    assertEquals(code.getString(R.string.print_discount_code_not_valid),
        codeScreen.discountCodeTextInput.getError().toString());
    assertTrue(PrintFlow.serverBasket().getDiscountCodes().isEmpty());

    // a code the service offers takes 15% off the total, and removing it (an empty code) restores it
    StartApp.backend().offerDiscountCode("SPRING15", 15);
    saveCode(basket, opened, code, codeScreen, "SPRING15");
    PrintFlow.await("discount priced", 10_000, () -> "£8.48".equals(screen.subtotalText.getText().toString()));
    assertEquals("- £1.50", screen.discountPriceText.getText().toString());
    assertEquals(List.of("SPRING15"), PrintFlow.serverBasket().getDiscountCodes());
    screen.redeemCodeLayout.performClick();
    opened = PrintFlow.nextStarted(basket, 10_000);
    code = PrintFlow.launch(opened);
    DiscountCodeBinding again = (DiscountCodeBinding) PrintFlow.binding(code);
    assertEquals("SPRING15", again.discountCodeEditText.getText().toString());
    saveCode(basket, opened, code, again, "");
    PrintFlow.await("discount removed", 10_000, () -> "£9.98".equals(screen.subtotalText.getText().toString()));
    assertEquals(View.GONE, screen.discountLayout.getVisibility());
    assertTrue(PrintFlow.serverBasket().getDiscountCodes().isEmpty());

    // another product, chosen once the sets are in the basket, joins them there
    Activity both = PrintFlow.addToBasket(PrintFlow.createAndReview(PrintFlow.openStore(), 0, 3));
    ActivityBasketBinding bothScreen = (ActivityBasketBinding) PrintFlow.binding(both);
    PrintFlow.await("both priced", 10_000, () -> "£14.97".equals(bothScreen.subtotalText.getText().toString()));
    assertEquals(2, bothScreen.basketRecyclerView.getAdapter().getItemCount());
    assertEquals(2, PrintFlow.serverBasket().getItems().size());

    // removing the items empties the basket, and the store opens again
    PrintFlow.editFirstItem((FragmentActivity) both, bothScreen).deleteLayout.performClick();
    PrintFlow.await("one item left", 10_000, () -> bothScreen.basketRecyclerView.getAdapter().getItemCount() == 1);
    PrintFlow.editFirstItem((FragmentActivity) both, bothScreen).deleteLayout.performClick();
    Activity next = PrintFlow.launch(PrintFlow.nextStarted(both, 10_000));
    assertEquals(PrintStoreActivity.class, next.getClass());
    assertTrue(PrintFlow.serverBasket().getItems().isEmpty());
  }

  /** Saves {@code text} on the code screen and hands the basket the screen's result, as Android does. */
  private static void saveCode(Activity basket, Intent opened, Activity code, DiscountCodeBinding screen,
      String text) throws Exception {
    screen.discountCodeEditText.setText(text);
    screen.saveButton.performClick();
    PrintFlow.await("code screen closes", 10_000, code::isFinishing);
    shadowOf(basket).receiveResult(opened, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
  }
}
