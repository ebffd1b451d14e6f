/*
 * Supplies InstantConverter: get() delegates to the static provideInstantConverter, which obtains
 * a newly constructed converter from AppModule and passes it through bj.b_2.d; the module is the
 * only state held.
 */
package app.injection;

import com.elnevex.network.converter.InstantConverter;

public final class InstantConverterFactory implements bj.c_2<InstantConverter> {
    private final AppModule module;

    public InstantConverterFactory(AppModule module) {
        this.module = module;
    }

    public static InstantConverterFactory create(AppModule module) {
        return new InstantConverterFactory(module);
    }

    public static InstantConverter provideInstantConverter(AppModule module) {
        return bj.b_2.d(module.provideInstantConverter());
    }

    @Override
    public InstantConverter get() {
        return provideInstantConverter(module);
    }
}
