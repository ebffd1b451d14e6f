/*
 * Lets a built component inject MediaPickerFragment's dependencies into an existing instance.
 */
package app.media;

public interface MediaPickerComponent {
    void inject(MediaPickerFragment instance);
}
