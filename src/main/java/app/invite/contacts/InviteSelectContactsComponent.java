/*
 * Builds the object graph that gives InviteSelectContactsFragment its ContactSelectPresenter. Set
 * both the module and the AppComponent on the Builder before build, which passes each to bj.b_2.a
 * with its class and then creates InviteSelectContactsComponentImpl. On inject, the impl asks the
 * module for a new presenter, supplying appComponent.getLocalStore() through bj.b_2.c as the
 * ContactsProvider, and writes that presenter into the fragment.
 */
package app.invite.contacts;

import app.di.AppComponent;

public abstract class InviteSelectContactsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InviteSelectContactsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(InviteSelectContactsModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    public InviteSelectContactsFragmentComponent build() {
      bj.b_2.a(module, InviteSelectContactsModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new InviteSelectContactsComponentImpl(module, appComponent);
    }
  }

  private static final class InviteSelectContactsComponentImpl implements InviteSelectContactsFragmentComponent {
    private final InviteSelectContactsComponentImpl component = this;

    private final InviteSelectContactsModule module;

    private final AppComponent appComponent;

    private InviteSelectContactsComponentImpl(InviteSelectContactsModule moduleParam,
        AppComponent appComponentParam) {
      this.module = moduleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Builds a new presenter on every call, so each inject gives the fragment its own instance.
     */
    private ContactSelectPresenter providePresenter() {
      return InviteSelectContactsPresenterFactory.providePresenter(module, bj.b_2.c(appComponent.getLocalStore()));
    }

    @Override
    public void inject(InviteSelectContactsFragment inviteSelectContactsFragment) {
      injectMembers(inviteSelectContactsFragment);
    }

    private InviteSelectContactsFragment injectMembers(
        InviteSelectContactsFragment instance) {
      InviteSelectContactsFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }
}
