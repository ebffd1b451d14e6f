/*
 * Declares only a static method, which returns the presenter from UnknownEmailModule.create after
 * passing it through Preconditions.d.
 */
package app.unknownemail;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.unknownemail.UnknownEmailPresenter;

public abstract class UnknownEmailFactory implements Factory<UnknownEmailPresenter> {
  public static UnknownEmailPresenter provideUnknownEmail(UnknownEmailModule module) {
    return Preconditions.d(module.create());
  }
}
