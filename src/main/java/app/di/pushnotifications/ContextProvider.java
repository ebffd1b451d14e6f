/*
 * Supplies the Context from AppDependencies, and checkNotNullFromProvides throws
 * NullPointerException if that getter returns null.
 */
package app.di.pushnotifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextProvider implements Factory<Context> {
  public static Context provideContext(AppDependencies appDependencies) {
    return Preconditions.checkNotNullFromProvides(appDependencies.getContext());
  }
}
