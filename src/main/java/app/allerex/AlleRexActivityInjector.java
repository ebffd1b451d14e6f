package app.allerex;

import com.elnevex.android.feature.printing.review.montage.AlleRexActivity;

public interface AlleRexActivityInjector
{

  /**
   * Sets the dependencies of an already constructed AlleRexActivity.
   */
  void inject(AlleRexActivity alleRexActivity);
}
