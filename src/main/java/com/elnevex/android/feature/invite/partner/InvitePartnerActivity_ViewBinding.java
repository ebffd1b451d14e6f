/*
 * Connects InvitePartnerActivity's four view fields to the views with the matching ids under
 * source. The quoted field name appears in the error raised when a view is missing, or when
 * onboardingTitle is not a TextView. unbind clears target first, so calling it twice throws
 * IllegalStateException, then sets every field to null so the activity stops referencing the
 * views.
 */
package com.elnevex.android.feature.invite.partner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class InvitePartnerActivity_ViewBinding implements Unbinder {
    private InvitePartnerActivity target;

    public InvitePartnerActivity_ViewBinding(InvitePartnerActivity target, View source) {
        this.target = target;

        target.invitePartnerButton = Utils.findRequiredView(source, R.id.invite_partner_button, "field 'invitePartnerButton'");
        target.skipInviteView = Utils.findRequiredView(source, R.id.view_skip_invite, "field 'skipInviteView'");
        target.loadingIndicatorView = Utils.findRequiredView(source, R.id.view_loading_indicator, "field 'loadingIndicatorView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        InvitePartnerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.invitePartnerButton = null;
        target.skipInviteView = null;
        target.loadingIndicatorView = null;
        target.title = null;
    }
}
