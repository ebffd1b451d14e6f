/*
 * Builds an EventWriter from four providers. get pulls a Context, EventStore, Clock and
 * AppContext, casts each, and passes them through the static provideEventWriter to
 * EventWriterModule. create is a static shorthand for the constructor.
 */
package transport.scheduling;

import android.content.Context;

import javax.inject.Provider;

import app.context.AppContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import transport.clock.Clock;
import transport.clock.EventWriter;
import transport.storage.EventStore;

public final class ContextTransportFactory implements Factory {

    /**
     * Raw providers, so the values are cast in get; a provider of the wrong type fails there with
     * ClassCastException.
     */
    private final Provider context;
    private final Provider store;
    private final Provider clock;
    private final Provider appContext;

    public ContextTransportFactory(Provider context,
                                   Provider store,
                                   Provider clock,
                                   Provider appContext) {
        this.context = context;
        this.store = store;
        this.clock = clock;
        this.appContext = appContext;
    }

    /**
     * Each call reads all four providers again, so whether the result is shared depends on those
     * providers.
     */
    @Override
    public EventWriter get() {
        return provideEventWriter(
                (Context) context.get(),
                (EventStore) store.get(),
                (Clock) clock.get(),
                (AppContext) appContext.get());
    }

    public static ContextTransportFactory create(
            Provider context,
            Provider store,
            Provider clock,
            Provider appContext) {
        return new ContextTransportFactory(
                context,
                store,
                clock,
                appContext);
    }

    public static EventWriter provideEventWriter(
            Context context,
            EventStore store,
            Clock clock,
            AppContext appContext) {
        // A null result from the module throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                EventWriterModule.provideEventWriter(
                        context,
                        store,
                        clock,
                        appContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
