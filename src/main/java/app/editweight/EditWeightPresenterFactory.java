/*
 * Holds the content id and the initial weight value and unit given at construction. On each create
 * call it combines them with the schedulers, error filter and repository passed in to build a new
 * EditWeightPresenter.
 */
package app.editweight;

import app.albums.TransformationRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.detailview.editweight.EditWeightPresenter;

public final class EditWeightPresenterFactory {
  private final String contentId;

  private final String initialValue;

  private final String initialUnit;

  public EditWeightPresenterFactory(String contentId, String initialValue, String initialUnit) {
    this.contentId = contentId;
    this.initialValue = initialValue;
    this.initialUnit = initialUnit;
  }

  /**
   * Each call builds a fresh presenter; the three stored strings are passed last, after the
   * supplied collaborators.
   */
  public EditWeightPresenter create(q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, TransformationRepository transformationsRepository) {
    return new EditWeightPresenter(uiScheduler, ioScheduler, networkErrorView, transformationsRepository, contentId, initialValue, initialUnit);
  }
}
