/*
 * Builds SchedulingTransport instances from five raw providers. get reads an Executor,
 * BackendRegistry, EventWriter, EventStore and WorkScheduler and casts each one. It then passes
 * them in constructor order to newSchedulingTransport, which calls the constructor directly.
 * create is a static shorthand for the constructor.
 */
package transport.scheduling;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import transport.backend.BackendRegistry;
import transport.clock.EventWriter;
import transport.storage.EventStore;
import transport.work.WorkScheduler;

public final class SchedulingTransportFactory implements Factory {

    /**
     * Raw providers: the types are only checked by the casts in get, so a wrong provider fails
     * with ClassCastException there.
     */
    private final Provider executor;
    private final Provider registry;
    private final Provider writer;
    private final Provider eventStore;
    private final Provider scheduler;

    public SchedulingTransportFactory(Provider executor,
                                      Provider registry,
                                      Provider writer,
                                      Provider eventStore,
                                      Provider scheduler) {
        this.executor = executor;
        this.registry = registry;
        this.writer = writer;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /**
     * Each call reads every provider again and builds a new SchedulingTransport.
     */
    @Override
    public SchedulingTransport get() {
        return newSchedulingTransport(
                (Executor) executor.get(),
                (BackendRegistry) registry.get(),
                (EventWriter) writer.get(),
                (EventStore) eventStore.get(),
                (WorkScheduler) scheduler.get());
    }

    /**
     * The arguments go to the constructor in the same order, so swapping two providers of
     * different types is caught only when get runs.
     */
    public static SchedulingTransportFactory create(
            Provider executor,
            Provider registry,
            Provider writer,
            Provider eventStore,
            Provider workScheduler) {
        return new SchedulingTransportFactory(
                executor,
                registry,
                writer,
                eventStore,
                workScheduler);
    }

    /**
     * Does no null checks and passes its arguments straight to the constructor.
     */
    public static SchedulingTransport newSchedulingTransport(
            Executor executor,
            BackendRegistry registry,
            EventWriter writer,
            EventStore eventStore,
            WorkScheduler workScheduler) {
        return new SchedulingTransport(
                executor,
                registry,
                writer,
                eventStore,
                workScheduler);
    }
}
