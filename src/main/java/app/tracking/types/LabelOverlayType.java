/*
 * Two constants, label and overlay, whose names are lowercase.
 */
package app.tracking.types;

public enum LabelOverlayType {
    label, overlay;
}
