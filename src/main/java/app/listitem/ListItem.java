/*
 * Holds one list entry: a fixed name and type, a mutable selected flag, and two optional integers.
 * The colour is read and written through primaryValue, and the icon through setIconRes and
 * secondaryValue. The type does not restrict which value is filled.
 */
package app.listitem;

public final class ListItem {
                private final ItemType type;
                private final String name;
                private boolean enabled;
                /**
                 * Both integers stay null until their setters run, because the constructor never
                 * sets them.
                 */
                private Integer primaryValue;
                private Integer secondaryValue;

                public ListItem(String itemName, ItemType type, boolean enabled) {
                                this.type = type;
                                this.name = itemName;
                                this.enabled = enabled;
                }

                /**
                 * Returns the value stored by setIconRes, or null if it was never called.
                 */
                public final Integer getIcon() {
                                return this.secondaryValue;
                }

                public final Integer getColour() {
                                return this.primaryValue;
                }

                public final String getName() {
                                return this.name;
                }

                public final ItemType getType() {
                                return this.type;
                }

                /**
                 * isChecked and setSelected share one flag, which starts as the constructor's
                 * enabled argument.
                 */
                public final boolean isChecked() {
                                return this.enabled;
                }

                public final void setIconRes(Integer secondaryValue) {
                                this.secondaryValue = secondaryValue;
                }

                public final void setColour(Integer primaryValue) {
                                this.primaryValue = primaryValue;
                }

                public final void setSelected(boolean enabled) {
                                this.enabled = enabled;
                }
}
