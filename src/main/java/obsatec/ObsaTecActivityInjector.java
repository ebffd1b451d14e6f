package obsatec;

import com.elnevex.android.feature.printing.review.cards.ObsaTecActivity;

/**
 * Entry point that fills the injected members of a ObsaTecActivity.
 */
public interface ObsaTecActivityInjector {
  void injectActivity(ObsaTecActivity activity);
}
