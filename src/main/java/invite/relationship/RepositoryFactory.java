/*
 * Gets the injected ApiService by calling the module's provideRepository and passing the result
 * through Preconditions.d.
 */
package invite.relationship;

import bj.Factory;
import bj.Preconditions;

import app.albums.ApiService;

public abstract class RepositoryFactory implements Factory {
  public static ApiService create(RepositoryModule module) {
    return Preconditions.d(module.provideRepository());
  }
}
