package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.UserPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 2: when the navigation screen resumes, the app fetches the app-wide configuration and the
 * signed-in user's details from the server and keeps them.
 */
@RunWith(AppTestRunner.class)
public class ResumeRefreshTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void navigationResumeStoresConfigurationAndUserDetails() throws Exception {
    Activity navigation = SignedInStart.launch("resume@example.com", "settings");

    UserPreferences prefs = new UserPreferences(navigation);
    assertNotNull("configuration kept", prefs.getConfig());
    assertNotNull("user details kept", prefs.getUserDetails());
    assertEquals("resume@example.com", prefs.getUserDetails().getEmailAddress());
  }
}
