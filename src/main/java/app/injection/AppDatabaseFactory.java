/*
 * Supplies an AppDatabase from AppModule.provideAppDatabase, taking the Context from
 * contextProvider each time get() runs and passing the module's result through bj.b_2.d before
 * returning it.
 */
package app.injection;

import android.content.Context;

import com.elnevex.android.storage.AppDatabase;

import javax.inject.Provider;

public final class AppDatabaseFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider contextProvider;

  public AppDatabaseFactory(AppModule component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static AppDatabaseFactory create(AppModule component,
      Provider contextProvider) {
    return new AppDatabaseFactory(component, contextProvider);
  }

  /**
   * Can be called directly with a ready Context, which skips the provider.
   */
  public static AppDatabase provideInstance(AppModule component, Context context) {
    return bj.b_2.d(component.provideAppDatabase(context));
  }

  @Override public AppDatabase get() {
    return provideInstance(component, (Context) contextProvider.get());
  }
}
