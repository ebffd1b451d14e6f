/*
 * Opens a product's details for a fresh account and waits for the screen to finish loading. It
 * then checks the description text, the two size tabs labelled S and L, the single tab in the
 * second row, and a loaded picture in the pager. The backend is started once for the class around
 * its one test.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ProductDetailsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 56: from the print store, a product opens its details: description, sizes and pictures. */
@RunWith(AppTestRunner.class)
public class ProductDetailsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void productOpensWithItsVariants() throws Exception {
    Activity details = PrintFlow.openProductDetails("details@example.com");
    assertEquals(ProductDetailsActivity.class, details.getClass());
    ProductDetailsBinding screen = (ProductDetailsBinding) PrintFlow.binding(details);
    // The next button becoming visible marks the product as shown; the text and tab checks below
    // rely on that.
    PrintFlow.await("product shown", 10_000, () -> screen.nextButton.getVisibility() == View.VISIBLE);
    assertEquals("Photo prints of your moments", screen.productDescription.getText().toString());
    // two sizes to choose from; one set (12 prints, the default matte finish) per size
    assertEquals(2, screen.firstTabLayout.getTabCount());
    assertEquals("S", screen.firstTabLayout.getTabAt(0).getText().toString());
    assertEquals("L", screen.firstTabLayout.getTabAt(1).getText().toString());
    assertEquals(1, screen.secondTabLayout.getTabCount());
    // The pager is searched on each check, because the variant image view may not exist yet, and
    // then must also have a drawable set before the picture counts as shown.
    PrintFlow.await("product picture shown", 10_000, () -> {
      ImageView picture = screen.productsViewPager.findViewById(R.id.productVariantImageView);
      return picture != null && picture.getDrawable() != null;
    });
  }
}
