/*
 * Loads the invited users behind the manage-contacts screen and sorts them into three sections.
 * Users whose contact type is not CONTACT become pending invites; CONTACT users that own at least
 * one album become partners, and the remaining CONTACT users become family. bindView must run
 * first: it attaches the view, sets the title and dividers, starts the first load and wires the
 * close, retry, reset and removal streams. Each successful non-empty load stores the three lists
 * in fields, which the click, remove and swipe handlers from bindItemClicks index by row position.
 * A confirmed removal sends the user's relationships to saveRelationships and then reloads with
 * showLoading set to true.
 */
package com.elnevex.android.feature.settings.managecontacts;

import android.content.Context;

import app.base.BasePresenter;

import app.errors.ErrorFilter;

import app.errorreport.ErrorReporter;

import invite.relationship.InviteInteractor;

import app.invitedusers.InvitedUserListProvider;

import app.onboarding.PendingSignInStep;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.exception.ErrorSharingException;

import app.listitems.ClickableName;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ManageContactsPresenter extends BasePresenter<ManageContactsPresenter.View> {
    private final Context context;
    /**
     * Both schedulers are only handed to the operator chains in bindView and loadContacts and are
     * not used any other way.
     */
    private final cj.q_2 uiScheduler;
    private final cj.q_2 ioScheduler;
    /**
     * Used only on the removal error path: an error it accepts is neither reported nor shown
     * through showError.
     */
    private final ErrorFilter networkErrorView;
    private final InvitedUserListProvider useCase;
    private final InviteInteractor invitedUserUseCase;

    /**
     * These three lists are null until the first successful load with a non-empty result, and they
     * are assigned only in that branch. Row positions from the view are resolved against whichever
     * lists were stored last.
     */
    private List<InvitedUser> partners;
    private List<InvitedUser> family;
    private List<InvitedUser> pendingInvites;

    public ManageContactsPresenter(Context context,
                                   cj.q_2 uiScheduler,
                                   cj.q_2 ioScheduler,
                                   ErrorFilter networkErrorView,
                                   InvitedUserListProvider useCase, InviteInteractor invitedUserUseCase) {
        this.context = context;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.useCase = useCase;
        this.invitedUserUseCase = invitedUserUseCase;
    }

    /**
     * attachView has to come before everything else because each later step, and the handlers it
     * registers, reach the view through getView(). Sections start hidden so no header shows before
     * data arrives.
     */
    public void bindView(View view) {
        super.attachView(view);
        view.setTitle(R.string.settings_menu_manage_contacts);

        hideSections();

        view.setPartnersDivider(R.string.manage_contacts_divider_partner);
        view.setFamilyDivider(R.string.manage_contacts_divider_family);
        view.setPendingInvitesDivider(R.string.manage_contacts_divider_pending);

        // Passing false makes the load show the spinner, and its success does not call
        // finishRemoving.
        loadContacts(false);

        addDisposable(view.closeClicks().S(o -> view.close()));

        addDisposable(view.retryClicks().S(o -> loadContacts(false)));

        // Each section's reset stream is also handed to the removal alert together with the row
        // position. Whatever position it emits is sent back to the view's reset method for that
        // section.
        addDisposable(getView().partnerResets().S(updatedPosition -> getView().resetPartnerItem(updatedPosition)));

        addDisposable(getView().familyResets().S(updatedPosition -> getView().resetFamilyItem(updatedPosition)));

        addDisposable(getView().pendingInviteResets().S(updatedPosition -> getView().resetPendingInviteItem(updatedPosition)));

        // Per confirmed user, showRemoving is called first. The user is then turned into
        // relationship objects by getInviteLinkAlbums and passed to saveRelationships. On failure
        // the error handler below closes the removing state with false. After that,
        // loadContacts(true) refreshes the lists and reports success through finishRemoving(true).
        addDisposable(
                view.removeConfirmations()
                        .K(uiScheduler)
                        .o(o -> view.showRemoving())
                        .K(ioScheduler)
                        .u(invitedUser -> (cj.l_2<Object>) invitedUserUseCase.saveRelationships(getInviteLinkAlbums(invitedUser)).u())
                        .K(uiScheduler)
                        .m(throwable -> {
                            ul.a_2.b(throwable);
                            view.finishRemoving(false);
                            // An ErrorSharingException gets its own message and is not reported.
                            // Any other error is reported and shown only when networkErrorView
                            // does not accept it, so an accepted error ends with nothing more than
                            // finishRemoving(false).
                            if (throwable instanceof ErrorSharingException) {
                                view.showSharingError();
                            } else if (!networkErrorView.accepts(throwable)) {
                                ErrorReporter.report(throwable);
                                view.showError();
                            }
                        })
                        .M()
                        .S(o -> loadContacts(true))
        );
    }

    /**
     * Builds the relationships that saveRelationships receives for one user. The album ids are
     * taken from getChildren in their given order. A user whose contact is PENDING_EMAIL or
     * CONTACT is keyed by email; any other user is keyed by alias. Example: a CONTACT user with
     * albums a1 and a2 yields createEmailRelationships(email, [a1, a2]).
     */
    private List getInviteLinkAlbums(InvitedUser invitedUser) {
        List relations;

        if (invitedUser.getContact() == PendingSignInStep.PENDING_EMAIL || invitedUser.getContact() == PendingSignInStep.CONTACT) {
            List<String> albumIds = new ArrayList<>();
            for (InvitedUserAlbum invitedUserAlbum : invitedUser.getChildren()) {
                albumIds.add(invitedUserAlbum.getAlbumId());
            }
            relations = invitedUserUseCase.createEmailRelationships(invitedUser.getEmail(), albumIds);
        } else {
            String alias = invitedUser.getAlias();
            // Non-email users must have an alias; if it is null this throws before any
            // relationship is built.
            Intrinsics.checkNotNull(alias);
            List<String> albumIds = new ArrayList<>();
            for (InvitedUserAlbum invitedUserAlbum : invitedUser.getChildren()) {
                albumIds.add(invitedUserAlbum.getAlbumId());
            }
            relations = invitedUserUseCase.createLinkRelationships(alias, albumIds);
        }

        return relations;
    }

    /**
     * The showLoading flag reads inverted. True means the load follows a removal: the spinner is
     * skipped, and the outcome is reported through finishRemoving. False shows the spinner and
     * leaves finishRemoving alone.
     */
    private void loadContacts(final boolean showLoading) {

        cj.l_2<ArrayList<InvitedUser>> invitedUserListObservable = useCase.observeInvitedUsers()
                .W(ioScheduler)
                .K(uiScheduler);

        // Receives the gj.b_2 value but ignores it. The spinner appears only for ordinary loads,
        // since a removal has already called showRemoving.
        Function1<gj.b_2, Unit> showLoadingAction = new Function1<gj.b_2, Unit>() {
            @Override
            public Unit invoke(gj.b_2 disposable) {
                if (!showLoading) {
                    getView().showLoading();
                }
                return Unit.INSTANCE;
            }
        };

        Function1<ArrayList<InvitedUser>, Unit> invitedUserSuccessAction = new Function1<ArrayList<InvitedUser>, Unit>() {
            @Override
            public Unit invoke(ArrayList<InvitedUser> invitedUsers) {

                // Called on every success, even when no spinner was shown, so the view must
                // tolerate a hide without a matching show.
                getView().hideLoading();

                if (showLoading) {
                    getView().finishRemoving(true);
                }

                if (!invitedUsers.isEmpty()) {
                    // Every contact value other than CONTACT counts as pending, covering
                    // PENDING_EMAIL and the other-app invites handled in bindItemClicks.
                    List<InvitedUser> pendingList = new ArrayList<>();
                    for (InvitedUser invitedUser : invitedUsers) {
                        if (invitedUser.getContact() != PendingSignInStep.CONTACT) {
                            pendingList.add(invitedUser);
                        }
                    }
                    setPendingInvites(pendingList);

                    // Contacts owning at least one album are partners
                    List<InvitedUser> partnerList = new ArrayList<>();
                    // A single owned album is enough, so the inner loop stops at the first match.
                    // Example: a CONTACT user with albums whose permissions are viewer and then
                    // owner becomes a partner.
                    for (InvitedUser invitedUser : invitedUsers) {
                        if (invitedUser.getContact() == PendingSignInStep.CONTACT) {
                            boolean ownsAlbum = false;
                            for (InvitedUserAlbum invitedUserAlbum : invitedUser.getChildren()) {
                                if (invitedUserAlbum.getPermission().owns()) {
                                    ownsAlbum = true;
                                    break;
                                }
                            }
                            if (ownsAlbum) {
                                partnerList.add(invitedUser);
                            }
                        }
                    }
                    setPartners(partnerList);

                    // The remaining contacts are family
                    List<InvitedUser> familyList = new ArrayList<>();
                    // This pass repeats the ownership test with the result negated, so each
                    // CONTACT user lands in exactly one of partners or family. Every loaded user
                    // therefore ends up in exactly one of the three lists.
                    for (InvitedUser invitedUser : invitedUsers) {
                        if (invitedUser.getContact() == PendingSignInStep.CONTACT) {
                            boolean ownsAlbum = false;
                            for (InvitedUserAlbum invitedUserAlbum : invitedUser.getChildren()) {
                                if (invitedUserAlbum.getPermission().owns()) {
                                    ownsAlbum = true;
                                    break;
                                }
                            }
                            if (!ownsAlbum) {
                                familyList.add(invitedUser);
                            }
                        }
                    }
                    setFamily(familyList);

                    // When only one list has entries, every section header is hidden. Example: 3
                    // partners with no family and no pending gives a count of 1, so all headers
                    // are hidden. 2 partners and 1 pending show those two headers and hide family.
                    if (isExactlyOneSectionNonEmpty(getPartners(), getFamily(), getPendingInvites())) {
                        hideSections();
                    } else {
                        getView().setPartnersVisible(!getPartners().isEmpty());
                        getView().setFamilyVisible(!getFamily().isEmpty());
                        getView().setPendingInvitesVisible(!getPendingInvites().isEmpty());
                    }

                    List<ClickableName> partnerNames = new ArrayList<>();
                    for (InvitedUser invitedUser : getPartners()) {
                        partnerNames.add(new ClickableName(invitedUser.getDisplayName()));
                    }
                    // The enableAlert argument is false for all three sections, on both branches.
                    getView().showPartners(partnerNames, false);

                    List<ClickableName> familyNames = new ArrayList<>();
                    for (InvitedUser invitedUser : getFamily()) {
                        familyNames.add(new ClickableName(invitedUser.getDisplayName()));
                    }
                    getView().showFamily(familyNames, false);

                    List<ClickableName> pendingNames = new ArrayList<>();
                    for (InvitedUser invitedUser : getPendingInvites()) {
                        ClickableName clickableName = new ClickableName(invitedUser.getDisplayName());

                        // The badge follows the accepted flag alone: accepted invites get the
                        // pending badge, and the rest get the failed badge.
                        if (invitedUser.isAccepted()) {
                            clickableName.setBadge(R.drawable.pending_invites_badge);
                        } else {
                            clickableName.setBadge(R.drawable.pending_invites_failed_badge);
                        }

                        // Only PENDING_EMAIL rows show an address as subtitle; every other
                        // non-CONTACT type gets the shared-by-another-app label.
                        if (invitedUser.getContact() == PendingSignInStep.PENDING_EMAIL) {
                            clickableName.setSubtitle(invitedUser.getEmail());
                        } else {
                            clickableName.setSubtitle(context.getString(R.string.shared_by_another_app_label));
                        }
                        clickableName.setPending(true);

                        pendingNames.add(clickableName);
                    }
                    getView().showPendingInvites(pendingNames, false);
                } else {
                    // On an empty result the view is cleared and all sections are hidden. The list
                    // fields keep the values from the previous non-empty load.
                    hideSections();
                    getView().showPartners(CollectionsKt.emptyList(), false);
                    getView().showFamily(CollectionsKt.emptyList(), false);
                    getView().showPendingInvites(CollectionsKt.emptyList(), false);
                }

                // Runs after every successful load, including retries and resumes. Each call
                // registers a further set of handlers with addDisposable. The handlers read the
                // list fields when an event arrives.
                bindItemClicks();
                return Unit.INSTANCE;
            }
        };

        // On a load failure the spinner is hidden, and a pending removal is closed with false. The
        // error is then reported and passed to ul.a_2.b. The section lists and their visibility
        // stay as they were, and no error view is shown.
        Function1<Throwable, Unit> loadErrorAction = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                getView().hideLoading();

                if (showLoading) {
                    getView().finishRemoving(false);
                }

                ErrorReporter.report(throwable);
                ul.a_2.b(throwable);
                return Unit.INSTANCE;
            }
        };


        addDisposable(invitedUserListObservable
                .p(showLoadingAction::invoke)
                .T(invitedUserSuccessAction::invoke, loadErrorAction::invoke));
    }

    private void hideSections() {
        getView().setPartnersVisible(false);
        getView().setFamilyVisible(false);
        getView().setPendingInvitesVisible(false);
    }

    /**
     * Counts the non-empty lists and returns true only for a count of exactly one; counts of zero,
     * two or three give false. All three arguments must be non-null.
     */
    private boolean isExactlyOneSectionNonEmpty(List<InvitedUser> partners, List<InvitedUser> family, List<InvitedUser> pendingInvites) {
        int count = 0;

        if (!partners.isEmpty()) count++;
        if (!family.isEmpty()) count++;
        if (!pendingInvites.isEmpty()) count++;

        return count == 1;
    }

    /**
     * Every resume reloads with showLoading false, so the spinner shows and all three sections are
     * rebuilt.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadContacts(false);
    }

    private void bindItemClicks() {

        addDisposable(getView().partnerClicks().S(position -> getView().openContactDetail(partners.get(position))));

        addDisposable(getView().familyClicks().S(position -> getView().openContactDetail(family.get(position))));

        // A PENDING_EMAIL invite opens the pending screen when accepted and the failed screen
        // otherwise. Any other non-CONTACT invite opens the other-app screen whatever its accepted
        // flag, matching the badge and subtitle rules in loadContacts.
        addDisposable(getView().pendingInviteClicks().S(position -> {
            InvitedUser user = pendingInvites.get(position);
            if (user.getContact() == PendingSignInStep.PENDING_EMAIL) {
                if (user.isAccepted()) {
                    getView().openPendingInvite(user);
                } else {
                    getView().openFailedInvite(user);
                }
            } else {
                getView().openOtherAppInvite(user);
            }
        }));

        // Each remove click passes its section's reset stream along, so the alert is given the
        // channel and position for putting that row back.
        addDisposable(getView().partnerRemoveClicks().S(position -> showRemoveContactAlert(partners.get(position), position, getView().partnerResets())));

        addDisposable(getView().familyRemoveClicks().S(position -> showRemoveContactAlert(family.get(position), position, getView().familyResets())));

        addDisposable(getView().pendingInviteRemoveClicks().S(position -> showRemoveContactAlert(pendingInvites.get(position), position, getView().pendingInviteResets())));

        // A swiped row resets every other row in all three lists
        addDisposable(getView().partnerSwipes().T(position -> {
                    // A null position resets every partner row. Otherwise the Integer is unboxed
                    // for the comparison. Example: with 4 partners, a swipe at 2 resets partner
                    // rows 0, 1 and 3, plus every family and pending row.
                    for (int index = 0; index < partners.size(); index++) {
                        if (position == null || index != position) {
                            getView().resetPartnerItem(index);
                        }
                    }

                    for (int index = 0; index < family.size(); index++) {
                        getView().resetFamilyItem(index);
                    }

                    for (int index = 0; index < pendingInvites.size(); index++) {
                        getView().resetPendingInviteItem(index);
                    }
                },
                throwable -> ul.a_2.d(throwable)));

        // Mirrors the partner handler, sparing only the swiped family row.
        addDisposable(getView().familySwipes().T(position -> {
                    for (int index = 0; index < partners.size(); index++) {
                        getView().resetPartnerItem(index);
                    }

                    for (int index = 0; index < family.size(); index++) {
                        if (position == null || index != position) {
                            getView().resetFamilyItem(index);
                        }
                    }

                    for (int index = 0; index < pendingInvites.size(); index++) {
                        getView().resetPendingInviteItem(index);
                    }
                },
                throwable -> ul.a_2.d(throwable)));

        // Mirrors the partner handler, sparing only the swiped pending-invite row.
        addDisposable(getView().pendingInviteSwipes().T(position -> {
                    for (int index = 0; index < partners.size(); index++) {
                        getView().resetPartnerItem(index);
                    }

                    for (int index = 0; index < family.size(); index++) {
                        getView().resetFamilyItem(index);
                    }

                    for (int index = 0; index < pendingInvites.size(); index++) {
                        if (position == null || index != position) {
                            getView().resetPendingInviteItem(index);
                        }
                    }
                },
                throwable -> ul.a_2.d(throwable)));
    }

    /**
     * Every section uses the same title, message and button resources. Only the user, the row
     * position and that section's reset stream differ between calls.
     */
    private void showRemoveContactAlert(InvitedUser user, int position, yj.b_2<Integer> updated) {
        getView().showRemoveContactAlert(
                R.string.remove_contact_alert_title,
                R.string.remove_contact_alert_message,
                R.string.close_alert_action_cancel,
                R.string.alert_confirm_button,
                user,
                position,
                updated);
    }

    /**
     * Returns the stored reference, which is null before the first non-empty load;
     * isExactlyOneSectionNonEmpty and the handlers depend on it being set.
     */
    public List<InvitedUser> getPartners() {
        return partners;
    }

    public void setPartners(List<InvitedUser> partners) {
        this.partners = partners;
    }

    public List<InvitedUser> getFamily() {
        return family;
    }

    public void setFamily(List<InvitedUser> family) {
        this.family = family;
    }

    public List<InvitedUser> getPendingInvites() {
        return pendingInvites;
    }

    public void setPendingInvites(List<InvitedUser> pendingInvites) {
        this.pendingInvites = pendingInvites;
    }

    /**
     * Implemented by the screen. The methods returning cj.l_2 supply the positions or users the
     * presenter subscribes to, and the yj.b_2 methods supply the per-section reset streams.
     */
    public interface View {

        void resetPartnerItem(int position);

        void close();

        void setPartnersVisible(boolean visible);

        void setFamilyVisible(boolean visible);

        void setPendingInvitesVisible(boolean visible);

        void setPartnersDivider(int resource);

        void setFamilyDivider(int resource);

        void setPendingInvitesDivider(int resource);

        cj.l_2<Integer> familyClicks();

        cj.l_2<Integer> familyRemoveClicks();

        cj.l_2<Integer> pendingInviteRemoveClicks();

        cj.l_2<Integer> partnerRemoveClicks();

        yj.b_2<Integer> familyResets();

        void resetFamilyItem(int position);

        yj.b_2<Integer> partnerResets();

        void openContactDetail(InvitedUser invitedUser);

        void openPendingInvite(InvitedUser invitedUser);

        cj.l_2<Integer> familySwipes();

        cj.l_2<Integer> pendingInviteSwipes();

        cj.l_2<Integer> partnerSwipes();

        void resetPendingInviteItem(int position);

        yj.b_2<Integer> pendingInviteResets();

        /**
         * Supplies the InvitedUser whose removal was confirmed; this is the input to the removal
         * chain in bindView.
         */
        cj.l_2<InvitedUser> removeConfirmations();

        cj.l_2<Integer> pendingInviteClicks();

        /**
         * Receives true only when the reload after a removal succeeds. It receives false when
         * saving the relationships fails or when that reload fails.
         */
        void finishRemoving(boolean success);

        void openFailedInvite(InvitedUser invitedUser);

        void openOtherAppInvite(InvitedUser invitedUser);

        void showRemoving();

        cj.l_2 retryClicks();

        void showSharingError();

        void showError();

        cj.l_2 closeClicks();

        void showLoading();

        cj.l_2<Integer> partnerClicks();

        void hideLoading();

        void setTitle(int resource);

        void showPartners(List<ClickableName> users, boolean enableAlert);

        void showFamily(List<ClickableName> users, boolean enableAlert);

        void showPendingInvites(List<ClickableName> users, boolean enableAlert);

        void showRemoveContactAlert(int title, int description, int negativeAction, int positiveAction, InvitedUser invitedUser, int position, yj.b_2<Integer> updated);
    }
}
