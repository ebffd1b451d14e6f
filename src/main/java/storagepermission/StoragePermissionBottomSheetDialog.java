package storagepermission;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import app.databinding.StoragePermissionSheetBinding;

import kotlin.Unit;

import yj.b_2;

/**
 * Asks for access to the photos and videos on the device. However the sheet goes away (after the
 * system permission dialog, by the close button or by back), the dismiss subject emits once so the
 * host can read the permission state again.
 */
public final class StoragePermissionBottomSheetDialog extends BottomSheetDialogFragment {
  public static final Companion Companion = new Companion();

  private final b_2 dismissSubject = b_2.q0();
  private final ActivityResultLauncher<String[]> permissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
          this::onPermissionResult);
  private StoragePermissionSheetBinding binding;

  public final b_2 getDismissSubject() {
    return dismissSubject;
  }

  /**
   * The media permissions of the running Android version: the split image and video permissions
   * from API 33, with partial (user-selected) access from API 34.
   */
  static String[] mediaPermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return new String[] {"android.permission.READ_MEDIA_IMAGES",
          "android.permission.READ_MEDIA_VIDEO",
          "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return new String[] {"android.permission.READ_MEDIA_IMAGES",
          "android.permission.READ_MEDIA_VIDEO"};
    }
    return new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = StoragePermissionSheetBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.storagePermissionButton.setOnClickListener(v -> permissionLauncher.launch(mediaPermissions()));
    binding.storagePermissionCloseButton.setOnClickListener(v -> dismiss());
  }

  private void onPermissionResult(Map<String, Boolean> grants) {
    dismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    dismissSubject.b(Unit.INSTANCE);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  public static final class Companion {
    private Companion() {
    }

    public StoragePermissionBottomSheetDialog newInstance() {
      return new StoragePermissionBottomSheetDialog();
    }
  }
}
