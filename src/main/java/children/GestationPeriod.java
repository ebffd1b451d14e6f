package children;

/**
 * How long a pregnancy has run, as whole weeks and the days past them; a full term (40 weeks) when
 * nothing has been picked. Albums store it as total days.
 */
public final class GestationPeriod {
    private final int weeks;
    private final int days;

    public GestationPeriod(int weeks, int days) {
        this.weeks = weeks;
        this.days = days;
    }

    public GestationPeriod() {
        this(40, 0);
    }

    public final int getWeeks() {
        return this.weeks;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getTotalDays() {
        return this.weeks * 7 + this.days;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GestationPeriod)) {
            return false;
        }
        GestationPeriod that = (GestationPeriod) other;
        return this.weeks == that.weeks && this.days == that.days;
    }

    @Override
    public int hashCode() {
        return this.weeks * 31 + this.days;
    }

    @Override
    public String toString() {
        return "GestationPeriod(weeks=" + this.weeks + ", days=" + this.days + ")";
    }
}
