/*
 * Captures invitation details at construction and later builds a TalriVik presenter. The presenter
 * combines those details with injected schedulers, an email validator, an error filter and a new
 * invite interactor. The constructor runs before createPresenter, so the invite data stays fixed
 * for each module instance.
 */
package app.talrivik.di;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.talrivik.TalriVikPresenter;
import com.elnevex.network.retrofit.RelationshipType;

import invite.relationship.InviteInteractor;

import java.util.List;

import ok.Intrinsics;

import validation.EmailValidator;

public final class TalriVikPresenterModule {

    /**
     * A raw List with no declared element type; it is handed to the presenter as given.
     */
    private final List childrenIds;
    private final boolean includeChildren;
    private final String inviteeName;
    /**
     * Unlike the other reference fields, it is not passed to Intrinsics.f, so nothing here stops
     * it from arriving as null.
     */
    private final String inviteeEmail;
    private final RelationshipType relationshipType;

    public TalriVikPresenterModule(List childrenIds, boolean includeChildren, String inviteeName, String inviteeEmail, RelationshipType relationshipType) {
        Intrinsics.f(childrenIds, "childrenIds");
        Intrinsics.f(inviteeName, "inviteeName");
        Intrinsics.f(relationshipType, "relationshipType");
        this.childrenIds = childrenIds;
        this.includeChildren = includeChildren;
        this.inviteeName = inviteeName;
        this.inviteeEmail = inviteeEmail;
        this.relationshipType = relationshipType;
    }

    public final TalriVikPresenter createPresenter(q_2 uiScheduler, q_2 ioScheduler, EmailValidator emailValidator, ErrorFilter networkErrorView) {
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(emailValidator, "emailValidator");
        Intrinsics.f(networkErrorView, "networkErrorView");

        // The constructor arguments run in a different order from this class's constructor: name,
        // includeChildren, childrenIds, email, then relationshipType.
        return new TalriVikPresenter(uiScheduler, ioScheduler, emailValidator, createInviteEmailSender(), networkErrorView, inviteeName, includeChildren, childrenIds, inviteeEmail, relationshipType);
    }

    /**
     * Returns a new interactor on every call, so two presenters built by the same module never
     * share one.
     */
    private InviteInteractor createInviteEmailSender() {
        return new InviteInteractor();
    }
}
