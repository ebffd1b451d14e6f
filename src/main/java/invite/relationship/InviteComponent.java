/*
 * Builds the object that fills InviteInteractor's repository field. Builder.build creates a
 * RepositoryModule when none was set. ComponentImpl.inject then asks RepositoryFactory for an
 * ApiService from that module and gives it to InviteInteractorInjector, which stores it on the
 * instance.
 */
package invite.relationship;

import bj.Preconditions;

public abstract class InviteComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder setRepositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.b(repositoryModule);
      return this;
    }

    public InviteInjector build() {
      // A builder that never had setRepositoryModule called still yields a working component,
      // because a default module is created here.
      if (this.repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new ComponentImpl(repositoryModule);
    }
  }

  private static final class ComponentImpl implements InviteInjector {
    private final ComponentImpl self = this;

    private final RepositoryModule repositoryModule;

    private ComponentImpl(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = repositoryModuleParam;
    }

    @Override
    public void inject(InviteInteractor inviteInteractor) {
      injectInviteInteractor(inviteInteractor);
    }

    private InviteInteractor injectInviteInteractor(InviteInteractor instance) {
      InviteInteractorInjector.injectRepository(instance, RepositoryFactory.create(repositoryModule));
      return instance;
    }
  }
}
