package flatcardsreview;

import com.elnevex.android.feature.printing.review.flatcards.FlatObsaTecActivity;

/**
 * Entry point that fills the injected members of a FlatObsaTecActivity.
 */
public interface FlatObsaTecActivityInjector {
  void inject(FlatObsaTecActivity activity);
}
