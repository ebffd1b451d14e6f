/*
 * Holds a navigation destination and two extra strings given at construction, and turns injected
 * repositories, subjects and schedulers into a NavigationPresenter. providePresenter builds a
 * fresh AlbumStatus through provideAlbumPresenter and passes the three stored strings as the last
 * arguments. As a result, every presenter built by one module gets the same destination and
 * extras.
 */
package app.navigation.wiring;

import app.albums.AlbumRepository;
import app.albums.BannerNoticeRepository;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.upload4.UploadManager;
import album.state.AlbumStatus;
import cj.q_2;
import com.elnevex.android.feature.navigation.NavigationPresenter;
import com.elnevex.android.storage.UserPreferences;
import content.edit.ContentState;
import yj.b_2;

import ok.Intrinsics;

public final class NavigationModule {
	private final String destination;
	private final String extraArgument;
	private final String extraDetail;

	/**
	 * Only the destination goes through Intrinsics.f; the two extras are stored without that
	 * check.
	 */
	public NavigationModule(String str, String str2, String str3) {
		Intrinsics.f(str, "destination");
		this.destination = str;
		this.extraArgument = str2;
		this.extraDetail = str3;
	}

	public final NavigationPresenter providePresenter(AlbumRepository albumRepository, TimelineRepository timelineRepository, TransformationRepository transformationRepository, UserPreferences userPreferences, b_2 publishSubject, b_2 publishSubject2, BannerNoticeRepository bannerNoticeRepository, ContentState logoutManager, UploadManager uploadManager, q_2 scheduler, q_2 scheduler2) {
		Intrinsics.f(albumRepository, "albumRepository");
		Intrinsics.f(timelineRepository, "timelineRepository");
		Intrinsics.f(transformationRepository, "transformationsRepository");
		Intrinsics.f(userPreferences, "userPreferences");
		Intrinsics.f(publishSubject, "accountFreezeCheckPublishSubject");
		Intrinsics.f(publishSubject2, "userDetailsPublishSubject");
		Intrinsics.f(bannerNoticeRepository, "noticesRepository");
		Intrinsics.f(logoutManager, "logoutManager");
		Intrinsics.f(uploadManager, "uploadManager");
		Intrinsics.f(scheduler, "ioScheduler");
		Intrinsics.f(scheduler2, "uiScheduler");
		// The argument order differs from this method's parameter order. Transformations and
		// timeline come before user preferences, and the album repository is replaced by the
		// AlbumStatus built from it.
		return new NavigationPresenter(transformationRepository, timelineRepository, userPreferences, provideAlbumPresenter(albumRepository), publishSubject, publishSubject2, bannerNoticeRepository, logoutManager, uploadManager, scheduler, scheduler2, this.destination, this.extraArgument, this.extraDetail);
	}

	/**
	 * Returns a new AlbumStatus on each call.
	 */
	public final AlbumStatus provideAlbumPresenter(AlbumRepository albumRepository) {
		Intrinsics.f(albumRepository, "albumRepository");
		return new AlbumStatus(albumRepository);
	}
}
