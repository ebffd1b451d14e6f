/*
 * Opens the first product's details as a newly signed-in user and checks that the price section's
 * title shows the expected price.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.databinding.ProductDetailsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 21: product details show the selected set's price in the price section's title. */
@RunWith(AppTestRunner.class)
public class PriceInLabelsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void productDetailsShowThePrice() throws Exception {
    Activity details = PrintFlow.openProductDetails("price@example.com");
    ProductDetailsBinding screen = (ProductDetailsBinding) PrintFlow.binding(details);
    // A visible next button marks the product as loaded; the title is only read after that.
    PrintFlow.await("product shown", 10_000, () -> screen.nextButton.getVisibility() == View.VISIBLE);
    // the small set of 12 prints costs 4.99 in the store
    String price = screen.priceDivider.title.getText().toString();
    // The title must contain 4.99 and no "{{" sequence. Passing the text as the assertion message
    // shows the actual title when the check fails.
    assertTrue(price, price.contains("4.99") && !price.contains("{{"));
  }
}
