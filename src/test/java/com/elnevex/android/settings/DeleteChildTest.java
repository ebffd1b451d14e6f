package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.albums.AlbumRepository;
import app.databinding.DeleteChildAlertDialogBinding;
import app.databinding.ManageChildrenBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.RowTouch;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.ui.swipetodelete.SwipeRevealLayout;

import editchild.DeleteChildAlertDialog;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 20: a parent deletes a child's album from its swiped row in manage children, confirming
 * with the child's name; a name that does not match keeps the album and says so.
 */
@RunWith(AppTestRunner.class)
public class DeleteChildTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void deleteNeedsTheChildsNameThenRemovesTheAlbum() throws Exception {
    Activity navigation = SignedInApp.settingsTab("gone.parent@example.com", "Mia");
    Activity children = openChildren(navigation);
    // The child's row, swiped aside, shows its remove action.
    DeleteChildAlertDialogBinding dialog = openRemove(children, "Mia");
    SignedInApp.assertReadsDownward(dialog.alertTitle, dialog.alertMessage,
        dialog.deleteChildTextInput, dialog.dialogButtonsLayout.goButton);
    dialog.deleteChildTextInput.getEditText().setText("Mi");
    dialog.dialogButtonsLayout.goButton.performClick();
    SignedInApp.idle();
    assertEquals(children.getString(R.string.manage_children_error_match),
        String.valueOf(dialog.deleteChildTextInput.getError()));
    assertEquals("[Mia]", SignedInApp.serverAlbumTitles().toString());

    dialog.deleteChildTextInput.getEditText().setText(" Mia ");
    dialog.dialogButtonsLayout.goButton.performClick();
    SignedInApp.idle();

    assertEquals("[]", SignedInApp.serverAlbumTitles().toString());
    assertNull(SignedInApp.find(children.getWindow().getDecorView(), "Mia"));
  }

  @Test
  public void cancellingAfterADeleteClosesTheRowOnce() throws Exception {
    Activity navigation = SignedInApp.settingsTab("two.parent@example.com", "Mia");
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Leo", "2024-03-01").blockingGet();
    Activity children = openChildren(navigation);
    DeleteChildAlertDialogBinding dialog = openRemove(children, "Mia");
    dialog.deleteChildTextInput.getEditText().setText("Mia");
    dialog.dialogButtonsLayout.goButton.performClick();
    SignedInApp.idle();
    assertEquals("[Leo]", SignedInApp.serverAlbumTitles().toString());

    dialog = openRemove(children, "Leo");
    RecyclerView list = ((ManageChildrenBinding) SignedInApp.binding(children)).childrenRecyclerView;
    int[] rowUpdates = {0};
    list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        rowUpdates[0]++;
      }
    });
    dialog.dialogButtonsLayout.cancelButton.performClick();
    SignedInApp.idle();
    assertEquals(1, rowUpdates[0]);
    assertEquals("[Leo]", SignedInApp.serverAlbumTitles().toString());
  }

  @Test
  public void deletingTheOnlySelectedChildSelectsTheChildLeft() throws Exception {
    Activity navigation = SignedInApp.settingsTab("filter.parent@example.com", "Mia");
    AlbumRepository albums = ElneVexApplication.getApplicationComponent().albumRepository();
    String mia = ((Album) albums.getAllAlbums().get(0)).getAlbumIdValue();
    String leo = ((Album) albums.createAlbum("Leo", "2024-03-01").blockingGet()).getAlbumIdValue();
    albums.updateSelectedAlbums(List.of(mia)); // the timeline filter shows Mia alone
    Activity children = openChildren(navigation);
    DeleteChildAlertDialogBinding dialog = openRemove(children, "Mia");
    dialog.deleteChildTextInput.getEditText().setText("Mia");
    dialog.dialogButtonsLayout.goButton.performClick();
    SignedInApp.idleUntil(() -> List.of(leo).equals(albums.getSelectedAlbumIds()));
    assertEquals(List.of(leo), albums.getSelectedAlbumIds());
  }

  @Test
  public void aRowScrolledBackIntoViewStaysOpenWhenSwiped() throws Exception {
    Activity navigation = SignedInApp.settingsTab("many.parent@example.com", "Mia");
    for (int i = 1; i <= 15; i++) {
      ElneVexApplication.getApplicationComponent().albumRepository()
          .createAlbum("Child " + i, "2024-03-01").blockingGet();
    }
    Activity children = openChildren(navigation);
    RecyclerView list = ((ManageChildrenBinding) SignedInApp.binding(children)).childrenRecyclerView;
    // Scrolled to the end and back, the first row is shown by a row view that showed other children.
    for (int step = 0; step < 40; step++) {
      list.scrollBy(0, 50);
    }
    for (int step = 0; step < 40; step++) {
      list.scrollBy(0, -50);
    }
    SignedInApp.idle();
    View row = list.getChildAt(0);
    RowTouch.swipe(row);
    SignedInApp.idle();
    assertTrue(((SwipeRevealLayout) row).isOpened());
  }

  /** Opens Manage children from the settings tab. */
  private static Activity openChildren(Activity navigation) throws Exception {
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_manage_children));
    Activity children = StartApp.follow(navigation, 10_000);
    SignedInApp.idle();
    return children;
  }

  /** Swipes the child's row open, taps its remove action and returns the confirmation shown. */
  private static DeleteChildAlertDialogBinding openRemove(Activity children, String name) {
    View row = RowTouch.rowOf(SignedInApp.find(children.getWindow().getDecorView(), name));
    RowTouch.swipe(row);
    RowTouch.tap(SignedInApp.find(row, children.getString(R.string.swipe_to_delete_action)));
    SignedInApp.idle();
    DeleteChildAlertDialog confirm = (DeleteChildAlertDialog) ((AppCompatActivity) children)
        .getSupportFragmentManager().findFragmentByTag("DeleteChildAlertDialog");
    return DeleteChildAlertDialogBinding.bind(confirm.requireView());
  }
}
