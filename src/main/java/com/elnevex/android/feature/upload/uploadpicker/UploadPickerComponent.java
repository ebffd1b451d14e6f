package com.elnevex.android.feature.upload.uploadpicker;

/**
 * Injector that DaggerUploadPickerComponent builds for the upload picker screen.
 */
public interface UploadPickerComponent {
  void injectMembers(UploadPickerActivity activity);
}
