/*
 * Bottom sheet that offers to widen the app's media access. Its launcher is registered as a field
 * initializer, during construction. Both access buttons launch the same multiple-permission
 * request. Whatever the system answers, onPermissionResult emits on positiveButtonClicks and then
 * dismisses, so a host subscribed through getPositiveButtonClicks hears about every completed
 * request, whether granted or not. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package partialpermission;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import app.databinding.PartialStoragePermissionBottomSheetBinding;

import kotlin.Unit;

import yj.b_2;

/**
 * Shown when the app may read only the photos the user picked. Allowing full access or picking
 * more asks the system again, and the positive subject then emits so the host reloads; keeping the
 * current access or closing only dismisses the sheet.
 */
public final class PartialStoragePermissionBottomSheetDialog extends BottomSheetDialogFragment {
  public static final Companion Companion = new Companion();

  private final b_2 positiveButtonClicks = b_2.q0();
  /**
   * Registration has to happen before the fragment is started, and a field initializer guarantees
   * that.
   */
  private final ActivityResultLauncher<String[]> permissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
          this::onPermissionResult);
  private PartialStoragePermissionBottomSheetBinding binding;

  public final b_2 getPositiveButtonClicks() {
    return positiveButtonClicks;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = PartialStoragePermissionBottomSheetBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.fullStoragePermissionButton.setOnClickListener(v -> requestAccess());
    binding.moreStoragePermissionButton.setOnClickListener(v -> requestAccess());
    binding.keepCurrentStoragePermissionButton.setOnClickListener(v -> dismiss());
    binding.storagePermissionCloseButton.setOnClickListener(v -> dismiss());
  }

  private void requestAccess() {
    // On API 34 and up the user-selected permission is added, so the system can offer to pick more
    // photos. Below that, only the image and video permissions are requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      permissionLauncher.launch(new String[] {"android.permission.READ_MEDIA_IMAGES",
          "android.permission.READ_MEDIA_VIDEO",
          "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
    } else {
      permissionLauncher.launch(new String[] {"android.permission.READ_MEDIA_IMAGES",
          "android.permission.READ_MEDIA_VIDEO"});
    }
  }

  /**
   * The grants map is never read, and the emission happens on denial too, so the host must check
   * the permission state itself.
   */
  private void onPermissionResult(Map<String, Boolean> grants) {
    positiveButtonClicks.b(Unit.INSTANCE);
    dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared because the fragment can outlive its view; keeping the binding would hold the
    // destroyed views.
    binding = null;
  }

  public static final class Companion {
    private Companion() {
    }

    public PartialStoragePermissionBottomSheetDialog newInstance() {
      return new PartialStoragePermissionBottomSheetDialog();
    }
  }
}
