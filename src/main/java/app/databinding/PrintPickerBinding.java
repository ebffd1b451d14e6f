/*
 * Collects typed references for the fragment_print_picker layout: filter buttons, a dropdown
 * image, a recycler view with its fast scroller, a floating next button, and two nested bindings
 * for the fullScreenLoading and toolbarLayout views. inflate builds the layout and calls bind.
 * bind resolves each child by id in a fixed order and, for the two nested layouts, passes the
 * found view to that layout's own bind. Any child missing from the root ends the lookups and
 * raises an error naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.timeline.fastscroll.vertical.VerticalRecyclerViewFastScroller;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PrintPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton childFilterButton;

  @NonNull
  public final AppCompatImageButton childFilterResetButton;

  @NonNull
  public final AppCompatImageView dropdownImageView;

  @NonNull
  public final VerticalRecyclerViewFastScroller fastScroller;

  @NonNull
  public final MaterialButton favFilterButton;

  /**
   * A nested binding rather than a view: its root is the view with id fullScreenLoading, and its
   * own fields reach the views inside it.
   */
  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final RecyclerView printPickerRecyclerView;

  /**
   * Nested binding of type ToolbarBinding3, built from the view with id toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  private PrintPickerBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton childFilterButton,
      @NonNull AppCompatImageButton childFilterResetButton,
      @NonNull AppCompatImageView dropdownImageView,
      @NonNull VerticalRecyclerViewFastScroller fastScroller,
      @NonNull MaterialButton favFilterButton, @NonNull FullScreenLoadingBinding fullScreenLoading,
      @NonNull FloatingActionButton nextButton,
      @NonNull RecyclerView printPickerRecyclerView, @NonNull ToolbarBinding3 toolbarLayout) {
    this.root = root;
    this.childFilterButton = childFilterButton;
    this.childFilterResetButton = childFilterResetButton;
    this.dropdownImageView = dropdownImageView;
    this.fastScroller = fastScroller;
    this.favFilterButton = favFilterButton;
    this.fullScreenLoading = fullScreenLoading;
    this.nextButton = nextButton;
    this.printPickerRecyclerView = printPickerRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrintPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the fragment root, not parent. When attachToParent
    // is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_print_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintPickerBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order of the fields, and each stores its id first, so a break reports the
    // first missing one. For example, with the first four found and favFilterButton absent, the
    // message names favFilterButton and nothing after it is searched.
    missingId: {
      id = R.id.childFilterButton;
      MaterialButton childFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (childFilterButton == null) {
        break missingId;
      }

      id = R.id.childFilterResetButton;
      AppCompatImageButton childFilterResetButton = ViewBindings.findChildViewById(rootView, id);
      if (childFilterResetButton == null) {
        break missingId;
      }

      id = R.id.dropdownImageView;
      AppCompatImageView dropdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownImageView == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      VerticalRecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.favFilterButton;
      MaterialButton favFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (favFilterButton == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside are reached through the nested binding.
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind never receives null. Nothing here
      // catches an exception from that call, so it passes straight to the caller without going
      // through the message below.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.printPickerRecyclerView;
      RecyclerView printPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (printPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built from the toolbar view the same way as the loading binding. It is the last lookup, so
      // reaching the constructor means every child and both nested bindings were obtained.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException here.
      return new PrintPickerBinding((ConstraintLayout) rootView, childFilterButton,
          childFilterResetButton, dropdownImageView, fastScroller, favFilterButton,
          binding_fullScreenLoading, nextButton, printPickerRecyclerView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
