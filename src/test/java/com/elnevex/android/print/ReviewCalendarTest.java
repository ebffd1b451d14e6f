package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintStoreBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.common.networkerror.NetworkErrorViewDialog;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.review.calendar.CalendarReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 17, job 1: a calendar of twelve photos opens on the calendar review, cover and months; a
 * tap on the cover picks its photo, its year takes the colour chosen, and the calendar goes into
 * the basket (issue 28); a cover photo whose details got no answer can be picked again (issue 42).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewCalendarTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void calendarIsCustomisedAndAddedToTheBasket() throws Exception {
    PrintFlow.decodePhotos();
    Activity review = PrintFlow.review("review-calendar@example.com", 4, 12);
    assertEquals(CalendarReviewActivity.class, review.getClass());
    PrintFlow.awaitListed(review, R.id.calendarItemsRecyclerView, 13);

    // a tap on the cover opens the picker, and the photo picked goes on the cover
    RecyclerView pages = review.findViewById(R.id.calendarItemsRecyclerView);
    pickCoverPhoto(review, () -> {});

    // once the cover's photo is shown, its colour button offers the photo's shades and black
    PrintFlow.await("colour offered", 20_000, () -> {
      StartApp.layout(review);
      return pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.colourButton)
          .getVisibility() == View.VISIBLE;
    });
    // the year first takes the photo's main shade (the review's colour setting)
    PrintFlow.await("year coloured", 10_000, () -> !ElneVexApplication.getApplicationComponent()
        .printRepository().getContentItems().isEmpty());
    pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.colourButton).performClick();
    FragmentManager fragments = ((FragmentActivity) review).getSupportFragmentManager();
    PrintFlow.await("colours listed", 10_000, () -> fragments.findFragmentByTag("ColourPickerDialog") != null);
    DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("ColourPickerDialog");
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView colours = dialog.requireView().findViewById(R.id.coloursRecyclerView);
    StartApp.layout(review);
    int black = colours.getAdapter().getItemCount() - 1;
    PrintFlow.await("black listed", 5_000, () -> colours.findViewHolderForAdapterPosition(black) != null);
    colours.findViewHolderForAdapterPosition(black).itemView.findViewById(R.id.itemLayout).performClick();
    dialog.dismiss();
    PrintFlow.await("year in black", 5_000, () -> {
      StartApp.layout(review);
      TextView year = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.yearTopText);
      return year.getCurrentTextColor() == Color.BLACK;
    });

    // the calendar goes into the basket, which the store's basket button opens
    review.findViewById(R.id.nextButton).performClick();
    PrintFlow.await("calendar added", 15_000, review::isFinishing);
    Activity store = PrintFlow.openStore();
    PrintStoreBinding storeScreen = (PrintStoreBinding) PrintFlow.binding(store);
    PrintFlow.await("basket offered", 10_000, () -> storeScreen.basketButton.getRoot().getVisibility() == View.VISIBLE);
    storeScreen.basketButton.roundButton.performClick();
    Activity basket = PrintFlow.launch(PrintFlow.nextStarted(store, 10_000));
    assertEquals(BasketActivity.class, basket.getClass());
    PrintFlow.awaitListed(basket, R.id.basketRecyclerView, 1);
  }

  @Test
  public void coverPhotoIsPlacedAgainAfterADroppedConnection() throws Exception {
    Activity review = PrintFlow.review("review-calendar-retry@example.com", 4, 12);
    PrintFlow.awaitListed(review, R.id.calendarItemsRecyclerView, 13);
    PrintFlow.awaitPlaced(12);
    pickCoverPhoto(review, () -> StartApp.backend().dropConnections(true));
    // the photo's details go unanswered until the read timeout, which the error screen reports
    assertEquals(NetworkErrorViewDialog.class.getName(),
        PrintFlow.nextStarted(review, 75_000).getComponent().getClassName());
    StartApp.backend().dropConnections(false);

    // the cover's photo, picked again, is placed and saved
    pickCoverPhoto(review, () -> {});
    PrintFlow.awaitPlaced(13);
    String creationId = review.getIntent().getStringExtra("EXTRA_CREATION_ID");
    PrintFlow.await("cover saved", 10_000, () -> ElneVexApplication.getApplicationComponent().printRepository()
        .getPrintCreation(creationId).blockingGet().getPages().stream().flatMap(page -> page.getElements().stream())
        .filter(element -> element.getCid() != null && !element.getCid().isEmpty()).count() == 13);
  }

  /** Taps the empty cover, picks the picker's first photo and hands the review the result. */
  private static void pickCoverPhoto(Activity review, Runnable beforeResult) throws Exception {
    RecyclerView pages = review.findViewById(R.id.calendarItemsRecyclerView);
    StartApp.layout(review);
    RecyclerView cover = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.calendarMonthRecyclerView);
    PrintFlow.await("cover shown", 5_000, () -> cover.findViewHolderForAdapterPosition(0) != null);
    cover.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridImageView).performClick();
    Intent asked = PrintFlow.nextStarted(review, 10_000);
    FragmentActivity picker = (FragmentActivity) PrintFlow.launch(asked);
    RecyclerView grid = PrintFlow.pickerListing(picker, 1).printPickerRecyclerView;
    View thumb = null;
    for (int i = 0; thumb == null; i++) {
      thumb = PrintFlow.thumbAt(grid, i);
    }
    thumb.performClick();
    PrintFlow.await("picker closes", 10_000, picker::isFinishing);
    beforeResult.run();
    shadowOf(review).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
  }
}
