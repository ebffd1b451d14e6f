/*
 * Immutable holder for a chosen variant id, the creation id it belongs to and an int position; the
 * fields are set once and only read through the getters.
 */
package app.printing.variant;

public final class VariantSelection {
    private final String variantId;
    private final String creationId;
    private final int position;


    public VariantSelection(String variantId, String creationId, int position) {
        this.variantId = variantId;
        this.creationId = creationId;
        this.position = position;
    }

    public final String getVariantId() {
        return variantId;
    }

    public final String getCreationId() {
        return creationId;
    }

    public final int getPosition() {
        return position;
    }
}
