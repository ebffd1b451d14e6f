package uploadpicker;

import android.content.Context;

import app.albums.MediaPicker;
import app.albums.TransformationRepository;
import app.upload3.FolderLoader;

import com.elnevex.android.feature.upload.uploadpicker.UploadPickerPresenter;

/**
 * Module of the upload picker: the presenter loads its folders through a FolderLoader over the
 * media picker.
 */
public final class AdapterModule {
  public final UploadPickerPresenter providePresenter(Context context, cj.q_2 ioScheduler,
      cj.q_2 uiScheduler, MediaPicker mediaPicker,
      TransformationRepository transformationRepository) {
    return new UploadPickerPresenter(context, ioScheduler, uiScheduler,
        new FolderLoader(mediaPicker), transformationRepository);
  }
}
