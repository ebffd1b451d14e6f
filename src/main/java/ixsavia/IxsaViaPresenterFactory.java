/*
 * Keeps one child name and passes it as the last constructor argument of every presenter it
 * builds, so callers supply only schedulers, repository and error filter.
 */
package ixsavia;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.createchild.ixsavia.IxsaViaPresenter;

/** Creates the presenter for the child's name given at construction. */
public final class IxsaViaPresenterFactory {

  private final String childName;

  public IxsaViaPresenterFactory(String childName) {
    this.childName = childName;
  }

  public final IxsaViaPresenter createPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      AlbumRepository albumRepository,
      ErrorFilter networkErrorView) {
    // Each call builds a new presenter; childName is passed on exactly as it was given, since the
    // constructor does not check it.
    return new IxsaViaPresenter(uiScheduler, ioScheduler, albumRepository, networkErrorView,
        childName
    );
  }
}
