/*
 * Builds the object graph for the invite-partner sheet. The builder takes an AppComponent and
 * build returns a ComponentImpl. Its inject gives the fragment a presenter made from that
 * AppComponent's stage tracker and user preferences, so appComponent(...) has to be called before
 * build.
 */
package app.invite.partner;

import app.di.AppComponent;

import bj.Preconditions;

public abstract class InvitePartnerComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * The stored AppComponent goes to checkBuilderRequirement before the graph is created, because
     * it is the graph's only input.
     */
    public InvitePartnerGraph build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl(appComponent);
    }

    private Builder() {
    }
  }

  private static final class ComponentImpl implements InvitePartnerGraph {

    private final ComponentImpl componentImpl = this;
    private final AppComponent appComponent;

    private InvitePartnerFragment injectInvitePartnerFragment(InvitePartnerFragment invitePartnerFragment) {
      InvitePartnerInjector.injectPresenter(invitePartnerFragment, invitePartnerPresenter());
      return invitePartnerFragment;
    }

    /**
     * Builds a new presenter on every call, so each inject gives the fragment its own instance
     * rather than a shared one.
     */
    private InvitePartnerPresenter invitePartnerPresenter() {
      return new InvitePartnerPresenter(Preconditions.c(appComponent.stageTracker()),
          Preconditions.c(appComponent.userPreferences()));
    }

    @Override
    public void inject(InvitePartnerFragment invitePartnerFragment) {
      injectInvitePartnerFragment(invitePartnerFragment);
    }

    private ComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }
}
