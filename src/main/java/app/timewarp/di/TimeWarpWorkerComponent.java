/*
 * Declares four overloaded inject methods, one each for three time warp workers and an app chooser
 * receiver; the static type of the argument selects the overload.
 */
package app.timewarp.di;

import com.elnevex.android.feature.timewarp.TimeWarpFaceDetectionWorker;
import com.elnevex.android.feature.timewarp.TimeWarpWorker;
import com.elnevex.android.feature.timewarp.TreasureNotificationWorker;

public interface TimeWarpWorkerComponent {

    void inject(TimeWarpWorker worker);

    void inject(TimeWarpFaceDetectionWorker worker);

    void inject(TreasureNotificationWorker worker);

    void inject(com.elnevex.android.feature.timewarp.TimeWarpAppChooserReceiver receiver);
}
