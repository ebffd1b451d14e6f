/*
 * Hand-built dependency component for the pending-invite dialog. A builder collects a
 * PendingInviteModule and an AppComponent, and build passes both to a private implementation that
 * is returned as an InvitedUserDetailInjector. Its inject call builds a new presenter from the
 * module and services fetched from the AppComponent, then stores it in the dialog through
 * PendingInviteInjector. A fresh presenter is created on each inject call; none is cached.
 */
package app.cyredex.di;

import app.preferences.AppPreferences;
import app.di.AppComponent;
import app.errors.ErrorFilter;
import bj.Preconditions;
import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

public abstract class InvitedUserDetailComponent {
  public static InvitedUserDetailComponentBuilder builder() {
    return new InvitedUserDetailComponentBuilder();
  }

  public static final class InvitedUserDetailComponentBuilder {
    private PendingInviteModule module;

    private AppComponent appComponent;

    private InvitedUserDetailComponentBuilder() {
    }

    /**
     * Each setter returns the builder, so the calls chain and may be made in either order before
     * build.
     */
    public InvitedUserDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both the module and the AppComponent are passed to Preconditions.a with their classes before
     * the component is created.
     */
    public InvitedUserDetailInjector build() {
      Preconditions.a(this.module, PendingInviteModule.class);
      Preconditions.a(this.appComponent, AppComponent.class);
      return new InvitedUserDetailComponentImpl(this.module, this.appComponent);
    }

    public InvitedUserDetailComponentBuilder setModule(PendingInviteModule pendingInviteModule) {
      this.module = (PendingInviteModule) Preconditions.b(pendingInviteModule);
      return this;
    }
  }

  private static final class InvitedUserDetailComponentImpl implements InvitedUserDetailInjector {
    private final InvitedUserDetailComponentImpl self = this;

    private final PendingInviteModule module;

    private final AppComponent appComponent;

    /**
     * Stores a newly built presenter in the given dialog and returns that same dialog.
     */
    private PendingInviteBottomSheetDialog injectActivity(
        PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog) {
      PendingInviteInjector.injectPresenter(pendingInviteBottomSheetDialog, buildPresenter());
      return pendingInviteBottomSheetDialog;
    }

    /**
     * Services are fetched from the AppComponent on every call and cast to the parameter types of
     * PendingInvitePresenterFactory.providePresenter; the arguments are positional, so their order
     * must match that method.
     */
    private InvitedUserDetailPresenter buildPresenter() {
      return PendingInvitePresenterFactory.providePresenter(this.module,
          (q_2) Preconditions.c(this.appComponent.getEventBus()),
          (q_2) Preconditions.c(this.appComponent.getRetrofitService())
          , (ErrorFilter) Preconditions.c(this.appComponent.getBackgroundExecutor())
          , (AppPreferences) Preconditions.c(this.appComponent.getPreferenceStore())
          , (UserPreferences) Preconditions.c(this.appComponent.getUserPreferences()));
    }

    @Override
    public void inject(PendingInviteBottomSheetDialog obj) {
      injectActivity(obj);
    }

    /**
     * Reached only from the builder's build, which supplies both stored values.
     */
    private InvitedUserDetailComponentImpl(PendingInviteModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }
  }
}
