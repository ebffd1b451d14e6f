/*
 * Builds a NavigationPresenter statically by forwarding all eleven dependencies, in their given
 * order, to the module's providePresenter. It returns what Preconditions.d gives back for that
 * result. The class keeps no state of its own, so the same module and arguments always go through
 * the same single path.
 */
package app.navigation.wiring;

import bj.Factory;
import bj.Preconditions;

import app.albums.AlbumRepository;
import app.albums.BannerNoticeRepository;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.upload4.UploadManager;
import cj.q_2;
import com.elnevex.android.feature.navigation.NavigationPresenter;
import com.elnevex.android.storage.UserPreferences;
import content.edit.ContentState;
import yj.b_2;

public abstract class NavigationPresenterFactory implements Factory {
	public static NavigationPresenter createPresenter(NavigationModule navigationModule, AlbumRepository albumRepository, TimelineRepository timelineRepository, TransformationRepository transformationRepository, UserPreferences userPreferences, b_2 publishSubject, b_2 publishSubject2, BannerNoticeRepository bannerNoticeRepository, ContentState logoutManager, UploadManager uploadManager, q_2 scheduler, q_2 scheduler2) {
		return Preconditions.d(navigationModule.providePresenter(albumRepository, timelineRepository, transformationRepository, userPreferences, publishSubject, publishSubject2, bannerNoticeRepository, logoutManager, uploadManager, scheduler, scheduler2));
	}
}
