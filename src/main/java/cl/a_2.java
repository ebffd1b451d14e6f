/*
 * Cancellation exception tagged with the collector that raised it, stored in transient c so
 * serialization skips it.
 */
package cl;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {

    public final transient kotlinx.coroutines.flow.FlowCollector c;

    public a_2(kotlinx.coroutines.flow.FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.c = owner;
    }

    /**
     * Not calling super skips stack capture, and the trace is set empty, so each throw stays
     * cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
