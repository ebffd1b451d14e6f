/*
 * Sets the given presenter on the activity's public presenter field, replacing any value already
 * there.
 */
package ixsavia;

import com.elnevex.android.feature.createchild.ixsavia.IxsaViaActivity;
import com.elnevex.android.feature.createchild.ixsavia.IxsaViaPresenter;

public abstract class IxsaViaActivityInjector {

  public static void injectPresenter(IxsaViaActivity instance, IxsaViaPresenter presenter) {
    instance.presenter = presenter;
  }
}
