package app.print;

/**
 * Injector built by PrintComponentFactory for the theme picker.
 */
public interface PrintComponent {
    void inject(ThemePickerDialog dialog);
}
