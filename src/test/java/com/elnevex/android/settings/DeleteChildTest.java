package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeleteChildAlertDialogBinding;
import app.databinding.ManageChildrenBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.RowTouch;
import com.elnevex.android.StartApp;

import editchild.DeleteChildAlertDialog;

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
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_manage_children));
    Activity children = StartApp.follow(navigation, 10_000);
    SignedInApp.idle();
    RecyclerView list = ((ManageChildrenBinding) SignedInApp.binding(children)).childrenRecyclerView;
    // The child's row, swiped aside, shows its remove action.
    View row = list.getChildAt(0);
    RowTouch.swipe(row);
    RowTouch.tap(SignedInApp.find(row, children.getString(R.string.swipe_to_delete_action)));
    SignedInApp.idle();

    DeleteChildAlertDialog confirm = (DeleteChildAlertDialog) ((AppCompatActivity) children)
        .getSupportFragmentManager().findFragmentByTag("DeleteChildAlertDialog");
    DeleteChildAlertDialogBinding dialog = DeleteChildAlertDialogBinding.bind(confirm.requireView());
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
}
