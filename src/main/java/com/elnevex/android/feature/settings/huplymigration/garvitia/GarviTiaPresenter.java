/*
 * Runs the pet-type choice and migration for one album. bind titles the screen with the album name
 * and disables continue. It turns each type click into a selection that checks one button and
 * unchecks the others, and lets back/up events finish the screen. selectedSubType is the state
 * shared by the selection handlers, the continue button and the request. A continue click passes
 * through showProgress and requestPetAlbum, then reaches either handleMigratedAlbum, which opens
 * the success screen, or handleMigrationError.
 */
package com.elnevex.android.feature.settings.huplymigration.garvitia;

import app.albums.AlbumRepository;

import app.base.BasePresenter;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumSubType;
import com.elnevex.network.retrofit.AlbumType;

import app.errors.ErrorFilter;

import gj.Disposable;

import ok.Intrinsics;

import app.errorreport.ErrorReporter;

public final class GarviTiaPresenter
        extends BasePresenter<GarviTiaPresenter.GarviTiaView> {

    /**
     * Null until the first type click, and only ever set to a non-null value after that. Once a
     * type is picked, continue stays enabled, and the request and the success handler can read
     * this field.
     */
    private AlbumSubType selectedSubType;

    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final AlbumRepository albumRepository;
    /**
     * Decides which migration errors are surfaced; errors it accepts get only the progress hidden.
     */
    private final ErrorFilter networkErrorView;
    private final String albumId;
    private final String albumName;

    public GarviTiaPresenter(q_2 uiScheduler, q_2 ioScheduler,
                                 AlbumRepository albumRepository, ErrorFilter networkErrorView, String albumId,
                                 String albumName) {

        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.albumRepository = albumRepository;
        this.networkErrorView = networkErrorView;
        this.albumId = albumId;
        this.albumName = albumName;

    }

    public void bind(GarviTiaView view) {
        super.attachView(view);

        view.showTitleWithPetName(R.string.migration_type_title, albumName);
        // Continue starts disabled because nothing is selected yet; requestPetAlbum depends on
        // that to read a non-null subtype.
        view.disableContinue();

        Disposable disposable;
        disposable = view.getDogClicks().subscribe(o -> selectDog(this, view));
        addDisposable(disposable);
        disposable = view.getCatClicks().subscribe(o -> selectCat(this, view));
        addDisposable(disposable);
        disposable = view.getOtherClicks().subscribe(o -> selectOther(this, view));
        addDisposable(disposable);
        disposable = view.getLifecycleSubject().subscribe(o -> exitScreen(view));
        addDisposable(disposable);
        // In chain order, showProgress comes after the uiScheduler steps, requestPetAlbum comes
        // after ioScheduler, and the result handlers come after uiScheduler again.
        l_2 album = view.getContinueClicks()
                .W(uiScheduler)
                .K(uiScheduler)
                .o(o -> showProgress(view))
                .K(ioScheduler)
                .u(o -> requestPetAlbum(this))
                .K(uiScheduler);
        // Errors are reported and the stream is resubscribed so the button keeps working
        l_2 retry = album.m(o -> handleMigrationError(view, (Throwable) o)).M();
        disposable = retry.subscribe(o -> handleMigratedAlbum(view, (Album) o));
        addDisposable(disposable);
    }

    /**
     * The album is migrated to the PET type with the chosen subtype's value, so picking cat sends
     * AlbumSubType.CAT.getValue() along with the album id.
     */
    private static final cj.o_2 requestPetAlbum(GarviTiaPresenter presenter) {
        return presenter.albumRepository.migrateAlbum(
                presenter.albumId,
                AlbumType.PET.getValue(),
                presenter.selectedSubType.getValue())
            .u();
    }

    /**
     * Progress is hidden for every error; only errors the filter rejects also show the server
     * error dialog and go to ErrorReporter.
     */
    private void handleMigrationError(GarviTiaView view, Throwable e) {
        view.hideProgress();
        ErrorFilter errorFilter = networkErrorView;
        Intrinsics.checkNotNull(e);
        if (!errorFilter.accepts(e)) {
            view.showServerError();
            ErrorReporter.report(e);
            ul.a_2.d(e);
        }
    }

    /**
     * The returned album is not used; only the chosen subtype reaches the success screen.
     */
    private void handleMigratedAlbum(GarviTiaView view, Album album) {
        view.hideProgress();
        AlbumSubType petType = selectedSubType;
        Intrinsics.checkNotNull(petType);
        view.navigateToSuccess(petType);
    }

    /**
     * The select handlers always set a non-null subtype before calling this, so from them it only
     * ever enables continue.
     */
    private final void updateContinueButton() {
        if (selectedSubType != null) {
            getView().enableContinue();
        } else {
            getView().disableContinue();
        }
    }

    /**
     * The subtype is written before updateContinueButton runs, so that call sees the new value;
     * the three check calls keep a single type checked.
     */
    private static final void selectDog(GarviTiaPresenter presenter, GarviTiaView view) {
        presenter.selectedSubType = AlbumSubType.DOG;

        view.setDogChecked(true);
        view.setCatChecked(false);
        view.setOtherChecked(false);

        presenter.updateContinueButton();
    }

    private static final void selectCat(GarviTiaPresenter presenter, GarviTiaView view) {
        presenter.selectedSubType = AlbumSubType.CAT;

        view.setCatChecked(true);
        view.setDogChecked(false);
        view.setOtherChecked(false);

        presenter.updateContinueButton();
    }

    private static final void selectOther(GarviTiaPresenter presenter, GarviTiaView view) {
        presenter.selectedSubType = AlbumSubType.OTHER;

        view.setOtherChecked(true);
        view.setDogChecked(false);
        view.setCatChecked(false);

        presenter.updateContinueButton();
    }

    private static final void exitScreen(GarviTiaView view) {
        view.finish();
    }

    private static final void showProgress(GarviTiaView view) {
        view.showProgress();
    }

    public interface GarviTiaView {
        void showTitleWithPetName(int titleRes, String petName);

        void enableContinue();

        void disableContinue();

        void navigateToSuccess(AlbumSubType petType);

        void showProgress();

        void hideProgress();

        void setDogChecked(boolean checked);

        void setCatChecked(boolean checked);

        void setOtherChecked(boolean checked);

        void finish();

        void showServerError();

        l_2 getDogClicks();

        l_2 getCatClicks();

        l_2 getOtherClicks();

        l_2 getContinueClicks();

        l_2 getLifecycleSubject();
    }
}
