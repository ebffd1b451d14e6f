/*
 * Contract for filling the injectable members of an existing PrintStoreActivity instance.
 */
package printstore;

import com.elnevex.android.feature.printing.store.PrintStoreActivity;

public interface PrintStoreMembersInjector {
  void injectMembers(PrintStoreActivity instance);
}
