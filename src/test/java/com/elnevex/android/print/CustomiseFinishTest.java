/*
 * Switches a three-photo print creation from matte to gloss through the review's finish dialog,
 * then checks the screen, the saved creation and the basket. The button label is compared with the
 * app's matte and gloss strings to confirm the finish before and after the switch. Adding to the
 * basket then saves the choice, which is read back from the backend.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.databinding.PrintsReviewBinding;
import app.printfinish.FinishDialogFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.network.retrofit.PrintCreation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 2 (finish): on the prints review the finish dialog turns matte prints gloss; the
 * review shows it, and adding to the basket saves the gloss variant on the backend.
 */
@RunWith(AppTestRunner.class)
public class CustomiseFinishTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void glossFinishIsSaved() throws Exception {
    Activity review = PrintFlow.review("finish@example.com", 0, 3);
    PrintsReviewBinding screen = (PrintsReviewBinding) PrintFlow.binding(review);
    // Waiting for the matte label first confirms the starting finish, so the later switch to the
    // gloss label proves the dialog changed it.
    PrintFlow.await("finish offered", 10_000, () -> review.getString(R.string.print_toolbar_matte)
        .equals(screen.finishGlobalButton.actionTextView.getText().toString()));
    screen.finishGlobalButton.getRoot().performClick();
    // Idles so the dialog's fragment transaction commits before it is looked up by tag.
    shadowOf(Looper.getMainLooper()).idle();
    FinishDialogFragment dialog = (FinishDialogFragment) ((FragmentActivity) review)
        .getSupportFragmentManager().findFragmentByTag("FinishBottomSheetDialog");
    dialog.getBinding().glossLayout.getRoot().performClick();
    dialog.dismiss();
    PrintFlow.await("gloss shown", 5_000, () -> review.getString(R.string.print_toolbar_gloss)
        .equals(screen.finishGlobalButton.actionTextView.getText().toString()));

    PrintFlow.addToBasket(review);
    PrintCreation creation = (PrintCreation) ElneVexApplication.getApplicationComponent().printRepository()
        .getPrintCreation(PrintFlow.serverBasket().getItems().get(0).getPrintCreationId()).blockingGet();
    // The creation must use the gloss id among its own available variants, and the basket item
    // must agree with it.
    assertEquals(creation.getAvailableVariantIds().getGlossVariantId(), creation.getVariantId());
    assertEquals(creation.getVariantId(), PrintFlow.serverBasket().getItems().get(0).getVariantId());
  }
}
