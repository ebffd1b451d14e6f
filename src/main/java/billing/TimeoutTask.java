/*
 * Guards a Future with a timeout action. When run, it cancels the future if it has neither
 * finished nor been cancelled, passes a message to zzb.zzo under the tag "BillingClient", and then
 * runs onTimeout if one was given.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class TimeoutTask implements Runnable {
    public final Future future;
    public final Runnable onTimeout;

    public TimeoutTask(Future future, Runnable onTimeout) {
        this.future = future;
        this.onTimeout = onTimeout;
    }

    // Cancels the task if it is still running and then runs the timeout callback, if any.
    @Override
    public final void run() {
        Future future = this.future;
        Runnable onTimeout = this.onTimeout;
        // A future already done or cancelled is left alone, so onTimeout runs only when this task
        // did the cancelling.
        if (!future.isDone() && !future.isCancelled()) {
            String message = "Async task is taking too long, cancel it!";
            // true allows the running thread to be interrupted.
            future.cancel(true);
            zzb.zzo("BillingClient", message);
            if (onTimeout != null) {
                onTimeout.run();
            }
        }
    }
}
