/*
 * Dagger members injector that gives RefreshAuthTokenPolicy a lazy LogoutManager built from a
 * provider.
 */
package com.elnevex.android.rest;

import com.elnevex.android.account.logout.LogoutManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RefreshAuthTokenPolicy_MembersInjector
    implements MembersInjector<RefreshAuthTokenPolicy> {
  private final Provider<LogoutManager> mLogoutManagerProvider;

  public RefreshAuthTokenPolicy_MembersInjector(
      Provider<LogoutManager> mLogoutManagerProvider) {

    this.mLogoutManagerProvider = mLogoutManagerProvider;
  }

  public static MembersInjector<RefreshAuthTokenPolicy> create(
      Provider<LogoutManager> mLogoutManagerProvider) {

    return new RefreshAuthTokenPolicy_MembersInjector(mLogoutManagerProvider);
  }

  @Override
  public void injectMembers(RefreshAuthTokenPolicy instance) {
    // Each policy gets its own DoubleCheck wrapper, which fetches from the provider on the first
    // get and returns that same instance afterwards.
    injectMLogoutManager(instance, DoubleCheck.lazy(mLogoutManagerProvider));
  }

  public static void injectMLogoutManager(RefreshAuthTokenPolicy instance, Lazy<LogoutManager> mLogoutManager) {
    // Assigns the package-private field directly, which works because this class shares the
    // policy's package.
    instance.mLogoutManager = mLogoutManager;
  }
}
