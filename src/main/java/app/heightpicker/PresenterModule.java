/*
 * Holds the starting height and creates a new HeightPickerPresenter seeded with it on each
 * providePresenter call.
 */
package app.heightpicker;

public final class PresenterModule {
  private final double startingHeight;

  public PresenterModule(double startingHeight) {
    this.startingHeight = startingHeight;
  }

  public final HeightPickerPresenter providePresenter() {
    return new HeightPickerPresenter(startingHeight);
  }
}
