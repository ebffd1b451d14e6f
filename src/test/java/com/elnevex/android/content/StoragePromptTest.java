/*
 * Simulates partial media access by granting only READ_MEDIA_VISUAL_USER_SELECTED, then opens the
 * upload picker three times from one signed-in navigation screen. The first two openings must show
 * the prompt tagged PROMPT, whose button leads to the system permission dialog, which is answered
 * no and then yes. The third opening must show no prompt.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityNavigationBinding;
import app.databinding.UploadPickerBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.SystemPermissionDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 19 job 5, storage: with access to a few selected photos only, the upload picker offers
 * access to all of the device's media; refused, the picker keeps the selected ones and asks again
 * next time; allowed, it asks no more.
 */
@RunWith(AppTestRunner.class)
public class StoragePromptTest {
  private static final String PROMPT = "PartialStoragePermissionBottomSheetDialog";

  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void fullStorageAccessRefusedThenAllowed() throws Exception {
    // Granted before the app launches, so the picker starts with access to selected photos only.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    Activity navigation = SignedIn.start("storage@example.com");

    Activity picker = openUploadPicker(navigation);
    askForAllMedia(picker, false);
    UploadPickerBinding screen = (UploadPickerBinding) SignedIn.binding(picker);
    // After the refusal, the picker still sets its list adapter and stays open, using the photos
    // already selected.
    assertTrue(SignedIn.waitFor(() -> screen.uploadPickerRecyclerView.getAdapter() != null, 5_000));
    assertFalse(picker.isFinishing());

    // Reopening after a refusal must show the prompt again; askForAllMedia fails if the prompt
    // does not appear within 5_000 ms.
    picker = openUploadPicker(navigation);
    askForAllMedia(picker, true);
    picker = openUploadPicker(navigation);
    // The condition is never true, so this only idles for 500 ms, giving a prompt time to appear
    // before the check that none did.
    SignedIn.waitFor(() -> false, 500);
    assertNull(((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag(PROMPT));
  }

  private static Activity openUploadPicker(Activity navigation) throws Exception {
    ActivityNavigationBinding tabs = (ActivityNavigationBinding) SignedIn.binding(navigation);
    // Switching to Home first makes selecting Upload a change, so the tab starts the picker again
    // on each call.
    tabs.bottomNavigationView.setSelectedItemId(R.id.bottomNavHome);
    tabs.bottomNavigationView.setSelectedItemId(R.id.bottomNavUpload);
    return StartApp.follow(navigation, 10_000);
  }

  private static void askForAllMedia(Activity picker, boolean allow) throws Exception {
    FragmentManager fragments = ((FragmentActivity) picker).getSupportFragmentManager();
    assertTrue(SignedIn.waitFor(() -> fragments.findFragmentByTag(PROMPT) != null, 5_000));
    ((DialogFragment) fragments.findFragmentByTag(PROMPT)).getDialog()
        .findViewById(R.id.moreStoragePermissionButton).performClick();
    SystemPermissionDialog.answer(picker, allow);
  }
}
