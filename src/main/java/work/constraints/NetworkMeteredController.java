/*
 * Keeps work that requires a METERED network blocked until the tracked network state matches.
 * Before API 26 it falls back to checking only for a connection.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.tracking.NetworkState;

import app.work.WorkSpec;

import trackers.Trackers;

public class NetworkMeteredController extends ConstraintController<NetworkState> {
    /**
     * Prefixed log tag used for the pre-API-26 debug message.
     */
    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        // Reads the network state tracker from Trackers.getInstance, as the other network
        // controllers do.
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isConstrainedByState(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(@NonNull NetworkState networkState) {
        return isNetworkMetered(networkState);
    }

    @VisibleForTesting
    boolean isNetworkMetered(@NonNull NetworkState state) {
        // Below API 26, every evaluation logs and requires only a connection. A connected
        // unmetered network then also satisfies METERED work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected();
        }
        // Connected and metered gives !(true && true) = false, so the work is not blocked.
        // Connected but unmetered gives !(true && false) = true, so the work waits.
        return !(state.isConnected() && state.isMetered());
    }
}
