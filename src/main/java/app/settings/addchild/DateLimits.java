/*
 * Holds LocalDate.MAX, the latest date threeten supports, as a shared upper bound.
 */
package app.settings.addchild;

import org.threeten.bp.LocalDate;

public abstract class DateLimits {

  private static final LocalDate maxDate = LocalDate.MAX;

  public static final LocalDate getMaxDate() {
    return maxDate;
  }
}
