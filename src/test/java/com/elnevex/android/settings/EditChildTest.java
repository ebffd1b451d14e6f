package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.databinding.ActivityEditChildBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.managechildren.editchild.EditChildActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 19: a parent renames a child from the manage-children list. */
@RunWith(AppTestRunner.class)
public class EditChildTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void renamedChildIsSavedOnTheServer() throws Exception {
    Activity navigation = SignedInApp.settingsTab("mila.parent@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_manage_children));
    Activity children = StartApp.follow(navigation, 10_000);
    SignedInApp.idle();
    SignedInApp.tapText(children, "Mia");

    Activity edit = StartApp.follow(children, 10_000);
    assertEquals(EditChildActivity.class, edit.getClass());
    ActivityEditChildBinding form = (ActivityEditChildBinding) SignedInApp.binding(edit);
    form.childNameTextInput.getEditText().setText("Mila");
    form.saveButton.performClick();
    SignedInApp.idle();

    assertTrue(edit.isFinishing());
    assertEquals("[Mila]", SignedInApp.serverAlbumTitles().toString());
  }
}
