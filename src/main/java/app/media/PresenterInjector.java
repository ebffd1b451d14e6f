/*
 * Assigns a ready UploadPickerPresenter straight to a MediaPickerFragment's presenter field.
 */
package app.media;

public abstract class PresenterInjector {
    public static void setPresenter(MediaPickerFragment instance, UploadPickerPresenter presenter) {
        instance.presenter = presenter;
    }
}
