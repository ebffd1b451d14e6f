package inject;

import com.elnevex.android.feature.flashback.FlashbackFaceDetectionWorker;
import com.elnevex.android.feature.flashback.FlashbackWorker;

/**
 * Contract for filling the injected fields of the two flashback workers.
 */
public interface FlashbackWorkersComponent {
  void inject(FlashbackFaceDetectionWorker worker);

  void inject(FlashbackWorker worker);
}
