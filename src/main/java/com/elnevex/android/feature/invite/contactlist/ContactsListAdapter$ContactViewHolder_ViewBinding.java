/*
 * Binds the four row views of a ContactsListAdapter.ContactViewHolder to the views with matching
 * ids under the row's view, and sets them back to null on unbind. The avatar, name and email are
 * fetched with a type check. favourite is fetched as a plain View.
 */
package com.elnevex.android.feature.invite.contactlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContactsListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactsListAdapter.ContactViewHolder target;

  public ContactsListAdapter$ContactViewHolder_ViewBinding(
      ContactsListAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.contactDisplayPicture =
        Utils.findRequiredViewAsType(source, R.id.imageview_contact_display_picture, "field 'contactDisplayPicture'", SimpleDraweeView.class);
    target.contactName =
        Utils.findRequiredViewAsType(source, R.id.textview_contact_name, "field 'contactName'", TextView.class);
    target.contactEmail =
        Utils.findRequiredViewAsType(source, R.id.textview_contact_email, "field 'contactEmail'", TextView.class);
    // No type is requested, so any view class under this id satisfies the favourite field.
    target.favourite = Utils.findRequiredView(source, R.id.view_favourite, "field 'favourite'");
  }

  @Override
  public void unbind() {
    ContactsListAdapter.ContactViewHolder target = this.target;
    // target is cleared below, so a second unbind call throws instead of touching a holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactDisplayPicture = null;
    target.contactName = null;
    target.contactEmail = null;
    target.favourite = null;
  }
}
