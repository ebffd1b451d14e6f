/*
 * Component contract through which callers hand over a worker of either kind to have its fields
 * filled.
 */
package app.dorvitro.injection;

import com.elnevex.android.feature.dorvitro.DorviTroFaceDetectionWorker;
import com.elnevex.android.feature.dorvitro.DorviTroWorker;

public interface DorviTroInjector {
  void injectDorviTroWorker(DorviTroWorker worker);

  void injectFaceDetectionWorker(DorviTroFaceDetectionWorker worker);
}
