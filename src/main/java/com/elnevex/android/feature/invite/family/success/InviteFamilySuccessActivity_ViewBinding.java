/*
 * Connects InviteFamilySuccessActivity's three view fields to views in its layout and later clears
 * them. The constructor looks each id up under source, and the quoted field name is used in the
 * error raised when a view is missing or has the wrong type. unbind nulls target before clearing
 * the fields, so a second call throws IllegalStateException, and the activity then no longer holds
 * references to the views.
 */
package com.elnevex.android.feature.invite.family.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class InviteFamilySuccessActivity_ViewBinding implements Unbinder {
    private InviteFamilySuccessActivity target;

    public InviteFamilySuccessActivity_ViewBinding(InviteFamilySuccessActivity target, View source) {
        this.target = target;

        target.inviteFamilySuccessInviteMoreView = Utils.findRequiredView(source, R.id.inviteFamilySuccessInviteMore, "field 'inviteFamilySuccessInviteMoreView'");
        target.inviteFamilySuccessGoHomeView = Utils.findRequiredView(source, R.id.inviteFamilySuccessGoHome, "field 'inviteFamilySuccessGoHomeView'");
        target.inviteFamilySuccessInvitedNamesView = Utils.findRequiredViewAsType(source, R.id.inviteFamilySuccessInvitedNames, "field 'inviteFamilySuccessInvitedNamesView'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteFamilySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteFamilySuccessInviteMoreView = null;
        target.inviteFamilySuccessGoHomeView = null;
        target.inviteFamilySuccessInvitedNamesView = null;
    }
}
