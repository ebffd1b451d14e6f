/*
 * attachView sets the title, hides loading and routes four view streams: skip and back lead to
 * navigateHome, the invite button to openInviteOptions, and each email to invite. invite loads the
 * parent albums on the io scheduler and turns them into one relationship per album through
 * relationships. It then saves them through the interactor and handles the outcome on the ui
 * scheduler. Every subscription is registered with addDisposable.
 */
package com.elnevex.android.feature.invite.partner;

import app.albums.AlbumRepository;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Relationship;

import f.a.m;

import invite.relationship.InviteInteractor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The onboarding step that invites the user's partner: inviting opens the ways of choosing the
 * partner's email, and the email chosen is invited as a parent to each album the user is a parent
 * of, after which home opens; skip and back go home without an invite.
 */
public final class InvitePartnerPresenter
    extends BasePresenter<InvitePartnerPresenter.InvitePartnerView> {
  private final InviteInteractor inviteInteractor;
  private final AlbumRepository albumRepository;
  private final ErrorFilter networkErrorView;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;

  public InvitePartnerPresenter(InviteInteractor inviteInteractor, AlbumRepository albumRepository,
      ErrorFilter networkErrorView, q_2 uiScheduler, q_2 ioScheduler) {
    this.inviteInteractor = inviteInteractor;
    this.albumRepository = albumRepository;
    this.networkErrorView = networkErrorView;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Override
  public void attachView(InvitePartnerView view) {
    super.attachView(view);
    view.showTitle(R.string.invite_partner_title);
    // Loading starts hidden; only an emitted email turns it on.
    view.showLoading(false);
    addDisposable(view.skipInviteClicks().subscribe(o -> view.navigateHome()));
    addDisposable(view.backPressEvents().subscribe(o -> view.navigateHome()));
    addDisposable(view.inviteButtonClicks().subscribe(o -> view.openInviteOptions()));
    addDisposable(view.emailEvents().subscribe(email -> invite(view, email)));
  }

  private void invite(InvitePartnerView view, String email) {
    view.showLoading(true);
    // getParentAlbums runs inside fromCallable, so the read happens on ioScheduler at subscription
    // rather than at once on the calling thread.
    addDisposable(Single.fromCallable(albumRepository::getParentAlbums)
        .flatMap(albums -> inviteInteractor.saveRelationships(relationships(email, albums)).toReal())
        .subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(result -> {
          // Loading is hidden on both outcomes; only success goes on to home, and a failure leaves
          // the user on this step.
          view.showLoading(false);
          view.navigateHome();
        }, error -> {
          view.showLoading(false);
          // Errors the filter accepts are left to it; any other error goes to ErrorReporter.
          if (!networkErrorView.accepts((Throwable) error)) {
            ErrorReporter.report((Throwable) error);
          }
        }));
  }

  /**
   * Makes one relationship per album, in the album list's order, casting each element to Album. An
   * empty album list yields an empty list, which is still passed to saveRelationships.
   */
  private List<Relationship> relationships(String email, List<?> albums) {
    List<Relationship> relationships = new ArrayList<>();
    for (Object album : albums) {
      relationships.add(
          inviteInteractor.createEmailParentRelationship(email, null, ((Album) album).getAlbumId()));
    }
    return relationships;
  }

  public interface InvitePartnerView {
    m<Object> skipInviteClicks();

    m<Object> backPressEvents();

    m<Object> inviteButtonClicks();

    m<String> emailEvents();

    void showTitle(int titleStringRes);

    void showLoading(boolean isLoading);

    void navigateHome();

    void openInviteOptions();
  }
}
