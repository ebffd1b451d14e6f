/*
 * Holds typed references to the fragment_invitee_name layout. Its FrameLayout root contains two
 * text views, a name text field and its layout, an image view, a button, two plain spacer views,
 * and two included layouts bound through HeaderLayoutBinding and SingleFrameBinding. Both inflate
 * overloads build the tree and call bind. bind resolves the ten views in a fixed order and binds
 * each included layout as soon as it is found. It returns an instance only when all views are
 * present; the first missing id, or an exception from a nested bind, ends it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Immutable holder: all fields are final and set only through the private constructor, which bind
 * calls.
 */
public final class FragmentInviteeNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView crossPlatformTextView;

  @NonNull
  public final MaterialTextView forAllFamilyTextView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final AppCompatImageView platformsImageView;

  /**
   * A nested binding for the included loading indicator layout, not the view itself; bind fills it
   * from the id view_loading_indicator.
   */
  @NonNull
  public final SingleFrameBinding viewLoadingIndicator;

  /**
   * Filled from the id view_next; field names use camel case while these two ids use underscores,
   * so search the layout for the id, not the field name.
   */
  @NonNull
  public final MaterialButton viewNext;

  /**
   * Plain View fields; bind checks only that views with these ids exist, not their type.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private FragmentInviteeNameBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView crossPlatformTextView,
      @NonNull MaterialTextView forAllFamilyTextView, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull AppCompatImageView platformsImageView,
      @NonNull SingleFrameBinding viewLoadingIndicator, @NonNull MaterialButton viewNext,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.crossPlatformTextView = crossPlatformTextView;
    this.forAllFamilyTextView = forAllFamilyTextView;
    this.headerLayout = headerLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.platformsImageView = platformsImageView;
    this.viewLoadingIndicator = viewLoadingIndicator;
    this.viewNext = viewNext;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_invitee_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteeNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.crossPlatformTextView;
      MaterialTextView crossPlatformTextView = ViewBindings.findChildViewById(rootView, R.id.crossPlatformTextView);
      if (crossPlatformTextView == null) {
        break missingId;
      }

      id = R.id.forAllFamilyTextView;
      MaterialTextView forAllFamilyTextView = ViewBindings.findChildViewById(rootView, R.id.forAllFamilyTextView);
      if (forAllFamilyTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      // If the header lacks its own text view, HeaderLayoutBinding.bind throws here, and the name
      // field and later views are never checked.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, R.id.nameEditText);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextInputLayout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.nameTextInputLayout);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.platformsImageView;
      AppCompatImageView platformsImageView = ViewBindings.findChildViewById(rootView, R.id.platformsImageView);
      if (platformsImageView == null) {
        break missingId;
      }

      id = R.id.view_loading_indicator;
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, R.id.view_loading_indicator);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      // SingleFrameBinding.bind is given the view that was found; any exception it throws
      // propagates out of this method unchanged.
      SingleFrameBinding binding_viewLoadingIndicator = SingleFrameBinding.bind(viewLoadingIndicator);

      id = R.id.view_next;
      MaterialButton viewNext = ViewBindings.findChildViewById(rootView, R.id.view_next);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, R.id.weightViewBottom);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, R.id.weightViewTop);
      if (weightViewTop == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another type, even when all
      // ten views were found.
      return new FragmentInviteeNameBinding((FrameLayout) rootView, crossPlatformTextView,
          forAllFamilyTextView, binding_headerLayout, nameEditText, nameTextInputLayout,
          platformsImageView, binding_viewLoadingIndicator, viewNext, weightViewBottom,
          weightViewTop);
    }
    // Example: if only platformsImageView were missing, the five earlier lookups pass and the
    // message ends with :id/platformsImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
