/*
 * Keeps work that requires a NOT_ROAMING network blocked while the tracked state is disconnected
 * or roaming. Before API 24 it checks only for a connection and logs that the roaming test is
 * skipped.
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

public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    /**
     * Prefixed log tag for the pre-API-24 debug message.
     */
    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isConstrainedByState(@NonNull WorkSpec workSpec) {
        // Matches only work whose required network type is NOT_ROAMING.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isConstrained(@NonNull NetworkState networkState) {
        return isNetworkNotRoaming(networkState);
    }

    @VisibleForTesting
    boolean isNetworkNotRoaming(@NonNull NetworkState state) {
        // The cutoff here is API 24 (N), not the API 26 used by the metered and connected
        // controllers. Below it, every evaluation logs and roaming is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected();
        }
        // Connected and not roaming gives !(true && true) = false, so the work may run. Connected
        // while roaming gives !(true && false) = true, so it waits.
        return !(state.isConnected() && state.isNotRoaming());
    }
}
