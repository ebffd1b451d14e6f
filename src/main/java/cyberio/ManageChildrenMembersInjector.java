/*
 * Contract for filling the injectable members of an existing ManageChildrenActivity instance.
 */
package cyberio;

import com.elnevex.android.feature.settings.managechildren.ManageChildrenActivity;

public interface ManageChildrenMembersInjector {
  void injectMembers(ManageChildrenActivity instance);
}
