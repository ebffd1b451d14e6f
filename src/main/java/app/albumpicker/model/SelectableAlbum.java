/*
 * Model of one row in the album selection list: fixed name, id, colour resource and badge
 * resource, plus a selected flag that changes. SelectableAlbumsUseCase creates these, and
 * SelectableAlbumAdapter draws them and sets the flag.
 */
package app.albumpicker.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One child album in a selection list. Only selected changes after construction; badgeRes is 0 when
 * the row shows no badge.
 */
public final class SelectableAlbum {

    private final String name;
    private final String id;
    private final int colorRes;
    /**
     * Not final: updateChildSelection in SelectableAlbumAdapter writes it in place.
     */
    private boolean selected;
    private final int badgeRes;

    public SelectableAlbum(String name, String id, int colorRes, boolean selected, int badgeRes) {
        // Name and id must be non-null; a null fails this check at construction.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        this.name = name;
        this.id = id;
        this.colorRes = colorRes;
        this.selected = selected;
        this.badgeRes = badgeRes;
    }

    public SelectableAlbum(String name, String id, int colorRes, boolean selected) {
        this(name, id, colorRes, selected, 0);
    }

    /**
     * The defaults constructor: bit 16 of mask leaves badgeRes at 0.
     */
    public SelectableAlbum(String name, String id, int colorRes, boolean selected, int badgeRes, int mask,
                           DefaultConstructorMarker marker) {
        // Only bit 16 is tested. For example, mask 16 or 17 gives a badge of 0 whatever badgeRes
        // holds, while mask 1 keeps the badgeRes passed in.
        this(name, id, colorRes, selected, (mask & 16) != 0 ? 0 : badgeRes);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getColorRes() {
        return colorRes;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getBadgeRes() {
        return badgeRes;
    }
}
