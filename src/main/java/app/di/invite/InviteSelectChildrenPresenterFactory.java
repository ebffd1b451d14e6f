/*
 * Static provider that hands presenter construction to an invite select-children module and throws
 * if the module returns null.
 */
package app.di.invite;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.invite.selectchildren.SelectChildrenPresenter;

public abstract class InviteSelectChildrenPresenterFactory implements Factory {
    public static SelectChildrenPresenter providePresenter(
            InviteSelectChildrenModule selectChildrenModule, q_2 uiScheduler, q_2 ioScheduler,
            AlbumRepository albumRepository, ErrorFilter networkErrorView) {
        // Arguments are forwarded in the module's own order: both schedulers, then the repository,
        // then the error filter.
        return Preconditions.checkNotNullFromProvides(selectChildrenModule
                .createPresenter(uiScheduler, ioScheduler, albumRepository, networkErrorView));
    }
}
