/*
 * Connects the activity_contact_picker layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by ID, wraps included
 * sub-layouts in their own binding classes, and stores everything in an instance whose fields
 * never change. getRoot returns the top FrameLayout for the caller to install. The first child
 * that can't be found stops binding with a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ContactPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DividerTitleBinding contactPickerDivider;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final AppCompatImageButton infoButton;

  private ContactPickerBinding(@NonNull FrameLayout rootView,
      @NonNull DividerTitleBinding contactPickerDivider, @NonNull RecyclerView contactsRecyclerView,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull AppCompatImageButton infoButton) {
    this.rootView = rootView;
    this.contactPickerDivider = contactPickerDivider;
    this.contactsRecyclerView = contactsRecyclerView;
    this.fullScreenLoading = fullScreenLoading;
    this.headerLayout = headerLayout;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself afterwards, so bind receives the layout's
    // own root rather than the parent. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first ID that was
    // not found, and every lookup after it is skipped.
    missingId: {
      id = R.id.contactPickerDivider;
      View contactPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactPickerDivider == null) {
        break missingId;
      }
      // The divider is an included layout, so the view found here is wrapped by its own binding
      // before the next lookup runs.
      DividerTitleBinding binding_contactPickerDivider = DividerTitleBinding.bind(contactPickerDivider);

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.infoButton;
      AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ContactPickerBinding((FrameLayout) rootView, binding_contactPickerDivider,
          contactsRecyclerView, binding_fullScreenLoading, binding_headerLayout, infoButton);
    }
    // Example: if contactsRecyclerView is absent, id still equals R.id.contactsRecyclerView here,
    // and the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
