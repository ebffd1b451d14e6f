/*
 * Binds the layout R.layout.activity_migrate_child, rooted at a FrameLayout, to typed references
 * for a button, a text view, a plain view and three included sub-layouts. Included sub-layouts are
 * found as plain Views and wrapped by their own binding class's bind. Both inflate overloads end
 * in bind, which checks six ids in field order and throws for the first absent one, naming it by
 * resource name. Each nested binding is built as soon as its view is found, before the next id is
 * checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityGarviTiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton migrateButton;

  @NonNull
  public final MaterialTextView migrationDetailsText;

  @NonNull
  public final PetTypeSelectionBinding petProfileSelector;

  @NonNull
  public final SingleFrameBinding loadingIndicator;

  @NonNull
  public final View weightViewBottom;

  private ActivityGarviTiaBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull MaterialButton migrateButton,
      @NonNull MaterialTextView migrationDetailsText,
      @NonNull PetTypeSelectionBinding petProfileSelector,
      @NonNull SingleFrameBinding loadingIndicator, @NonNull View weightViewBottom) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.migrateButton = migrateButton;
    this.migrationDetailsText = migrationDetailsText;
    this.petProfileSelector = petProfileSelector;
    this.loadingIndicator = loadingIndicator;
    this.weightViewBottom = weightViewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarviTiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarviTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than parent depends on passing false here; parent
    // only supplies layout params, and addView does the attaching. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_migrate_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarviTiaBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the exception below.
    int id;
    // Checks run in field order, and the first break wins: a root missing both migrateButton and
    // weightViewBottom reports migrateButton, and weightViewBottom is never looked up.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is created here, before migrateButton is checked, so it exists even
      // when a later lookup breaks out.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.migrateButton;
      MaterialButton migrateButton = ViewBindings.findChildViewById(rootView, id);
      if (migrateButton == null) {
        break missingId;
      }

      id = R.id.migrationDetailsTextView;
      MaterialTextView migrationDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (migrationDetailsText == null) {
        break missingId;
      }

      id = R.id.petProfileSelectorLayout;
      View petProfileSelector = ViewBindings.findChildViewById(rootView, id);
      if (petProfileSelector == null) {
        break missingId;
      }
      PetTypeSelectionBinding binding_petProfileSelector = PetTypeSelectionBinding.bind(petProfileSelector);

      id = R.id.view_loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      SingleFrameBinding binding_loadingIndicator = SingleFrameBinding.bind(loadingIndicator);

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (weightViewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ActivityGarviTiaBinding((FrameLayout) rootView, binding_headerLayout,
          migrateButton, migrationDetailsText, binding_petProfileSelector, binding_loadingIndicator,
          weightViewBottom);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
