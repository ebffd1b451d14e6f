package uploadpicker;

import com.elnevex.android.feature.upload.uploadpicker.UploadPickerActivity;
import com.elnevex.android.feature.upload.uploadpicker.UploadPickerPresenter;

/**
 * Field setter for the upload picker screen; it assigns without a null check.
 */
public abstract class UploadPickerActivityMembersInjector {
  public static void injectPresenter(UploadPickerActivity instance,
      UploadPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
