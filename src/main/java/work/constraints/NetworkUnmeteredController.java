/*
 * Keeps work that needs an unmetered network blocked while the tracked state is disconnected or
 * metered. From API 30 on, it also covers work that asks for a temporarily unmetered network.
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

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isConstrainedByState(@NonNull WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED is matched only from API 30 (R). On older versions this controller
        // does not apply to such work.
        return (workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED)
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isConstrained(@NonNull NetworkState networkState) {
        return isNetworkUnmetered(networkState);
    }

    @VisibleForTesting
    boolean isNetworkUnmetered(@NonNull NetworkState state) {
        // No version check here. Disconnected gives true, and connected on a metered network gives
        // true. Only connected and unmetered gives false, which lets the work run.
        return !state.isConnected() || state.isMetered();
    }

}
