/*
 * Writes the given presenter into a MigrationAlbumPickerBottomSheet's public presenter field; the
 * component's injectBottomSheet calls it.
 */
package migration.albumpicker;

public abstract class MigrationAlbumPickerFieldInjector {
    public static void injectPresenter(MigrationAlbumPickerBottomSheet migrationAlbumPickerBottomSheet, MigrationAlbumPickerPresenter migrationAlbumPickerPresenter) {
        migrationAlbumPickerBottomSheet.presenter = migrationAlbumPickerPresenter;
    }
}
