/*
 * Creates the store's third product from one timeline photo, sets its colour and theme from the
 * review's two global buttons, and checks both the card on screen and the creation the backend
 * saved. PrintFlow handles sign-in, screen launching and waiting. The private pick helper chooses
 * a row in each dialog. The backend runs once for the whole class, and saved state is read back
 * through the app's print repository with blocking calls.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ObsaTecBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.domain.model.PrintColour;
import com.elnevex.android.feature.printing.domain.model.PrintTheme;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 2 (colour and theme): on the card review the colour and theme dialogs turn the card
 * green with snowmen; the review shows both, and adding to the basket saves the style on the
 * card's outside and back.
 */
@RunWith(AppTestRunner.class)
public class CustomiseColourThemeTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void greenSnowmanCardIsSaved() throws Exception {
    Activity review = PrintFlow.review("colour-theme@example.com", 2, 1);
    // Waits until the single photo sits on the card's pages before any button is tapped.
    PrintFlow.awaitPlaced(1);
    ObsaTecBinding card = (ObsaTecBinding) PrintFlow.binding(review);

    card.colourGlobalButton.getRoot().performClick();
    // Row 1 of the colour list is expected to be green, which the next two lines confirm against
    // PrintColour's green.
    pick(review, "ColourPickerDialog", R.id.coloursRecyclerView, 1);
    int green = PrintColour.Companion.getGreen().getColour();
    assertEquals(green, ((ColorDrawable) card.frontPaperColorView.getBackground()).getColor());

    card.themeGlobalButton.getRoot().performClick();
    pick(review, "ThemePickerDialog", R.id.themeRecyclerView, 1);
    // Robolectric's shadow reports the resource id the background drawable was created from.
    // Either the landscape or the portrait snowman front is accepted, because the card's
    // orientation decides which one is used.
    int front = shadowOf(card.frontPaperStyleView.getBackground()).getCreatedFromResId();
    assertTrue(front == PrintTheme.SNOWMAN.getBkgLandFrontRes() || front == PrintTheme.SNOWMAN.getBkgPortFrontRes());

    PrintFlow.addToBasket(review);
    // Takes the creation id of the first item in the server's basket and fetches that creation,
    // blocking until it arrives.
    PrintCreation saved = (PrintCreation) ElneVexApplication.getApplicationComponent().printRepository()
        .getPrintCreation(PrintFlow.serverBasket().getItems().get(0).getPrintCreationId()).blockingGet();
    // Counts the styled pages so the final check fails when no template id contains "outside" or
    // "back", since the loop alone would then pass with no assertion made.
    int styled = 0;
    for (PrintCreationPage page : saved.getPages()) {
      if (page.getTemplateId().contains("outside") || page.getTemplateId().contains("back")) {
        // Each outside or back page must carry exactly one option, which joins the theme and the
        // colour.
        assertEquals(List.of("snowman_green"), page.getTemplateOptions());
        styled++;
      }
    }
    assertTrue(styled > 0);
  }

  /** Taps the row at {@code position} of the dialog's list and closes the dialog. */
  private static void pick(Activity review, String tag, int listId, int position) throws Exception {
    // Idles the main looper so the dialog opened by the click is committed and can be found by its
    // tag.
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment dialog = (DialogFragment) ((FragmentActivity) review).getSupportFragmentManager()
        .findFragmentByTag(tag);
    RecyclerView list = dialog.requireView().findViewById(listId);
    // Lays the screen out so the dialog's list creates view holders for
    // findViewHolderForAdapterPosition.
    StartApp.layout(review);
    PrintFlow.await("choices listed", 5_000, () -> list.findViewHolderForAdapterPosition(position) != null);
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout).performClick();
    // Dismissing and then idling lets the dialog's close and any resulting card update run before
    // the caller asserts.
    dialog.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
