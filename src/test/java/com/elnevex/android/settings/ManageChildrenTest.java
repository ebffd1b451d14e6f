package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
    assertSectionsReadable(navigation.getWindow().getDecorView());
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_manage_children));

    Activity children = StartApp.follow(navigation, 10_000);
    assertEquals(ManageChildrenActivity.class, children.getClass());
    SignedInApp.idle();
    assertNotNull(SignedInApp.find(children.getWindow().getDecorView(), "Mia"));
  }

  /** Each settings section, laid out at the screen's size, shows its title above its rows. */
  private static void assertSectionsReadable(View decor) {
    decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 720, 1280);
    int sections = countSections(decor);
    assertTrue(sections > 0);
  }

  private static int countSections(View view) {
    if (!(view instanceof ViewGroup)) {
      return 0;
    }
    View title = view.findViewById(R.id.settingsMenuTitle);
    View rows = view.findViewById(R.id.settingsMenuRecyclerView);
    if (title != null && title.getParent() == view && rows != null && rows.getParent() == view) {
      assertTrue("rows start below the section title", rows.getTop() >= title.getBottom());
      return 1;
    }
    int sections = 0;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      sections += countSections(((ViewGroup) view).getChildAt(i));
    }
    return sections;
  }
}
