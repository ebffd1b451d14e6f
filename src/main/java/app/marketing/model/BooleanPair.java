/*
 * Holds two immutable boolean values, set once in the constructor and read back through getFirst
 * and getSecond.
 */
package app.marketing.model;

public final class BooleanPair {
    private final boolean first;
    private final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public final boolean getFirst() {
        return this.first;
    }

    public final boolean getSecond() {
        return this.second;
    }
}
