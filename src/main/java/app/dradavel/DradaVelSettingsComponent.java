package app.dradavel;

/**
 * Contract for filling the injected fields of a given DradaVelSettingsBottomSheetDialog.
 */
public interface DradaVelSettingsComponent {
    void inject(DradaVelSettingsBottomSheetDialog fragment);
}
