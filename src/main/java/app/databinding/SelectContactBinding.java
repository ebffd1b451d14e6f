/*
 * Binds the fragment_select_contact layout, whose root is a FrameLayout. inflate creates it, and
 * bind finds eight child views by id, wrapping three of them (fullScreenLoading, headerLayout,
 * selectContactDivider) in their own binding types before storing them in one immutable holder.
 * The first id in the fixed lookup order that cannot be found ends binding with a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class SelectContactBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind requires the layout root to be a FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView contactsRecyclerView;

  @NonNull public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull public final LinearLayout giveContactAccessLayout;

  @NonNull public final HeaderLayoutBinding headerLayout;

  @NonNull public final AppCompatImageButton infoButton;

  @NonNull public final LinearLayout inviteNewContactLayout;

  @NonNull public final FrameLayout inviteeNameFragmentContainer;

  @NonNull public final DividerTitleBinding selectContactDivider;

  /**
   * Private; bind is the only place instances are made, and only once all eight lookups succeeded.
   */
  private SelectContactBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contactsRecyclerView, @NonNull FullScreenLoadingBinding fullScreenLoading,
      @NonNull LinearLayout giveContactAccessLayout, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull AppCompatImageButton infoButton, @NonNull LinearLayout inviteNewContactLayout,
      @NonNull FrameLayout inviteeNameFragmentContainer,
      @NonNull DividerTitleBinding selectContactDivider) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.fullScreenLoading = fullScreenLoading;
    this.giveContactAccessLayout = giveContactAccessLayout;
    this.headerLayout = headerLayout;
    this.infoButton = infoButton;
    this.inviteNewContactLayout = inviteNewContactLayout;
    this.inviteeNameFragmentContainer = inviteeNameFragmentContainer;
    this.selectContactDivider = selectContactDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false makes the call return the layout root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_select_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still holding the id just tried, which the code after
    // the block reports.
    missingId: {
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
      // Exceptions from FullScreenLoadingBinding.bind, like those from the other nested binds, are
      // not caught here and reach the caller directly.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.giveContactAccessLayout;
      LinearLayout giveContactAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveContactAccessLayout == null) {
        break missingId;
      }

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

      id = R.id.inviteNewContactLayout;
      LinearLayout inviteNewContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactLayout == null) {
        break missingId;
      }

      id = R.id.inviteeNameFragmentContainer;
      FrameLayout inviteeNameFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteeNameFragmentContainer == null) {
        break missingId;
      }

      id = R.id.selectContactDivider;
      View selectContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectContactDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_selectContactDivider = DividerTitleBinding.bind(selectContactDivider);

      // A root that is not a FrameLayout fails here with ClassCastException, after every lookup
      // passed.
      return new SelectContactBinding((FrameLayout) rootView, contactsRecyclerView,
          binding_fullScreenLoading, giveContactAccessLayout, binding_headerLayout, infoButton,
          inviteNewContactLayout, inviteeNameFragmentContainer, binding_selectContactDivider);
    }
    // getResourceName converts the numeric id to its resource name; if headerLayout were the first
    // absent view, the message would carry that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
