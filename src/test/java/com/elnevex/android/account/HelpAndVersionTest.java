/*
 * Checks that the signed-in settings tab displays the installed package's version name and that
 * its help row starts the FAQ screen, against a backend started once for the class and stopped
 * after it.
 */
package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.faq.FaqActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 71: the settings tab shows the app's version, and its help entry opens the FAQ. */
@RunWith(AppTestRunner.class)
public class HelpAndVersionTest {
  /**
   * The backend runs before any test, because SignedInStart.launch registers and signs in against
   * it.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void settingsShowVersionAndHelpOpensFaq() throws Exception {
    Activity navigation = SignedInStart.launch("help@example.com", "settings");

    // The version is read from the package manager, so the check follows whatever version name the
    // build carries.
    String version = navigation.getPackageManager()
        .getPackageInfo(navigation.getPackageName(), 0).versionName;
    TextView versionText = navigation.findViewById(R.id.appVersionText);
    // The message argument prints the shown text when the check fails.
    assertTrue(versionText.getText().toString(), versionText.getText().toString().contains(version));

    // tapRow scrolls the about menu's list until a row with the help text shows, then clicks its
    // nearest clickable ancestor.
    SignedInStart.tapRow(navigation.findViewById(R.id.aboutUsFragmentContainer),
        navigation.getString(R.string.settings_menu_help));
    assertEquals(FaqActivity.class, StartApp.follow(navigation, 10_000).getClass());
  }
}
