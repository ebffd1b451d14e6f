/*
 * Binds an error layout to typed views. inflate builds the layout and passes its root to bind.
 * bind finds six children by id, wraps the animated-layout include in its own binding, and returns
 * a holder over a FrameLayout root. The lookups run in a fixed order, and the first missing one
 * ends bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class OwnerStorageLimitErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Holds the included animation layout as a LottieViewBinding, reached through that binding
   * rather than as a plain View.
   */
  @NonNull
  public final LottieViewBinding errorMessageAnimatedLayout;

  @NonNull
  public final TextView errorMessageTitle;

  @NonNull
  public final LinearLayout ownerStorageErrorMainContainer;

  @NonNull
  public final Button storageLimitFindOutMoreButton;

  @NonNull
  public final Button storageLimitGoVipButton;

  private OwnerStorageLimitErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage,
      @NonNull LottieViewBinding errorMessageAnimatedLayout,
      @NonNull TextView errorMessageTitle,
      @NonNull LinearLayout ownerStorageErrorMainContainer,
      @NonNull Button storageLimitFindOutMoreButton, @NonNull Button storageLimitGoVipButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorMessageAnimatedLayout = errorMessageAnimatedLayout;
    this.errorMessageTitle = errorMessageTitle;
    this.ownerStorageErrorMainContainer = ownerStorageErrorMainContainer;
    this.storageLimitFindOutMoreButton = storageLimitFindOutMoreButton;
    this.storageLimitGoVipButton = storageLimitGoVipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerStorageLimitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent. With attachToParent true the parent
    // must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.owner_storage_limit_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerStorageLimitErrorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Failures break out with id left at the failed lookup, so the message names the earliest
    // missing view. For example, if both error_message_title and storage_limit_go_vip_button are
    // absent, error_message_title is reported.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_animated_layout;
      View errorMessageAnimatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageAnimatedLayout == null) {
        break missingId;
      }
      // The nested bind runs before error_message_title is checked, so any exception it throws
      // surfaces first and is not reported as a missing id.
      LottieViewBinding binding_errorMessageAnimatedLayout = LottieViewBinding.bind(errorMessageAnimatedLayout);

      id = R.id.error_message_title;
      TextView errorMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTitle == null) {
        break missingId;
      }

      id = R.id.ownerStorageErrorMainContainer;
      // findChildViewById searches only below the root, so this container must be a descendant of
      // the root and cannot be the root itself.
      LinearLayout ownerStorageErrorMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerStorageErrorMainContainer == null) {
        break missingId;
      }

      id = R.id.storage_limit_find_out_more_button;
      Button storageLimitFindOutMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (storageLimitFindOutMoreButton == null) {
        break missingId;
      }

      id = R.id.storage_limit_go_vip_button;
      Button storageLimitGoVipButton = ViewBindings.findChildViewById(rootView, id);
      if (storageLimitGoVipButton == null) {
        break missingId;
      }

      // All lookups have passed at this point; a root that is not a FrameLayout throws
      // ClassCastException in the cast.
      return new OwnerStorageLimitErrorBinding((FrameLayout) rootView, errorMessage,
          binding_errorMessageAnimatedLayout, errorMessageTitle, ownerStorageErrorMainContainer,
          storageLimitFindOutMoreButton, storageLimitGoVipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
