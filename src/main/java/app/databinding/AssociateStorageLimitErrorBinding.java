/*
 * Wraps the storage-limit error screen as one object with a typed field per view: a FrameLayout
 * root holding a title, a message, an animation and two buttons. inflate builds the layout and
 * hands the root to bind. bind looks up each view by id in a fixed order and constructs the
 * binding only once all seven are found. Every field is final and set once in the private
 * constructor, so callers get a complete set of references or an exception, never a partial
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class AssociateStorageLimitErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final LottieAnimationView storageLimitAnim;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatButton notNowButton;

  @NonNull
  public final AppCompatButton sendGiftButton;

  private AssociateStorageLimitErrorBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatTextView errorMessage,
      @NonNull AppCompatTextView errorTitle, @NonNull LottieAnimationView storageLimitAnim,
      @NonNull LinearLayout buttonsLayout, @NonNull AppCompatButton notNowButton,
      @NonNull AppCompatButton sendGiftButton) {
    this.rootLayout = rootLayout;
    this.mainContainer = mainContainer;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.storageLimitAnim = storageLimitAnim;
    this.buttonsLayout = buttonsLayout;
    this.notNowButton = notNowButton;
    this.sendGiftButton = sendGiftButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AssociateStorageLimitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout parameters from the
    // parent without adding the root to it; adding happens below only on request.
    View root = inflater.inflate(R.layout.associate_storage_limit_error_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateStorageLimitErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so after a null result and a break, id still names the
    // view that was not found. For example, a missing storage_limit_anim skips the remaining three
    // lookups and reaches the error with id equal to R.id.storage_limit_anim.
    missingId: {
      id = R.id.associateStorageErrorMainContainer;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.associate_storage_limit_error_message;
      AppCompatTextView errorMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_title;
      AppCompatTextView errorTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.storage_limit_anim;
      LottieAnimationView storageLimitAnim =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (storageLimitAnim == null) {
        break missingId;
      }

      id = R.id.storage_limit_buttons_layout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.storage_limit_not_now_button;
      AppCompatButton notNowButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.storage_limit_send_gift_button;
      AppCompatButton sendGiftButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root class fails here with
      // ClassCastException rather than with the missing-view error.
      return new AssociateStorageLimitErrorBinding((FrameLayout) rootView, mainContainer,
          errorMessage, errorTitle, storageLimitAnim, buttonsLayout, notNowButton, sendGiftButton);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
