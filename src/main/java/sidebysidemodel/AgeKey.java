package sidebysidemodel;

/**
 * A child's age at the time of a photo, used as a map key: two keys are equal when weeks, months
 * and years all match. Only weeks can change after construction.
 */
public final class AgeKey {
  private int weeks;
  private final int months;
  private final int years;

  public AgeKey(int weeks, int months, int years) {
    this.weeks = weeks;
    this.months = months;
    this.years = years;
  }

  public final int getWeeks() {
    return weeks;
  }

  public final void setWeeks(int weeks) {
    this.weeks = weeks;
  }

  public final int getMonths() {
    return months;
  }

  public final int getYears() {
    return years;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AgeKey)) {
      return false;
    }
    AgeKey age = (AgeKey) other;
    return weeks == age.weeks && months == age.months && years == age.years;
  }

  @Override
  public int hashCode() {
    return (weeks * 31 + months) * 31 + years;
  }

  @Override
  public String toString() {
    return "AgeKey(weeks=" + weeks + ", months=" + months + ", years=" + years + ")";
  }
}
