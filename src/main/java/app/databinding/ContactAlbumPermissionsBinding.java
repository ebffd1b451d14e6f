/*
 * Gives typed, final references to the views of the contact album permissions screen, whose root
 * is a FrameLayout. inflate builds the view from the layout resource and passes it to bind, which
 * finds six children by id in a fixed order and wraps the two included layouts, divider and
 * header, in their own binding types. Several fields are named differently from their ids, so
 * error messages name the id, not the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ContactAlbumPermissionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DividerTitleBinding divider;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Found under id permissionPartnerSwitch; the partner description and text fields likewise come
   * from ids that differ from their field names.
   */
  @NonNull
  public final SwitchMaterial partnerSwitch;

  @NonNull
  public final MaterialTextView partnerDescription;

  @NonNull
  public final MaterialTextView partnerText;

  @NonNull
  public final RecyclerView permissionsRecyclerView;

  private ContactAlbumPermissionsBinding(@NonNull FrameLayout rootView,
      @NonNull DividerTitleBinding divider, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull SwitchMaterial partnerSwitch, @NonNull MaterialTextView partnerDescription,
      @NonNull MaterialTextView partnerText, @NonNull RecyclerView permissionsRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.partnerSwitch = partnerSwitch;
    this.partnerDescription = partnerDescription;
    this.partnerText = partnerText;
    this.permissionsRecyclerView = permissionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAlbumPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the manual addView below and bind work the same whether or not the
    // caller asked to attach; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_album_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAlbumPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wraps the found view so the divider's own children are reached via this nested binding.
      DividerTitleBinding binding_divider = DividerTitleBinding.bind(divider);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.permissionPartnerSwitch;
      SwitchMaterial partnerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (partnerSwitch == null) {
        break missingId;
      }

      id = R.id.permissionSettingsIsAPartnerDescription;
      MaterialTextView partnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnerDescription == null) {
        break missingId;
      }

      id = R.id.permissionSettingsIsAPartnerText;
      MaterialTextView partnerText = ViewBindings.findChildViewById(rootView, id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.permissionsRecyclerView;
      RecyclerView permissionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed, so a root of another type
      // passes every check and then throws ClassCastException.
      return new ContactAlbumPermissionsBinding((FrameLayout) rootView, binding_divider,
          binding_headerLayout, partnerSwitch, partnerDescription, partnerText,
          permissionsRecyclerView);
    }
    // Reached only by a break; if permissionsRecyclerView alone were absent, id is
    // R.id.permissionsRecyclerView and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
