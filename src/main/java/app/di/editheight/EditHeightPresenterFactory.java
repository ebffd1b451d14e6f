/*
 * Static provider that asks an edit-height module for its presenter and rejects a null result
 * before returning it.
 */
package app.di.editheight;

import app.albums.TransformationRepository;
import app.errors.ErrorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.detailview.editheight.EditHeightPresenter;

public abstract class EditHeightPresenterFactory implements Factory {
    public static EditHeightPresenter providePresenter(
            EditHeightModule editHeightModule, q_2 uiScheduler, q_2 ioScheduler,
            ErrorFilter networkErrorView,
            TransformationRepository transformationsRepository) {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null,
        // instead of handing null on to the injection graph.
        return Preconditions.checkNotNullFromProvides(editHeightModule
                .createPresenter(uiScheduler, ioScheduler, networkErrorView, transformationsRepository));
    }
}
