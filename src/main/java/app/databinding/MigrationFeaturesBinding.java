/*
 * Binds the migration-features screen layout rooted at a ConstraintLayout. It holds three buttons
 * and seven included sub-layouts, each wrapped in its own binding: five DescriptionItemBinding,
 * one DividerTitleBinding and one HeaderLayoutBinding. Both inflate overloads build the tree and
 * pass it to bind. bind resolves the ten ids in alphabetical order, and for each included layout
 * it calls the nested bind right after finding it. A failure can therefore come either from this
 * method's own check or from inside a nested bind, and later ids are not checked in either case.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class MigrationFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields share the type DescriptionItemBinding, so they are told apart only by the id each
   * was found under in bind. Swapping two of those ids in the layout swaps which field receives
   * which row, with no error.
   */
  @NonNull
  public final DescriptionItemBinding adminFeatureLayout;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final DividerTitleBinding featuresDivider;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton migrationButton;

  @NonNull
  public final DescriptionItemBinding moneyFeatureLayout;

  @NonNull
  public final DescriptionItemBinding moveFeatureLayout;

  @NonNull
  public final DescriptionItemBinding simpleFeatureLayout;

  @NonNull
  public final MaterialButton tellAFriendButton;

  @NonNull
  public final DescriptionItemBinding timeFeatureLayout;

  private MigrationFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionItemBinding adminFeatureLayout,
      @NonNull MaterialButton downloadButton, @NonNull DividerTitleBinding featuresDivider,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull MaterialButton migrationButton,
      @NonNull DescriptionItemBinding moneyFeatureLayout,
      @NonNull DescriptionItemBinding moveFeatureLayout,
      @NonNull DescriptionItemBinding simpleFeatureLayout,
      @NonNull MaterialButton tellAFriendButton,
      @NonNull DescriptionItemBinding timeFeatureLayout) {
    this.rootView = rootView;
    this.adminFeatureLayout = adminFeatureLayout;
    this.downloadButton = downloadButton;
    this.featuresDivider = featuresDivider;
    this.headerLayout = headerLayout;
    this.migrationButton = migrationButton;
    this.moneyFeatureLayout = moneyFeatureLayout;
    this.moveFeatureLayout = moveFeatureLayout;
    this.simpleFeatureLayout = simpleFeatureLayout;
    this.tellAFriendButton = tellAFriendButton;
    this.timeFeatureLayout = timeFeatureLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root receives no layout params from a parent at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the view is added explicitly, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_migration_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup fails, the break leaves id set to that
    // view's id, and that id is used for the message after this block.
    missingId: {
      id = R.id.adminFeatureLayout;
      View adminFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminFeatureLayout == null) {
        break missingId;
      }
      // The nested bind runs before downloadButton is looked up. A problem inside
      // adminFeatureLayout surfaces from this call, not from the message at the end of this
      // method.
      DescriptionItemBinding binding_adminFeatureLayout = DescriptionItemBinding.bind(adminFeatureLayout);

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.featuresDivider;
      View featuresDivider = ViewBindings.findChildViewById(rootView, id);
      if (featuresDivider == null) {
        break missingId;
      }
      // The divider is an included layout too. It is found as a plain View and only then wrapped
      // by DividerTitleBinding.bind.
      DividerTitleBinding binding_featuresDivider = DividerTitleBinding.bind(featuresDivider);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // headerLayout follows the same two-step pattern: find the included root by id, then build
      // its binding.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.migrationButton;
      MaterialButton migrationButton = ViewBindings.findChildViewById(rootView, id);
      if (migrationButton == null) {
        break missingId;
      }

      id = R.id.moneyFeatureLayout;
      View moneyFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyFeatureLayout == null) {
        break missingId;
      }
      DescriptionItemBinding binding_moneyFeatureLayout = DescriptionItemBinding.bind(moneyFeatureLayout);

      id = R.id.moveFeatureLayout;
      View moveFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveFeatureLayout == null) {
        break missingId;
      }
      DescriptionItemBinding binding_moveFeatureLayout = DescriptionItemBinding.bind(moveFeatureLayout);

      id = R.id.simpleFeatureLayout;
      View simpleFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleFeatureLayout == null) {
        break missingId;
      }
      // simpleFeatureLayout and the other feature rows go through the same
      // DescriptionItemBinding.bind path, so each gets an independent binding over its own
      // included subtree.
      DescriptionItemBinding binding_simpleFeatureLayout = DescriptionItemBinding.bind(simpleFeatureLayout);

      id = R.id.tellAFriendButton;
      MaterialButton tellAFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (tellAFriendButton == null) {
        break missingId;
      }

      id = R.id.timeFeatureLayout;
      View timeFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeFeatureLayout == null) {
        break missingId;
      }
      DescriptionItemBinding binding_timeFeatureLayout = DescriptionItemBinding.bind(timeFeatureLayout);

      // The constructor receives the nested binding objects, not the raw included views. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new MigrationFeaturesBinding((ConstraintLayout) rootView,
          binding_adminFeatureLayout, downloadButton, binding_featuresDivider, binding_headerLayout,
          migrationButton, binding_moneyFeatureLayout, binding_moveFeatureLayout,
          binding_simpleFeatureLayout, tellAFriendButton, binding_timeFeatureLayout);
    }
    // Reached only when this method's own lookup breaks out. The message names the first of its
    // ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
