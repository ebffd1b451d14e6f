/*
 * Connects InvitePartnerFromContactsActivity's contact list, title and search view fields to the
 * views under source, each checked for the expected type. The quoted field name appears in the
 * error raised on a missing or mismatched view. unbind nulls target before clearing the three
 * fields, so a repeated call throws IllegalStateException instead of touching the activity again.
 */
package com.elnevex.android.feature.invite.partner.fromcontacts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.contactlist.ContactListView;

public class InvitePartnerFromContactsActivity_ViewBinding implements Unbinder {
    private InvitePartnerFromContactsActivity target;

    public InvitePartnerFromContactsActivity_ViewBinding(InvitePartnerFromContactsActivity target, View source) {
        this.target = target;

        target.contactListView = Utils.findRequiredViewAsType(source, R.id.view_contact_list, "field 'contactListView'", ContactListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.invitePartnerSearchView, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        InvitePartnerFromContactsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactListView = null;
        target.title = null;
        target.searchView = null;
    }
}
