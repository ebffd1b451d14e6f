/*
 * Rotates the first print of a three-photo creation in the crop editor, then checks that the
 * backend and the review both show it turned. Native graphics together with decodePhotos let
 * Fresco decode the photos on the JVM, so the editor has a photo to show. The first page's
 * template id is read from the backend before and after the save, and getSwappedSizeKey turns the
 * earlier id into the one expected afterwards. paperIsWide compares the print's laid-out shape
 * before the edit and after returning to the review.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintEditBinding;
import app.databinding.PrintsReviewBinding;
import app.montage.ProductMappingsKt;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.edit.PrintEditActivity;
import com.elnevex.network.retrofit.PrintCreation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 17, job 2 (crop): a print opened from the prints review is turned on the crop screen and
 * saved; the backend holds the turned print and the review shows it turned.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomiseCropTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void turnedPrintIsSaved() throws Exception {
    // Must run before any screen loads photos; the class's native graphics mode is what it
    // requires.
    PrintFlow.decodePhotos();
    Activity review = PrintFlow.review("crop@example.com", 0, 3);
    PrintsReviewBinding screen = (PrintsReviewBinding) PrintFlow.binding(review);
    RecyclerView prints = screen.printItemsRecyclerView;
    PrintFlow.await("prints shown", 10_000, () -> prints.findViewHolderForAdapterPosition(0) != null);
    String creationId = review.getIntent().getStringExtra("EXTRA_CREATION_ID");
    String before = creation(creationId).getPages().get(0).getTemplateId();
    // Records the print's current shape, which is checked later to have flipped.
    boolean wide = paperIsWide(prints);

    prints.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.printReviewImageView).performClick();
    Activity edit = PrintFlow.launch(PrintFlow.nextStarted(review, 10_000));
    assertEquals(PrintEditActivity.class, edit.getClass());
    PrintEditBinding editor = (PrintEditBinding) PrintFlow.binding(edit);
    // A non-null display rect means the photo is placed in the view, so the rotate tap has an
    // image to act on.
    PrintFlow.await("photo loaded", 10_000, () -> editor.printEditImageView.getAttacher().getDisplayRect() != null);
    editor.rotateLayout.roundButton.performClick();
    editor.saveButton.performClick();
    // Waiting for the editor to finish ensures its save has run before the backend is read again.
    PrintFlow.await("crop screen closes", 10_000, edit::isFinishing);

    String after = creation(creationId).getPages().get(0).getTemplateId();
    assertEquals(ProductMappingsKt.getSwappedSizeKey(before), after);
    // Pauses, stops, restarts and resumes the review, then lays it out so the list shows the
    // rotated print.
    PrintFlow.returnTo(review);
    PrintFlow.await("turned print shown", 5_000, () -> paperIsWide(prints) != wide);
  }

  /** Whether the review's first print is laid out wider than it is tall. */
  private static boolean paperIsWide(RecyclerView prints) {
    android.view.View paper = prints.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paperView);
    // A square or not yet laid-out print, where width equals height, counts as not wide.
    return paper.getWidth() > paper.getHeight();
  }

  private static PrintCreation creation(String id) {
    // Each call is a separate blocking fetch, so the before and after reads see the backend at two
    // different moments.
    return (PrintCreation) ElneVexApplication.getApplicationComponent().printRepository()
        .getPrintCreation(id).blockingGet();
  }
}
