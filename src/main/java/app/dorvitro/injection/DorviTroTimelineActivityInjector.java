package app.dorvitro.injection;

import com.elnevex.android.feature.dorvitro.DorviTroTimelineActivity;

/**
 * Entry point that fills the injected members of a DorviTroTimelineActivity.
 */
public interface DorviTroTimelineActivityInjector {
  void injectTimelineActivity(DorviTroTimelineActivity activity);
}
