/*
 * Supplies a Clock. get reads an AppContext from the provider and passes it to
 * ClockModule.provideClock through the static provideClock.
 */
package transport.scheduling;

import javax.inject.Provider;

import app.context.AppContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import transport.clock.Clock;

public final class TransportModule implements Factory {

    private final Provider appContext;

    public TransportModule(Provider appContext) {
        this.appContext = appContext;
    }

    @Override
    public Clock get() {
        return provideClock((AppContext) appContext.get());
    }

    public static Clock provideClock(AppContext appContext) {
        // A null clock throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(
                ClockModule.provideClock(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransportModule create(Provider appContext) {
        return new TransportModule(appContext);
    }
}
