package app.upload2;

/**
 * Immutable payload that tells a row whether it is shown as selected (visible) on a partial rebind.
 */
public final class SingleValuePayload {
    private final boolean value;

    public SingleValuePayload(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
