package com.elnevex.android.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.databinding.DeleteAccountSheetBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 63: a user deletes their account from the settings tab; the account can no longer sign in. */
@RunWith(AppTestRunner.class)
public class DeleteAccountTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void deletedAccountCanNoLongerSignIn() throws Exception {
    Activity navigation = SignedInApp.settingsTab("ada.leaving@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_delete_account));

    Fragment sheet = ((AppCompatActivity) navigation).getSupportFragmentManager()
        .findFragmentByTag("DeleteAccountBottomSheetDialog");
    DeleteAccountSheetBinding confirm = DeleteAccountSheetBinding.bind(sheet.requireView());
    confirm.deleteAccountButton.performClick();
    SignedInApp.idle();
    SignedInApp.idle();

    assertFalse(sheet.isAdded());
    try {
      ElneVexApplication.getApplicationComponent().apiService()
          .login("ada.leaving@example.com", SignedInApp.PASSWORD, null).blockingGet();
      fail("the deleted account still signs in");
    } catch (RuntimeException expected) {
      // the server no longer knows the account
    }
  }
}
