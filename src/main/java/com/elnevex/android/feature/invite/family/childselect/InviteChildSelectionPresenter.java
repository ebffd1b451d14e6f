/*
 * Album choices arrive as a stream from the view and gate the Next button. Next calls invite,
 * which checks the contacts and albums, turns the saving indicator on and branches by invite type.
 * Both branches save the relationships on the io scheduler and handle the result on the ui
 * scheduler, where either the success handler or onError turns the indicator off again. The
 * WhatsApp branch chains a second request for the invite's template before it builds the WhatsApp
 * intent.
 */
package com.elnevex.android.feature.invite.family.childselect;

import android.content.Intent;

import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.referral.model.ReferralInvite;

import cj.q_2;

import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteTemplate;
import com.elnevex.network.retrofit.Relationship;

import f.a.m;

import invite.relationship.InviteInteractor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Invites the chosen contacts to the chosen albums: by email, each contact's address gets the
 * albums and the success page follows; by WhatsApp, the albums are shared through an invite link
 * whose message WhatsApp sends to the contact.
 */
public final class InviteChildSelectionPresenter
    extends BasePresenter<InviteChildSelectionPresenter.InviteChildSelectionContract> {
  private final List<SelectedContact> selectedContacts;
  private final InviteType inviteType;
  private final InviteInteractor inviteInteractor;
  private final ErrorFilter networkErrorView;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  /**
   * Empty until the view's album stream emits, and replaced whole on each emission.
   */
  private Set<Album> selectedAlbums = Collections.emptySet();

  public InviteChildSelectionPresenter(List<SelectedContact> selectedContacts,
      InviteType inviteType, InviteInteractor inviteInteractor, ErrorFilter networkErrorView,
      q_2 uiScheduler, q_2 ioScheduler) {
    // Null becomes an empty list, which invite answers with the generic error.
    this.selectedContacts = selectedContacts == null ? Collections.emptyList() : selectedContacts;
    this.inviteType = inviteType;
    this.inviteInteractor = inviteInteractor;
    this.networkErrorView = networkErrorView;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Override
  public void attachView(InviteChildSelectionContract view) {
    super.attachView(view);
    // Next stays off until the view reports a non-empty album set.
    view.setNextEnabled(false);
    addDisposable(view.getSelectedAlbums().subscribe(albums -> {
      selectedAlbums = albums;
      view.setNextEnabled(!albums.isEmpty());
    }));
    addDisposable(view.getBackPressedEvents().subscribe(o -> view.finish()));
    addDisposable(view.getNextClickedEvents().subscribe(o -> invite(view)));
  }

  private void invite(InviteChildSelectionContract view) {
    // With no contacts, the generic error shows and nothing is saved.
    if (selectedContacts.isEmpty()) {
      view.showGenericError();
      return;
    }
    // With no albums, this returns quietly, because Next is kept off for an empty set.
    if (selectedAlbums.isEmpty()) {
      return;
    }
    // The ids follow the set's iteration order.
    List<String> albumIds = new ArrayList<>();
    for (Album album : selectedAlbums) {
      albumIds.add(album.getAlbumId());
    }
    view.toggleSavingIndicator(true);
    if (inviteType == InviteType.WHATSAPP) {
      // WhatsApp sends to the first contact only, though the success page still gets the whole
      // list.
      inviteByWhatsApp(view, selectedContacts.get(0), albumIds);
    } else {
      inviteByEmail(view, albumIds);
    }
  }

  private void inviteByEmail(InviteChildSelectionContract view, List<String> albumIds) {
    // Relationships with no rights (createEmailRelationships) end an invite; these grant the
    // family's rights on each album.
    List<Relationship> relationships = new ArrayList<>();
    // One relationship is made per contact and album: two contacts and three albums make six.
    for (SelectedContact contact : selectedContacts) {
      for (String albumId : albumIds) {
        relationships.add(inviteInteractor.createEmailPermissionRelationship(
            contact.getEmailAddress(), null, albumId, true, true, true, true));
      }
    }
    // All relationships go in one save; on success the success page opens with every chosen
    // contact.
    addDisposable(inviteInteractor.saveRelationships(relationships).toReal()
        .subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(result -> {
          view.toggleSavingIndicator(false);
          view.openSuccessScreen(selectedContacts);
        }, error -> onError(view, (Throwable) error)));
  }

  /** The contact's WhatsApp number is the address the contact list gave it. */
  private void inviteByWhatsApp(InviteChildSelectionContract view, SelectedContact contact,
      List<String> albumIds) {
    // One random link id ties every album's relationship to the same invite link.
    String linkId = UUID.randomUUID().toString();
    List<Relationship> relationships = new ArrayList<>();
    for (String albumId : albumIds) {
      relationships.add(inviteInteractor.createLinkPermissionRelationship(
          linkId, null, albumId, true, true, true, true));
    }
    // Saves the relationships, casts the response to a ReferralInvite and fetches the invite
    // template by its referral code; a failure at either step reaches onError.
    Single<InviteTemplate> template = inviteInteractor.saveRelationshipsWithResponse(relationships)
        .toReal().flatMap(invite -> inviteInteractor
            .getInviteByReferralCode(((ReferralInvite) invite).getReferralCode()).toReal());
    addDisposable(template.subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(inviteTemplate -> {
          view.toggleSavingIndicator(false);
          Intent intent = view.createWhatsAppIntent(contact.getEmailAddress(),
              inviteTemplate.getInviteMessage(), contact.getName());
          // Without an intent the WhatsApp error shows and the success page does not open, even
          // though the relationships are already saved by then.
          if (intent == null) {
            view.showWhatsAppError();
            return;
          }
          // The WhatsApp intent opens before the success page is started.
          view.openIntent(intent);
          view.openSuccessScreen(selectedContacts);
        }, error -> onError(view, error)));
  }

  private void onError(InviteChildSelectionContract view, Throwable error) {
    view.toggleSavingIndicator(false);
    // Errors that the filter accepts get no server message and no report from here; all others
    // show the server error and are reported.
    if (!networkErrorView.accepts(error)) {
      view.showServerError();
      ErrorReporter.report(error);
    }
  }

  public interface InviteChildSelectionContract {
    void setNextEnabled(boolean enabled);

    m<Set<Album>> getSelectedAlbums();

    m<Object> getBackPressedEvents();

    m<Object> getNextClickedEvents();

    void toggleSavingIndicator(boolean show);

    void openSuccessScreen(List<SelectedContact> selectedContacts);

    void showGenericError();

    Intent createSmsIntent(String phone, String link, String inviteeName);

    Intent createWhatsAppIntent(String phone, String link, String inviteeName);

    void showWhatsAppError();

    void openIntent(Intent intent);

    void openShareIntent(Intent intent);

    void showServerError();

    void finish();
  }
}
