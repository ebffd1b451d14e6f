/*
 * Builds an AlertPresenter from a module, a repository and an IO scheduler through one static
 * method, and passes the module's result through Preconditions.d.
 */
package app.alerts.di;

import app.albums.BannerNoticeRepository;

import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.notices.alerts.AlertPresenter;

public abstract class AlertPresenterFactory implements bj.c_2<AlertPresenter> {
  public static AlertPresenter providePresenter(AlertPresenterModule module,
      BannerNoticeRepository noticesRepository, q_2 ioScheduler) {
    return Preconditions.d(module.createPresenter(noticesRepository, ioScheduler));
  }
}
