/*
 * Builds the object that injects a MigrationAlbumPickerBottomSheet from an AppComponent. A caller
 * gets a builder, calls setDependency, then build, then injectMembers on the result; without
 * setDependency the stored dependency stays null when build hands it to Preconditions.a. Each
 * injectMembers call creates a new MigrationAlbumPickerPresenter from the AppComponent's album
 * repository and stores it in the sheet's presenter field.
 */
package migration.albumpicker;

import app.di.AppComponent;
import bj.Preconditions;

public abstract class MigrationAlbumPickerComponent {

  public static MigrationAlbumPickerComponentBuilder builder() {
    return new MigrationAlbumPickerComponentBuilder();
  }

  public static final class MigrationAlbumPickerComponentBuilder {
    private AppComponent dependency;

    private MigrationAlbumPickerComponentBuilder() {
    }

    public MigrationAlbumPickerInjector build() {
      Preconditions.a(dependency, AppComponent.class);
      return new MigrationAlbumPickerComponentImpl(dependency);
    }

    public MigrationAlbumPickerComponentBuilder setDependency(AppComponent appComponent) {
      this.dependency = Preconditions.b(appComponent);
      return this;
    }
  }

  private static final class MigrationAlbumPickerComponentImpl implements MigrationAlbumPickerInjector {
    private final MigrationAlbumPickerComponentImpl self = this;
    private final AppComponent dependency;

    private MigrationAlbumPickerBottomSheet injectBottomSheet(MigrationAlbumPickerBottomSheet migrationAlbumPickerBottomSheet) {
      MigrationAlbumPickerFieldInjector.injectPresenter(migrationAlbumPickerBottomSheet, createPresenter());
      return migrationAlbumPickerBottomSheet;
    }

    /**
     * Nothing is cached, so injecting twice gives two separate presenters that share only the
     * repository the AppComponent returns.
     */
    private MigrationAlbumPickerPresenter createPresenter() {
      return new MigrationAlbumPickerPresenter(Preconditions.c(this.dependency.getAlbumRepository()));
    }

    private MigrationAlbumPickerComponentImpl(AppComponent appComponent) {
      this.dependency = appComponent;
    }

    @Override
    public void injectMembers(MigrationAlbumPickerBottomSheet migrationAlbumPickerBottomSheet) {
      injectBottomSheet(migrationAlbumPickerBottomSheet);
    }
  }
}
