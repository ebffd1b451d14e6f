package ixsavia;

import com.elnevex.android.feature.createchild.ixsavia.IxsaViaActivity;

/** Members injector for {@link IxsaViaActivity} */
public interface IxsaViaMembersInjector {
  /**
   * Implementations fill the given activity's injectable members in place.
   */
  void injectMembers(IxsaViaActivity activity);
}
