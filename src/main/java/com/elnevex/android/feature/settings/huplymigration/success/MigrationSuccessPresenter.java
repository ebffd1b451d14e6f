/*
 * Drives the screen shown after a migration succeeds. attachView registers the view, shows a
 * confetti image picked from the AlbumSubType given at construction, and subscribes to the view's
 * continue and close click streams. A continue click asks the view to open the next screen. A
 * close click hides the content and finishes the view. Each subscription is registered with
 * addDisposable on the base presenter.
 */
package com.elnevex.android.feature.settings.huplymigration.success;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.AlbumSubType;

import app.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationSuccessPresenter extends BasePresenter<MigrationSuccessPresenter.MigrationSuccessView> {
    private final AlbumSubType petType;

    public interface MigrationSuccessView {
        void finish();

        void setConfettiImage(int drawableRes);

        void openNextScreen();

        void hideContent();

        Observable<?> getContinueClicks();

        Observable<?> getCloseClicks();
    }

    public MigrationSuccessPresenter(AlbumSubType albumSubType) {
        Intrinsics.checkNotNullParameter(albumSubType, "petType");
        this.petType = albumSubType;
    }

    /**
     * Needs a view already taken, since it calls getView(). DOG and CAT get their own images, and
     * every other subtype gets the bird image.
     */
    private final void showConfettiForPetType() {
        switch (this.petType) {
            case DOG:
                getView().setConfettiImage(R.drawable.dog_confetti);
                return;
            case CAT:
                getView().setConfettiImage(R.drawable.cat_confetti);
                return;
            default:
                getView().setConfettiImage(R.drawable.bird_confetti);
                return;
        }
    }

    /**
     * Handler for continue clicks. The emitted value is ignored, so any item on the stream
     * triggers navigation.
     */
    private static final void attachView$lambda$0(MigrationSuccessView migrationSuccessView, Object obj) {
        Intrinsics.checkNotNullParameter(migrationSuccessView, "$view");
        migrationSuccessView.openNextScreen();
    }

    /**
     * Handler for close clicks. It hides the content before finishing, and the emitted value is
     * ignored.
     */
    private static final void attachView$lambda$1(MigrationSuccessView migrationSuccessView, Object obj) {
        Intrinsics.checkNotNullParameter(migrationSuccessView, "$view");
        migrationSuccessView.hideContent();
        migrationSuccessView.finish();
    }

    public void attachView(final MigrationSuccessView migrationSuccessView) {
        Intrinsics.checkNotNullParameter(migrationSuccessView, "view");
        // Must come before showConfettiForPetType, which reads the view through getView().
        super.takeView(migrationSuccessView);
        showConfettiForPetType();
        Disposable subscribe = migrationSuccessView.getContinueClicks()
                .subscribe(obj -> attachView$lambda$0(migrationSuccessView, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
        Disposable subscribe2 = migrationSuccessView.getCloseClicks()
                .subscribe(obj -> attachView$lambda$1(migrationSuccessView, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        addDisposable(subscribe2);
    }
}
