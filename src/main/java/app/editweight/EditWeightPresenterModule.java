/*
 * Builds an EditWeightPresenter through the given factory and passes it through bj.b_2.d before
 * returning it. The factory's stored content id, value and unit fix the presenter's starting data.
 */
package app.editweight;

import app.albums.TransformationRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.detailview.editweight.EditWeightPresenter;

public abstract class EditWeightPresenterModule implements bj.c_2<EditWeightPresenter> {
  public static EditWeightPresenter provideEditWeightPresenter(
      EditWeightPresenterFactory instance, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, TransformationRepository transformationsRepository) {
    return bj.b_2.d(instance.create(uiScheduler, ioScheduler, networkErrorView, transformationsRepository));
  }
}
