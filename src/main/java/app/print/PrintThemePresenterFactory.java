/*
 * Produces a new PrintThemePresenter on each get: it asks the context provider for a context and
 * passes it to the module's provider method, whose result is checked non-null.
 */
package app.print;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintThemePresenterFactory implements bj.c_2 {
    private final PrintThemeModule module;

    private final Provider contextProvider;

    public PrintThemePresenterFactory(PrintThemeModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PrintThemePresenterFactory create(PrintThemeModule module,
                                                    Provider contextProvider) {
        return new PrintThemePresenterFactory(module, contextProvider);
    }

    public static PrintThemePresenter proxyProvidePrintThemePresenter(
            PrintThemeModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providePrintThemePresenter(context));
    }

    @Override
    public PrintThemePresenter get() {
        // The provider's value is cast to Context, so a provider that returns another type fails
        // here with a ClassCastException.
        return proxyProvidePrintThemePresenter(module, (Context) contextProvider.get());
    }
}
