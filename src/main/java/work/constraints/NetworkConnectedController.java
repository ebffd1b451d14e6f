/*
 * Keeps work that needs a connected network blocked until the tracked network state shows a usable
 * connection. What counts as usable depends on the platform version.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.tracking.NetworkState;

import app.work.WorkSpec;

import trackers.Trackers;

public class NetworkConnectedController extends ConstraintController<NetworkState> {

    /**
     * Takes its state from the network state tracker returned by Trackers.getInstance, the same
     * source the other network controllers in this package use.
     */
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isConstrainedByState(@NonNull WorkSpec workSpec) {
        // Applies only when the required network type is exactly CONNECTED; other types are
        // matched by the other controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isConstrained(@NonNull NetworkState networkState) {
        return isNetworkConnected(networkState);
    }

    @VisibleForTesting
    boolean isNetworkConnected(@NonNull NetworkState state) {
        // True means the work stays blocked. On API 26+, connected but not validated gives !(true
        // && false) = true, so the work waits. On API 25 the same state gives !true = false, so it
        // may run.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? !(state.isConnected() && state.isValidated())
                // If we're before API 26, we don't check if the network is validated
                : !state.isConnected();
    }
}
