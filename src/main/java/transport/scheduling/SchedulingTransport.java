/*
 * Sends events asynchronously. send hands the work to the executor. That work looks up the backend
 * named by the context, lets it decorate the event, and queues a job on the WorkScheduler. The job
 * persists the decorated event and then records it through the EventWriter. The callback reports
 * whether scheduling succeeded, not whether persistence did.
 */
package transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.backend.BackendRegistry;
import transport.backend.TransportBackend;
import transport.callback.TransportCallback;
import transport.clock.EventWriter;
import transport.runtime.EventData;
import transport.runtime.TransportContext;
import transport.runtime.TransportRuntime;
import transport.storage.EventStore;
import transport.work.WorkScheduler;

public class SchedulingTransport implements Transport {

  /**
   * Logs under TransportRuntime's class name, not under this class.
   */
  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  private final Executor executor;
  private final BackendRegistry registry;
  private final EventWriter writer;
  private final EventStore eventStore;
  private final WorkScheduler scheduler;

  public SchedulingTransport(Executor executor, BackendRegistry registry, EventWriter writer,
      EventStore eventStore, WorkScheduler scheduler) {
    this.executor = executor;
    this.registry = registry;
    this.writer = writer;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
  }

  @Override
  public void send(final TransportContext context, final EventData event, final TransportCallback callback) {
    // Returns at once; every outcome, including failures, reaches the caller only through the
    // callback.
    executor.execute(() -> scheduleEvent(context, callback, event));
  }

  private void scheduleEvent(final TransportContext context, final TransportCallback callback, final EventData event) {
    try {
      TransportBackend backend = registry.get(context.getBackendName());
      // An unregistered backend name gives the callback an IllegalArgumentException, and nothing
      // is scheduled.
      if (backend == null) {
        String msg = String.format("Transport backend '%s' is not registered", context.getBackendName());
        logger.warning(msg);
        callback.onResult(new IllegalArgumentException(msg));
        return;
      }
      EventData decoratedEvent = backend.decorate(event);
      scheduler.schedule(() -> persistEvent(context, decoratedEvent));
      // A null result means the job was queued; persistEvent may not have run yet.
      callback.onResult(null);
    } catch (Exception exception) {
      logger.warning("Error scheduling event " + exception.getMessage());
      callback.onResult(exception);
    }
  }

  private Object persistEvent(final TransportContext context, final EventData event) {
    // Persisting comes first, so the writer is only called after the store call returns normally.
    eventStore.persist(context, event);
    writer.write(context, 1);
    return null;
  }
}
