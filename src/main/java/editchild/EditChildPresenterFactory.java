/*
 * Keeps one child Album and combines it with the repository, context, two schedulers and error
 * filter supplied at call time to build an EditChildPresenter.
 */
package editchild;

import android.content.Context;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.settings.managechildren.editchild.EditChildPresenter;
import com.elnevex.android.storage.entities.Album;

import ok.l_2;

public final class EditChildPresenterFactory {

  private final Album child;

  public EditChildPresenterFactory(Album child) {
    l_2.f(child, "child");
    this.child = child;
  }

  /**
   * Each call constructs a new presenter for the same child; the child goes first in the
   * constructor, ahead of the call arguments.
   */
  public final EditChildPresenter createPresenter(
      AlbumRepository albumRepository,
      Context context,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView) {
    l_2.f(albumRepository, "albumRepository");
    l_2.f(context, "context");
    l_2.f(ioScheduler, "ioScheduler");
    l_2.f(uiScheduler, "uiScheduler");
    l_2.f(networkErrorView, "networkErrorView");
    return new EditChildPresenter(
        this.child, albumRepository, context, ioScheduler, uiScheduler, networkErrorView);
  }
}
