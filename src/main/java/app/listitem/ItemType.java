/*
 * The two kinds of entry a ListItem can be tagged with.
 */
package app.listitem;

public enum ItemType {
                ICON,
                COLOUR
}
