/*
 * Covers the flat card review along two paths, each with its own account. In the first, the card
 * goes straight to the basket and the server basket must hold exactly one item. In the second, a
 * basket item is reopened for editing, and back must lead to the basket again. Both start from the
 * same review call and share the backend started once for the class.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityBasketBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.review.flatcards.FlatObsaTecActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 1: a flat card with one photo opens on the flat card review with its front, and
 * the review's button adds it to the basket.
 */
@RunWith(AppTestRunner.class)
public class ReviewFlatCardsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pickedPhotosOpenOnTheReviewAndGoToTheBasket() throws Exception {
    Activity review = PrintFlow.review("review-flatcards@example.com", 3, 1);
    assertEquals(FlatObsaTecActivity.class, review.getClass());
    PrintFlow.awaitPlaced(1);

    // addToBasket returns the activity it lands on, so the class check proves the button led to
    // the basket, and the server count proves the item was stored.
    assertEquals(BasketActivity.class, PrintFlow.addToBasket(review).getClass());
    assertEquals(1, PrintFlow.serverBasket().getItems().size());
  }

  @Test
  public void backLeavesACardOpenedFromTheBasketForEditing() throws Exception {
    Activity basket = PrintFlow.addToBasket(PrintFlow.review("edit-flatcards@example.com", 3, 1));
    // editFirstItem returns the first row's binding, and its edit layout makes the basket start
    // the review again, which the test then launches itself.
    PrintFlow.editFirstItem((FragmentActivity) basket,
        (ActivityBasketBinding) PrintFlow.binding(basket)).editLayout.performClick();
    Activity edit = PrintFlow.launch(PrintFlow.nextStarted(basket, 10_000));
    assertEquals(FlatObsaTecActivity.class, edit.getClass());
    PrintFlow.awaitPlaced(1);

    // When the review was reached from the basket, back starts the basket instead of only closing,
    // so the next started intent is checked by class name.
    edit.onBackPressed();
    Intent next = PrintFlow.nextStarted(edit, 10_000);
    assertEquals(BasketActivity.class.getName(), next.getComponent().getClassName());
  }
}
