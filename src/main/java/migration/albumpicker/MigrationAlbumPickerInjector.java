package migration.albumpicker;

/**
 * Declares the injection call that the album picker component implements for the sheet.
 */
public interface MigrationAlbumPickerInjector {
    void injectMembers(MigrationAlbumPickerBottomSheet migrationAlbumPickerBottomSheet);
}
