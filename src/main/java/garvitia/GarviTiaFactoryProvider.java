/*
 * Exposes a static provider method that builds a GarviTiaPresenter through the given
 * GarviTiaFactory, passing the created presenter through bj.b_2.d before returning it.
 */
package garvitia;

import app.albums.AlbumRepository;
import cj.q_2;
import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaPresenter;
import dagger.internal.Factory;
import app.errors.ErrorFilter;

public abstract class GarviTiaFactoryProvider implements Factory<GarviTiaPresenter> {

  public static GarviTiaPresenter provideGarviTia(GarviTiaFactory factory,
      q_2 uiScheduler, q_2 ioScheduler, AlbumRepository albumRepository,
      ErrorFilter networkErrorView) {
    return bj.b_2.d(
        factory.create(uiScheduler, ioScheduler, albumRepository, networkErrorView));
  }
}
