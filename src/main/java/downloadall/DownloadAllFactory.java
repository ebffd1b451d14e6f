/*
 * Supplies a DownloadAllPresenter on demand from six javax.inject providers and a
 * DownloadAllViewFactory. get pulls the current value from every provider, casts each one to the
 * type provideDownloadAll expects, and hands them to that static method. That method asks the view
 * factory to build the presenter and passes the result through bj.b_2.d. The constructor fixes the
 * provider order as io scheduler, UI scheduler, repository, preferences, error filter, context,
 * and create must receive them in that same order.
 */
package downloadall;

import android.content.Context;

import app.albums.ApiService;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.downloadall.DownloadAllPresenter;
import com.elnevex.android.storage.UserPreferences;

import javax.inject.Provider;

public final class DownloadAllFactory implements bj.c_2 {
    private final DownloadAllViewFactory module;
    private final Provider ioSchedulerProvider;
    private final Provider uiSchedulerProvider;
    private final Provider repositoryProvider;
    private final Provider preferencesProvider;
    private final Provider networkErrorViewProvider;
    private final Provider contextProvider;

    public DownloadAllFactory(DownloadAllViewFactory module, Provider ioSchedulerProvider, Provider uiSchedulerProvider, Provider repositoryProvider, Provider preferencesProvider, Provider networkErrorViewProvider, Provider contextProvider) {
        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkErrorViewProvider = networkErrorViewProvider;
        this.contextProvider = contextProvider;
    }

    public static DownloadAllFactory create(DownloadAllViewFactory downloadAllViewFactory, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new DownloadAllFactory(downloadAllViewFactory, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Can be called without a factory instance, taking already resolved values instead of
     * providers.
     */
    public static DownloadAllPresenter provideDownloadAll(DownloadAllViewFactory downloadAllViewFactory, q_2 ioScheduler, q_2 uiScheduler, ApiService elneVexRepositoryImpl, UserPreferences userPreferences, ErrorFilter networkErrorView, Context context) {
        return bj.b_2.d(downloadAllViewFactory.createDownloadAll(ioScheduler, uiScheduler, elneVexRepositoryImpl, userPreferences, networkErrorView, context));
    }

    @Override
    public DownloadAllPresenter get() {
        // A provider that yields an object of the wrong type fails here with a ClassCastException.
        return provideDownloadAll(this.module, (q_2) ioSchedulerProvider.get(), (q_2) uiSchedulerProvider.get(), (ApiService) repositoryProvider.get(), (UserPreferences) preferencesProvider.get(), (ErrorFilter) networkErrorViewProvider.get(), (Context) contextProvider.get());
    }
}
