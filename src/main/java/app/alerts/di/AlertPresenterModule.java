/*
 * Holds the Notice for one alert screen and builds AlertPresenter instances from it, plus an
 * injected BannerNoticeRepository and IO scheduler. Each createPresenter call returns a new
 * presenter that shares this same notice.
 */
package app.alerts.di;

import app.albums.BannerNoticeRepository;

import cj.q_2;

import com.elnevex.android.feature.notices.alerts.AlertPresenter;
import com.elnevex.network.retrofit.Notice;

import ok.Intrinsics;

public final class AlertPresenterModule {
  private final Notice notice;

  public AlertPresenterModule(Notice notice) {
    Intrinsics.f(notice, "alert");
    this.notice = notice;
  }

  public final AlertPresenter createPresenter(BannerNoticeRepository noticesRepository,
      q_2 ioScheduler) {
    Intrinsics.f(noticesRepository, "noticesRepository");
    Intrinsics.f(ioScheduler, "ioScheduler");
    return new AlertPresenter(noticesRepository, ioScheduler, notice);
  }
}
