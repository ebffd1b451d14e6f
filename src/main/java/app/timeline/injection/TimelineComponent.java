/*
 * Assembles pending-invite injection. A Builder takes an InvitedUserModule and an AppComponent,
 * and build() returns a PendingInviteComponent whose inject method gives a
 * PendingInviteBottomSheetDialog its presenter. InvitedUserProvider makes that presenter from the
 * module plus five objects read from the AppComponent, and both builder setters must be called
 * before build().
 */
package app.timeline.injection;

import app.di.AppComponent;

import dagger.internal.Preconditions;

public abstract class TimelineComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InvitedUserModule dependencies;

    private AppComponent repositories;

    public Builder setDependencies(InvitedUserModule dependencies) {
      // Null is rejected here with a NullPointerException, so the later requirement check only
      // catches setters that were never called.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public Builder setRepositories(AppComponent component) {
      this.repositories = Preconditions.checkNotNull(component);
      return this;
    }

    public PendingInviteComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was skipped.
      Preconditions.checkBuilderRequirement(dependencies, InvitedUserModule.class);
      Preconditions.checkBuilderRequirement(repositories, AppComponent.class);
      return new TimelineComponentImpl(dependencies, repositories);
    }

    private Builder() {
    }
  }

  private static final class TimelineComponentImpl implements PendingInviteComponent {
    private final TimelineComponentImpl self = this;

    private final InvitedUserModule dependencies;

    private final AppComponent repositories;

    private TimelineComponentImpl(InvitedUserModule dependencies, AppComponent repositories) {
      this.dependencies = dependencies;
      this.repositories = repositories;
    }

    @Override
    public void inject(PendingInviteBottomSheetDialog dialog) {
      injectMembers(dialog);
    }

    private PendingInviteBottomSheetDialog injectMembers(PendingInviteBottomSheetDialog instance) {
      PendingInviteInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private PendingInvitePresenter createPresenter() {
      // This runs on every inject call, so each dialog gets a new presenter and the five getters
      // are queried again; a null from any of them throws before the presenter is built.
      return InvitedUserProvider.provide(dependencies, Preconditions.checkNotNullFromComponent(repositories.getEventBus()), Preconditions.checkNotNullFromComponent(repositories.getRetrofitService()), Preconditions.checkNotNullFromComponent(repositories.getBackgroundExecutor()), Preconditions.checkNotNullFromComponent(repositories.getPreferenceStore()), Preconditions.checkNotNullFromComponent(repositories.getUserPreferences()));
    }
  }
}
