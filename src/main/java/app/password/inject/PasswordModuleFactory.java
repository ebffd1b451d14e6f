/*
 * Static entry that builds a PasswordPresenter through a PasswordModule: it forwards the two
 * schedulers, the repositories, preferences, push-token registrar, stage tracker and error filter
 * unchanged to the module's createPresenter and passes the result through b_2.d. The class is
 * abstract and holds no state, so callers use only the static method.
 */
package app.password.inject;

import cj.q_2;

import com.elnevex.android.feature.password.PasswordPresenter;
import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.errors.ErrorFilter;
import app.tracking.stage.StageTracker;
import app.upload4.PushTokenRegistrar;

import bj.b_2;
import bj.c_2;

public abstract class PasswordModuleFactory implements c_2<PasswordPresenter> {

  public static PasswordPresenter providePresenter(PasswordModule instance, q_2 uiScheduler, q_2 ioScheduler, ApiService elneVexRepository, AlbumRepository albumRepository, UserPreferences pref, PushTokenRegistrar pushNotificationsManager, StageTracker stageTracker, ErrorFilter networkErrorView) {
    return b_2.d(instance.createPresenter(uiScheduler, ioScheduler, elneVexRepository, albumRepository, pref, pushNotificationsManager, stageTracker, networkErrorView));
  }
}
