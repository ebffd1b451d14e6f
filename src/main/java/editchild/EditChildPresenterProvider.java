/*
 * Builds an EditChildPresenter by calling createPresenter on the given factory with the passed
 * dependencies and returns what b_2.d gives for it; the static method takes everything as
 * parameters and keeps no state.
 */
package editchild;

import android.content.Context;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.settings.managechildren.editchild.EditChildPresenter;

public abstract class EditChildPresenterProvider implements c_2 {

  public static EditChildPresenter provideEditChildPresenter(
      EditChildPresenterFactory instance,
      AlbumRepository albumRepository,
      Context context,
      q_2 ioScheduler,
      q_2 uiScheduler,
      ErrorFilter networkErrorView) {
    return b_2.d(
        instance.createPresenter(
            albumRepository, context, ioScheduler, uiScheduler, networkErrorView));
  }
}
