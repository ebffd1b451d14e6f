/*
 * Binds the views of a panel: a title, a description and a warning text, an image, a checkbox,
 * cancel and remove buttons, and three plain views, all under a FrameLayout root. inflate creates
 * the panel unattached, optionally adds it to a parent, then calls bind, which looks up ten
 * children in field order and throws naming the first id it cannot find. No child here is an
 * included layout, so only this panel's own ids can make bind fail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class TreasureRemoveGemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field is a direct view with no nested binding; wiring clicks and checkbox state is left
   * to callers.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView noMoreWarningTextView;

  @NonNull
  public final AppCompatImageView pirateImage;

  @NonNull
  public final AppCompatButton removeGemButton;

  @NonNull
  public final AppCompatTextView removeGemDescription;

  @NonNull
  public final AppCompatTextView removeGemTitle;

  @NonNull
  public final AppCompatCheckBox treasureCheckbox;

  /**
   * The three weightView fields are bound as plain View, but their ids must still exist in the
   * layout or bind throws.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewMiddle;

  @NonNull
  public final View weightViewTop;

  private TreasureRemoveGemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView noMoreWarningTextView,
      @NonNull AppCompatImageView pirateImage, @NonNull AppCompatButton removeGemButton,
      @NonNull AppCompatTextView removeGemDescription, @NonNull AppCompatTextView removeGemTitle,
      @NonNull AppCompatCheckBox treasureCheckbox, @NonNull View weightViewBottom,
      @NonNull View weightViewMiddle, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.noMoreWarningTextView = noMoreWarningTextView;
    this.pirateImage = pirateImage;
    this.removeGemButton = removeGemButton;
    this.removeGemDescription = removeGemDescription;
    this.removeGemTitle = removeGemTitle;
    this.treasureCheckbox = treasureCheckbox;
    this.weightViewBottom = weightViewBottom;
    this.weightViewMiddle = weightViewMiddle;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureRemoveGemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, with removeGemTitle and weightViewTop both missing,
    // the five lookups before removeGemTitle succeed and the message names removeGemTitle only.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.noMoreWarningTextView;
      AppCompatTextView noMoreWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreWarningTextView == null) {
        break missingId;
      }

      id = R.id.pirateImage;
      AppCompatImageView pirateImage = ViewBindings.findChildViewById(rootView, id);
      if (pirateImage == null) {
        break missingId;
      }

      id = R.id.removeGemButton;
      AppCompatButton removeGemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeGemButton == null) {
        break missingId;
      }

      id = R.id.removeGemDescription;
      AppCompatTextView removeGemDescription = ViewBindings.findChildViewById(rootView, id);
      if (removeGemDescription == null) {
        break missingId;
      }

      id = R.id.removeGemTitle;
      AppCompatTextView removeGemTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeGemTitle == null) {
        break missingId;
      }

      id = R.id.treasureCheckbox;
      AppCompatCheckBox treasureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (treasureCheckbox == null) {
        break missingId;
      }

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewMiddle;
      View weightViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (weightViewMiddle == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, id);
      if (weightViewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout, even after all ten
      // lookups have succeeded.
      return new TreasureRemoveGemBinding((FrameLayout) rootView, cancelButton, noMoreWarningTextView,
          pirateImage, removeGemButton, removeGemDescription, removeGemTitle, treasureCheckbox,
          weightViewBottom, weightViewMiddle, weightViewTop);
    }
    // getResourceName turns the int id into a name such as <package>:id/cancelButton for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TreasureRemoveGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the panel root that bind needs, while parent, if given, supplies
    // layout params. Attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.treasure_remove_gem_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
