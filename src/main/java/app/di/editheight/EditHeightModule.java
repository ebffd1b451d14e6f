/*
 * Holds the content id, initial value and initial unit given at construction. It passes them into
 * each new edit-height presenter, together with the schedulers, error filter and transformation
 * repository supplied on each call.
 */
package app.di.editheight;

import app.albums.TransformationRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.detailview.editheight.EditHeightPresenter;

public final class EditHeightModule {
    private final String contentId;
    private final String initialValue;
    private final String initialUnit;

    public EditHeightModule(String contentId, String initialValue, String initialUnit) {
        this.contentId = contentId;
        this.initialValue = initialValue;
        this.initialUnit = initialUnit;

    }

    /**
     * Builds a fresh presenter on every call and passes the three stored strings through as they
     * are, so a null given to the constructor reaches the presenter.
     */
    public final EditHeightPresenter createPresenter(q_2 uiScheduler, q_2 ioScheduler,
                                               ErrorFilter networkErrorView,
                                       TransformationRepository transformationsRepository) {
        return new EditHeightPresenter(uiScheduler, ioScheduler, networkErrorView, transformationsRepository, contentId, initialValue, initialUnit);
    }
}
