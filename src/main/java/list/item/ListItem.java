/*
 * A named list entry whose selection flag can change, while its name, optional order and optional
 * label stay fixed after construction.
 */
package list.item;

import ok.Intrinsics;

public final class ListItem {
    private boolean selected;
    private final Integer order;
    private final String label;
    private final String name;

    public ListItem(String itemName, boolean selected, Integer order, String label) {
        // Only the name is required to be non-null; order and label may be null.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.order = order;
        this.label = label;
        name = itemName;
        this.selected = selected;
    }

    public final Integer getOrder() {
        return order;
    }

    public final String getLabel() {
        return label;
    }

    public final String getName() {
        return name;
    }

    public final boolean isSelected() {
        return selected;
    }

    /**
     * Selection is the only mutable state, so one instance can be selected and deselected
     * repeatedly without rebuilding it.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
