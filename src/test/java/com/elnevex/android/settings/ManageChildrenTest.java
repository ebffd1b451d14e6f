package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.managechildren.ManageChildrenActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 17: the settings tab's account menu opens the list of the user's children. */
@RunWith(AppTestRunner.class)
public class ManageChildrenTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void settingsMenuListsTheChildren() throws Exception {
    Activity navigation = SignedInApp.settingsTab("mia.parent@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_manage_children));

    Activity children = StartApp.follow(navigation, 10_000);
    assertEquals(ManageChildrenActivity.class, children.getClass());
    SignedInApp.idle();
    assertNotNull(SignedInApp.find(children.getWindow().getDecorView(), "Mia"));
  }
}
