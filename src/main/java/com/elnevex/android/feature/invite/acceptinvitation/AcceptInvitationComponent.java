/*
 * Builds the injector that gives an AcceptInvitationPopup its presenter. The builder collects a
 * presenter factory, which carries the invite code, and the app component. build wraps both in a
 * private implementation. Its injectMembers creates a fresh presenter from that factory plus five
 * services read from the app component, and sets it on the popup. Callers set both values, call
 * build, then call injectMembers. The popup makes these calls in that order.
 */
package com.elnevex.android.feature.invite.acceptinvitation;

import app.di.AppComponent;

import app.inject.acceptinvitation.AcceptInvitationPopupInjection;
import app.inject.acceptinvitation.AcceptInvitationPopupInjector;
import app.inject.acceptinvitation.AcceptInvitationPresenterFactory;
import app.inject.acceptinvitation.AcceptInvitationPresenterProvider;

public abstract class AcceptInvitationComponent {

  /**
   * This is the entry point. The popup chains appComponent, inviteCodeModule, build and
   * injectMembers on the builder it returns.
   */
  public static AcceptInvitationBuilder builder() {
    return new AcceptInvitationBuilder();
  }

  public static final class AcceptInvitationBuilder {

    private AcceptInvitationPresenterFactory inviteCodeModule;
    private AppComponent appComponent;

    /**
     * The factory holds the invite code and is handed unchanged to
     * AcceptInvitationPresenterProvider each time a presenter is made.
     */
    public AcceptInvitationBuilder inviteCodeModule(AcceptInvitationPresenterFactory acceptInvitationPresenterFactory) {
      bj.b_2.b(acceptInvitationPresenterFactory);
      this.inviteCodeModule = acceptInvitationPresenterFactory;
      return this;
    }

    public AcceptInvitationBuilder appComponent(AppComponent appComponent) {
      bj.b_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Wraps the two collected values in a new injector. Call both setters before this, since each
     * value is checked here together with its class.
     */
    public AcceptInvitationPopupInjector build() {
      bj.b_2.a(inviteCodeModule, AcceptInvitationPresenterFactory.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new AcceptInvitationComponentImpl(inviteCodeModule, appComponent);
    }

    private AcceptInvitationBuilder() {
    }
  }


  private static final class AcceptInvitationComponentImpl implements AcceptInvitationPopupInjector {

    private final AcceptInvitationComponentImpl acceptInvitationComponentImpl = this;


    private final AcceptInvitationPresenterFactory inviteCodeModule;
    private final AppComponent appComponent;

    /**
     * Creates a new presenter on every call. The factory goes first, then five services read from
     * appComponent in the order the provider takes them.
     */
    private AcceptInvitationPresenter acceptInvitationPresenter() {
      return AcceptInvitationPresenterProvider
          .provideAcceptInvitationPresenter(inviteCodeModule,
              bj.b_2.c(appComponent.getAlbumStore())//InviteRepository
          , bj.b_2.c(appComponent.getUserPreferences())// UserPreferences
          , bj.b_2.c(appComponent.getImageCache())// StageTracker
          , bj.b_2.c(appComponent.getRetrofitService())//uiScheduler
          , bj.b_2.c(appComponent.getEventBus())//ioScheduler
          );
    }

    /**
     * injectMembers ends up here once per popup, so each popup instance gets its own presenter and
     * none is shared.
     */
    private AcceptInvitationPopup injectPopup(AcceptInvitationPopup popup) {
      AcceptInvitationPopupInjection.injectPresenter(popup, acceptInvitationPresenter());
      return popup;
    }


    @Override
    public void injectMembers(AcceptInvitationPopup instance) {
      injectPopup(instance);
    }

    private AcceptInvitationComponentImpl(
        AcceptInvitationPresenterFactory inviteCodeModule,
        AppComponent appComponent) {
      this.inviteCodeModule = inviteCodeModule;
      this.appComponent = appComponent;
    }
  }
}
