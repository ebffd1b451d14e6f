/*
 * Builds a typed view holder for the migration-success screen, either by inflating its layout or
 * by wrapping an existing root. Both inflate overloads end in bind, which requires every listed
 * child to be present and otherwise throws with the first missing id. The root itself doubles as
 * the content layout, so two fields point at the same ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMigrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton getHuplyButton;

  @NonNull
  public final AppCompatImageView petConfettiImageView;

  @NonNull
  public final MaterialTextView migrationSuccessSubTitle;

  @NonNull
  public final MaterialTextView migrationSuccessTitle;

  /**
   * The parameters follow the order in which bind finds the views, not the field order: the two
   * buttons come before contentLayout, and rootView and contentLayout receive the same object.
   */
  private ActivityMigrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull MaterialButton getHuplyButton,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView migrationSuccessSubTitle,
      @NonNull MaterialTextView migrationSuccessTitle,
      @NonNull AppCompatImageView petConfettiImageView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.getHuplyButton = getHuplyButton;
    this.contentLayout = contentLayout;
    this.migrationSuccessSubTitle = migrationSuccessSubTitle;
    this.migrationSuccessTitle = migrationSuccessTitle;
    this.petConfettiImageView = petConfettiImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMigrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so the inflater returns the
    // layout's root instead of the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_migration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrationSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.getHuplyButton;
      MaterialButton getHuplyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (getHuplyButton == null) {
        break missingId;
      }

      // contentLayout is the root view itself, so it is taken by cast instead of a lookup, because
      // findChildViewById searches only below the root. The cast runs once both buttons are found,
      // so a root that is not a ConstraintLayout throws ClassCastException here even if a later
      // child is missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.migrationSuccessSubTitle;
      MaterialTextView migrationSuccessSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (migrationSuccessSubTitle == null) {
        break missingId;
      }

      id = R.id.migrationSuccessTitle;
      MaterialTextView migrationSuccessTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (migrationSuccessTitle == null) {
        break missingId;
      }

      id = R.id.petConfettiImageView;
      AppCompatImageView petConfettiImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (petConfettiImageView == null) {
        break missingId;
      }

      return new ActivityMigrationSuccessBinding(contentLayout, doneButton, getHuplyButton,
          contentLayout, migrationSuccessSubTitle, migrationSuccessTitle, petConfettiImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
