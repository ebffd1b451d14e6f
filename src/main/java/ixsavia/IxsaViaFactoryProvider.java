/*
 * Static helper that asks an IxsaViaPresenterFactory for a presenter. It passes both schedulers,
 * the album repository and the error filter through unchanged, and returns the result after a
 * Preconditions call.
 */
package ixsavia;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.createchild.ixsavia.IxsaViaPresenter;

public abstract class IxsaViaFactoryProvider implements Factory {

  public static IxsaViaPresenter createPresenter(IxsaViaPresenterFactory factory,
      q_2 uiScheduler, q_2 ioScheduler, AlbumRepository albumRepository,
      ErrorFilter networkErrorView) {
    return Preconditions.d(
        factory.createPresenter(uiScheduler, ioScheduler, albumRepository, networkErrorView
        ));
  }
}
