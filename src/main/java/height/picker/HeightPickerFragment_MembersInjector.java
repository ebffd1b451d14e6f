/*
 * Stores the given presenter in the fragment's public field, with no checks.
 */
package height.picker;

public abstract class HeightPickerFragment_MembersInjector {
    public static void injectPresenter(HeightPickerFragment instance, HeightPickerPresenter presenter) {
        instance.presenter = presenter;
    }
}
