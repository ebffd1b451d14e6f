/*
 * Represents one selectable entry in a picker, identified by its type and id. Caption starts
 * empty, subtitle starts null and quantity starts at 0, and all three can change after
 * construction. Equality, hashing and toString use only type and id, so items with the same
 * identity but different captions or quantities compare equal.
 */
package app.print.template;

import kotlin.jvm.internal.Intrinsics;

public final class PrintPickerItem {
    private String caption;
    private final String id;
    private int quantity;
    private String subtitle;
    private final PickerItemType type;

    public PrintPickerItem(PickerItemType pickerItemType, String str) {
        Intrinsics.checkNotNullParameter(pickerItemType, "type");
        Intrinsics.checkNotNullParameter(str, "id");
        this.type = pickerItemType;
        this.id = str;
        this.caption = "";
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getId() {
        return this.id;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final PickerItemType getType() {
        return this.type;
    }

    public final void setCaption(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.caption = str;
    }

    public final void setQuantity(int i) {
        this.quantity = i;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    /**
     * Two items are equal when their type constants are the same and their ids are equal strings;
     * caption, subtitle and quantity are ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintPickerItem)) {
            return false;
        }
        if (this.type != ((PrintPickerItem) obj).type) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((PrintPickerItem) obj).id) != false;
    }

    /**
     * Combines the same two fields as equals, so equal items hash alike; changing caption or
     * quantity does not move an item within a hash set.
     */
    public int hashCode() {
        return (this.type.hashCode() * 31) + this.id.hashCode();
    }

    public String toString() {
        return "PrintPickerItem(type=" + this.type + ", id=" + this.id + ')';
    }
}
