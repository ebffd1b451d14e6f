package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.databinding.ActivityDownloadAllBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 64: export memories is for VIP users; an unpaid user who opens it from the account menu is
 * shown the upgrade offer instead of the album downloads.
 */
@RunWith(AppTestRunner.class)
public class ExportMemoriesTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void unpaidUserIsOfferedUpgradeInsteadOfDownloads() throws Exception {
    Activity navigation = SignedInStart.launch("export@example.com", "settings");

    SignedInStart.tapRow(navigation.findViewById(R.id.accountMenuFragmentContainer),
        navigation.getString(R.string.settings_menu_export_memories));
    Activity export = StartApp.follow(navigation, 10_000);

    ActivityDownloadAllBinding screen = (ActivityDownloadAllBinding) SignedInStart.binding(export);
    assertEquals(View.VISIBLE, screen.downloadAllUpgradeLayout.getVisibility());
    assertEquals(View.GONE, screen.downloadAllRecyclerView.getVisibility());
  }
}
