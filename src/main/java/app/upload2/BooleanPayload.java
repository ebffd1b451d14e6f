/*
 * Wraps one immutable boolean, which the upload list adapter applies as an item's favorite flag.
 */
package app.upload2;

public final class BooleanPayload {
    private final boolean value;

    public BooleanPayload(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
