/*
 * Builds BannerNoticeRepository instances. get() resolves the RetrofitElneVexService and
 * UserPreferences providers at call time. The static provideSettingsRepository hands both to
 * AppModule, whose method constructs a new repository on each call, and applies bj.b_2.d to the
 * result.
 */
package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.BannerNoticeRepository;

import javax.inject.Provider;

public final class RepositoryFactory implements bj.c_2<BannerNoticeRepository> {
    private final AppModule module;

    private final Provider<RetrofitElneVexService> serviceProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    public RepositoryFactory(AppModule module, Provider<RetrofitElneVexService> serviceProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static RepositoryFactory create(AppModule module,
            Provider<RetrofitElneVexService> serviceProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        return new RepositoryFactory(module, serviceProvider, userPreferencesProvider);
    }

    public static BannerNoticeRepository provideSettingsRepository(AppModule module,
            RetrofitElneVexService service, UserPreferences userPreferences) {
        return bj.b_2.d(module.provideSettingsRepository(service, userPreferences));
    }

    @Override
    public BannerNoticeRepository get() {
        // Both providers are queried on each get(), so any sharing of the service or preferences
        // is decided by them rather than by this factory.
        return provideSettingsRepository(module, serviceProvider.get(), userPreferencesProvider.get());
    }
}
