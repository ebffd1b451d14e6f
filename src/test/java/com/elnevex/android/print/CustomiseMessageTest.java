package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.databinding.BookReviewBinding;
import app.databinding.EditPrintMessageBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.cards.message.CardMessageActivity;
import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPageElement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 2 (message): the notebook's cover title typed on the message screen is saved with
 * the creation and shown on the book review.
 */
@RunWith(AppTestRunner.class)
public class CustomiseMessageTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void notebookTitleIsSaved() throws Exception {
    Activity review = PrintFlow.review("message-book@example.com", 1, 1);
    PrintFlow.awaitPlaced(1);
    BookReviewBinding book = (BookReviewBinding) PrintFlow.binding(review);
    book.coverColorView.performClick();
    Activity message = PrintFlow.launch(PrintFlow.nextStarted(review, 10_000));
    assertEquals(EditPrintMessageActivity.class, message.getClass());
    EditPrintMessageBinding screen = (EditPrintMessageBinding) PrintFlow.binding(message);
    screen.topEditText.setText("Max's notes");
    screen.saveButton.performClick();
    PrintFlow.await("message screen closes", 10_000, message::isFinishing);

    String creationId = review.getIntent().getStringExtra("EXTRA_CREATION_ID");
    assertEquals("Max's notes", text(creationId, "text_top_1"));
    PrintFlow.returnTo(review);
    assertEquals("Max's notes", book.bookTitle.getText().toString());
  }

  @Test
  public void cardMessageClosesWhenTheCardDoesNotLoad() throws Exception {
    Activity review = PrintFlow.review("message-card@example.com", 2, 1);
    PrintFlow.awaitPlaced(1);
    String creationId = review.getIntent().getStringExtra("EXTRA_CREATION_ID");
    StartApp.backend().dropConnections(true);
    try {
      Activity message = PrintFlow.launch(CardMessageActivity.Companion.createIntent(review, creationId, null, null));
      // the card goes unanswered until the read timeout; with nothing to save the texts to, the
      // screen closes instead of taking texts that its confirm would drop
      PrintFlow.await("card message closes", 75_000, message::isFinishing);
    } finally {
      StartApp.backend().dropConnections(false);
    }
  }

  /** The text of the creation's element with this id, as the backend holds it. */
  private static String text(String creationId, String elementId) {
    PrintCreation creation = (PrintCreation) ElneVexApplication.getApplicationComponent().printRepository()
        .getPrintCreation(creationId).blockingGet();
    for (PrintCreationPageElement element : creation.getPages().get(0).getElements()) {
      if (elementId.equals(element.getId())) return element.getText();
    }
    return null;
  }
}
