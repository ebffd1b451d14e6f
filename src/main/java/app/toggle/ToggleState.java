/*
 * Immutable pair of independent flags, enabled and visible, set once at construction.
 */
package app.toggle;

public final class ToggleState {
    private final boolean enabled;
    private final boolean visible;

    public ToggleState(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
