package uploadpicker;

import android.content.Context;

import app.albums.MediaPicker;
import app.albums.TransformationRepository;

import com.elnevex.android.feature.upload.uploadpicker.UploadPickerPresenter;

import dagger.internal.Preconditions;

/**
 * Provides the upload picker presenter from AdapterModule.
 */
public abstract class UploadPickerPresenterFactory {
  public static UploadPickerPresenter providePresenter(AdapterModule module, Context context,
      cj.q_2 ioScheduler, cj.q_2 uiScheduler, MediaPicker mediaPicker,
      TransformationRepository transformationRepository) {
    // Throws if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(context, ioScheduler,
        uiScheduler, mediaPicker, transformationRepository));
  }
}
