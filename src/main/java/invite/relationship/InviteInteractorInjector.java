package invite.relationship;

import app.albums.ApiService;

public abstract class InviteInteractorInjector {
  /**
   * Writes the public field directly, so elneVexRepository must stay visible to this package.
   */
  public static void injectRepository(InviteInteractor instance,
      ApiService repository) {
    instance.elneVexRepository = repository;
  }
}
