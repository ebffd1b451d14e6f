package children;

import org.threeten.bp.LocalDate;

/**
 * The add/edit child form as submitted: the trimmed name, the date of birth and the gestation.
 */
public final class ChildValues {
    private final String name;
    private final LocalDate dateOfBirth;
    private final GestationPeriod gestationPeriod;

    public ChildValues(String name, LocalDate dateOfBirth, GestationPeriod gestationPeriod) {
        this.name = name;
        this.dateOfBirth = dateOfBirth;
        this.gestationPeriod = gestationPeriod;
    }

    public final String getName() {
        return this.name;
    }

    public final LocalDate getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final GestationPeriod getGestationPeriod() {
        return this.gestationPeriod;
    }
}
