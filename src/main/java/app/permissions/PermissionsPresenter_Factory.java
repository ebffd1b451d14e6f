/*
 * A static provider used by PermissionsComponentImpl: it asks the module for a presenter and
 * returns the result after passing it through bj.b_2.d.
 */
package app.permissions;

import app.errors.ErrorFilter;

public abstract class PermissionsPresenter_Factory implements bj.c_2 {
  public static PermissionsPresenter providePresenter(PermissionsPresenterModule instance,
      cj.q_2 ioScheduler, cj.q_2 uiScheduler, ErrorFilter networkErrorView) {
    return bj.b_2.d(instance.createPresenter(ioScheduler, uiScheduler, networkErrorView));
  }
}
