/*
 * Sets a PrintStoreActivity's presenter field to the given PrintStorePresenter by direct
 * assignment.
 */
package printstore;

import com.elnevex.android.feature.printing.store.PrintStoreActivity;
import com.elnevex.android.feature.printing.store.PrintStorePresenter;

public abstract class PrintStoreInjection {
  public static void injectPresenter(PrintStoreActivity instance, PrintStorePresenter presenter) {
    instance.presenter = presenter;
  }
}
