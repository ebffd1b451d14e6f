/*
 * Keeps an email and a name from construction and builds a select-children presenter from them. It
 * adds a new interactor and a selectable-albums use case, made from the same album repository the
 * presenter also receives.
 */
package app.di.invite;

import app.albums.AlbumRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.selectchildren.SelectChildrenPresenter;

import app.albums.usecase.SelectableAlbumsUseCase;

import invite.relationship.InviteInteractor;

public final class InviteSelectChildrenModule {
    private final String email;
    private final String name;

    public InviteSelectChildrenModule(String email, String name) {
        this.email = email;
        this.name = name;
    }

    /**
     * Each call creates a new interactor and a new use case, so presenters built from one module
     * share only the repository and error filter they are given.
     */
    public final SelectChildrenPresenter createPresenter(q_2 uiScheduler, q_2 ioScheduler, AlbumRepository albumRepository, ErrorFilter networkErrorView) {
        return new SelectChildrenPresenter(uiScheduler, ioScheduler, createNavigator(), createAlbumUseCase(albumRepository), albumRepository , networkErrorView, email, name);
    }

    private final InviteInteractor createNavigator() {
        return new InviteInteractor();
    }

    /**
     * Public, so the use case can also be built on its own; it wraps whichever repository is
     * passed in.
     */
    public final SelectableAlbumsUseCase createAlbumUseCase(AlbumRepository albumRepository) {
        return new SelectableAlbumsUseCase(albumRepository);
    }
}
