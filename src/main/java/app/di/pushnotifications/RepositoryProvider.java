/*
 * Supplies the ContentState repository from AppDependencies, and checkNotNullFromProvides throws
 * NullPointerException when that getter returns null.
 */
package app.di.pushnotifications;

import content.edit.ContentState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryProvider implements Factory<ContentState> {
  public static ContentState provideRepository(AppDependencies appDependencies) {
    return Preconditions.checkNotNullFromProvides(appDependencies.getRepository());
  }
}
