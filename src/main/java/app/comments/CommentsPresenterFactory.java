/*
 * Builds CommentsPresenter instances for dependency injection. The factory keeps one Provider per
 * dependency. get() pulls a value from each one, casts it to the expected type and passes them all
 * to provideCommentsPresenter. That method delegates to CommentsPresenterModule.createPresenter
 * and returns the result through b_2.d. Callers that already hold resolved dependencies can call
 * the static method directly and bypass the providers.
 */
package app.comments;

import android.content.Context;

import app.errors.ErrorFilter;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.detailview.comments.CommentsPresenter;
import com.elnevex.android.storage.UserPreferences;

import app.albums.CommentsRepository;
import app.albums.TransformationRepository;

import javax.inject.Provider;

public final class CommentsPresenterFactory implements c_2 {

  private final CommentsPresenterModule module;

  /**
   * Providers are raw-typed, so get() casts each value; a provider bound to the wrong type fails
   * with ClassCastException only when get() runs.
   */
  private final Provider ioSchedulerProvider;

  private final Provider uiSchedulerProvider;

  private final Provider contentRepositoryProvider;

  private final Provider transformationsRepositoryProvider;

  private final Provider userPreferencesProvider;

  /**
   * Despite the name, get() casts this provider's value to ErrorFilter.
   */
  private final Provider networkErrorViewProvider;

  private final Provider contextProvider;

  public CommentsPresenterFactory(CommentsPresenterModule module,
      Provider ioSchedulerProvider,
      Provider uiSchedulerProvider,
      Provider contentRepositoryProvider,
      Provider transformationsRepositoryProvider,
      Provider userPreferencesProvider,
      Provider networkErrorViewProvider,
      Provider contextProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.transformationsRepositoryProvider = transformationsRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static creation path with the same arguments, in the same order, as the constructor.
   */
  public static CommentsPresenterFactory create(CommentsPresenterModule module,
      Provider ioSchedulerProvider,
      Provider uiSchedulerProvider,
      Provider contentRepositoryProvider,
      Provider transformationsRepositoryProvider,
      Provider userPreferencesProvider,
      Provider networkErrorViewProvider,
      Provider contextProvider) {
    return new CommentsPresenterFactory(module,
        ioSchedulerProvider,
        uiSchedulerProvider,
        contentRepositoryProvider,
        transformationsRepositoryProvider,
        userPreferencesProvider,
        networkErrorViewProvider,
        contextProvider);
  }

  /**
   * Takes dependencies already resolved, with the schedulers first; the module reorders them to
   * match the presenter constructor.
   */
  public static CommentsPresenter provideCommentsPresenter(CommentsPresenterModule instance,
      q_2 ioScheduler,
      q_2 uiScheduler,
      CommentsRepository contentRepository,
      TransformationRepository transformationsRepository,
      UserPreferences userPreferences,
      ErrorFilter errorFilter,
      Context context) {
    return b_2.d(instance.createPresenter(ioScheduler,
        uiScheduler,
        contentRepository,
        transformationsRepository,
        userPreferences,
        errorFilter,
        context));
  }

  @Override
  public CommentsPresenter get() {
    // Every call asks each provider again, so whether presenters share dependencies depends on how
    // those providers are scoped.
    return provideCommentsPresenter(module,
        (q_2) ioSchedulerProvider.get(),
        (q_2) uiSchedulerProvider.get(),
        (CommentsRepository) contentRepositoryProvider.get(),
        (TransformationRepository) transformationsRepositoryProvider.get(),
        (UserPreferences) userPreferencesProvider.get(),
        (ErrorFilter) networkErrorViewProvider.get(),
        (Context) contextProvider.get());
  }
}
