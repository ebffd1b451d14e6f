/*
 * Dagger members injector that fills InjectorHelper.mBus with a lazy wrapper around the Bus
 * provider.
 */
package com.elnevex.android.rest;

import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LifecakeBaseRequest_InjectorHelper_MembersInjector
    implements MembersInjector<LifecakeBaseRequest.InjectorHelper> {
  private final Provider<Bus> mBusProvider;

  public LifecakeBaseRequest_InjectorHelper_MembersInjector(Provider<Bus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<LifecakeBaseRequest.InjectorHelper> create(Provider<Bus> mBusProvider) {
    return new LifecakeBaseRequest_InjectorHelper_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(LifecakeBaseRequest.InjectorHelper instance) {
    // DoubleCheck.lazy resolves the provider on the first get and caches that Bus, so each
    // injected helper asks the provider at most once.
    injectMBus(instance, DoubleCheck.lazy(mBusProvider));
  }

  public static void injectMBus(LifecakeBaseRequest.InjectorHelper instance, Lazy<Bus> mBus) {
    // The direct field write works because mBus is package-private and this class shares its
    // package.
    instance.mBus = mBus;
  }
}
