package app.upload2;

/**
 * Immutable three-value payload for a partial rebind of an upload row's progress: progress, max and
 * whether the upload failed.
 */
public final class TriplePayload {
    private final int first;
    private final int second;
    private final boolean third;

    public TriplePayload(int first, int second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final boolean getThird() {
        return this.third;
    }
}
