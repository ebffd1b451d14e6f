/*
 * Produces the app's Gson. get() resolves the LocalDate and Instant converters from their
 * providers on each call. The static provideGson passes them to AppModule.provideGson, which
 * registers them on a new GsonBuilder, and the result goes through bj.b_2.d before it is returned.
 */
package app.injection;

import com.elnevex.network.converter.InstantConverter;
import com.elnevex.network.converter.LocalDateConverter;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class GsonFactory implements bj.c_2<Gson> {
    private final AppModule module;

    private final Provider<LocalDateConverter> localDateConverterProvider;

    private final Provider<InstantConverter> instantConverterProvider;

    public GsonFactory(AppModule module,
            Provider<LocalDateConverter> localDateConverterProvider,
            Provider<InstantConverter> instantConverterProvider) {
        this.module = module;
        this.localDateConverterProvider = localDateConverterProvider;
        this.instantConverterProvider = instantConverterProvider;
    }

    public static GsonFactory create(AppModule module,
            Provider<LocalDateConverter> localDateConverterProvider,
            Provider<InstantConverter> instantConverterProvider) {
        return new GsonFactory(module, localDateConverterProvider, instantConverterProvider);
    }

    public static Gson provideGson(AppModule module, LocalDateConverter localDateConverter,
            InstantConverter instantConverter) {
        return bj.b_2.d(module.provideGson(localDateConverter, instantConverter));
    }

    @Override
    public Gson get() {
        // Converters are fetched from the providers on every get(), so whether two Gson objects
        // share converter instances is decided by those providers, not by this factory.
        return provideGson(module, localDateConverterProvider.get(), instantConverterProvider.get());
    }
}
