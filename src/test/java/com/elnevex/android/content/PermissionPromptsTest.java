/*
 * Signs a user in with SignedIn.start and opens the upload picker from the bottom navigation
 * twice. The first time, the storage prompt is answered by refusing the system permission, and the
 * picker must finish. The second time it is allowed, and the picker must stay open with an adapter
 * set on its list. answerPrompt waits for the prompt fragment by tag, taps its button and then
 * answers the system dialog.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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

/**
 * Issue 19 job 5: the app's permission prompts, each refused, then allowed, as the system's
 * permission dialog answers.
 */
@RunWith(AppTestRunner.class)
public class PermissionPromptsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void photoPromptRefusedThenAllowed() throws Exception {
    Activity navigation = SignedIn.start("prompts@example.com");
    Activity picker = openUploadPicker(navigation);
    answerPrompt(picker, "StoragePermissionBottomSheetDialog", R.id.storagePermissionButton, false);
    // A refused permission leaves nothing to pick from, and the picker must finish within 5_000
    // ms.
    assertTrue(SignedIn.waitFor(picker::isFinishing, 5_000));

    // The picker is opened again from the same navigation screen, since the first one finished.
    picker = openUploadPicker(navigation);
    answerPrompt(picker, "StoragePermissionBottomSheetDialog", R.id.storagePermissionButton, true);
    UploadPickerBinding screen = (UploadPickerBinding) SignedIn.binding(picker);
    // picker is reassigned above, so the lambda needs this effectively final copy.
    Activity shown = picker;
    // The picker counts as working once its list has an adapter and it is not finishing.
    assertTrue(SignedIn.waitFor(() -> screen.uploadPickerRecyclerView.getAdapter() != null
        && !shown.isFinishing(), 5_000));
  }

  /**
   * Home is selected before upload so that upload is a fresh selection each time, including the
   * second call, when upload may still be the selected item.
   */
  private static Activity openUploadPicker(Activity navigation) throws Exception {
    ((ActivityNavigationBinding) SignedIn.binding(navigation)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavHome);
    ((ActivityNavigationBinding) SignedIn.binding(navigation)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavUpload);
    return StartApp.follow(navigation, 10_000);
  }

  /** Taps the prompt's button, then answers the system's permission dialog. */
  private static void answerPrompt(Activity screen, String tag, int button, boolean allow)
      throws Exception {
    FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
    // The prompt can be added after the screen starts, so the test waits up to 5_000 ms for a
    // fragment with the tag.
    assertTrue(SignedIn.waitFor(() -> fragments.findFragmentByTag(tag) != null, 5_000));
    ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog().findViewById(button)
        .performClick();
    // The system permission dialog is answered only after the prompt's button is tapped, with
    // allow choosing grant or refusal.
    SystemPermissionDialog.answer(screen, allow);
  }
}
