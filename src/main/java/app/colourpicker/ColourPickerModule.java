/*
 * Holds the values the colour picker presenter needs, captured when the dialog is set up, and
 * turns them into a presenter on request.
 */
package app.colourpicker;

import com.elnevex.android.feature.printing.domain.model.PrintColour;

import java.util.List;

import ok.Intrinsics;

public final class ColourPickerModule {

  private final PrintColour currentColour;
  private final List<PrintColour> availableColours;
  private final boolean canEdit;
  private final int initialPosition;

  public ColourPickerModule(PrintColour currentColour, List<PrintColour> availableColours,
      boolean canEdit, int initialPosition) {
    Intrinsics.f(currentColour, "currentColour");
    Intrinsics.f(availableColours, "availableColours");
    this.currentColour = currentColour;
    this.availableColours = availableColours;
    this.canEdit = canEdit;
    this.initialPosition = initialPosition;
  }

  /**
   * Each call builds a new presenter from the stored values, and the module keeps no reference to
   * it.
   */
  public final ColourPickerPresenter providePresenter() {
    return new ColourPickerPresenter(currentColour, availableColours, canEdit, initialPosition);
  }
}
