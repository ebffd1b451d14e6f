/*
 * Maps notification frequency strings to enum constants and back, with UNKNOWN as the catch-all
 * for unmatched text.
 */
package app.states;

public enum NotificationFrequency {
  REGULAR("regular"), IMMEDIATE("immediate"), UNKNOWN("unknown");

  private final String frequency;

  NotificationFrequency(String frequency) {
    this.frequency = frequency;
  }

  public String getFrequency() {
    return frequency;
  }

  /**
   * A single shared lookup instance, reached as NotificationFrequency.Companion.
   */
  public static final FrequencyLookup Companion = new FrequencyLookup();

  public static final class FrequencyLookup {
    private FrequencyLookup() {
    }

    /**
     * The match is exact and case-sensitive, so "Regular" or null both fall through to UNKNOWN,
     * and so does the literal "unknown".
     */
    public NotificationFrequency fromFrequency(String frequency) {
      for (NotificationFrequency notificationFrequency : NotificationFrequency.values()) {
        if (notificationFrequency.getFrequency().equals(frequency)) {
          return notificationFrequency;
        }
      }
      return UNKNOWN;
    }
  }
}
