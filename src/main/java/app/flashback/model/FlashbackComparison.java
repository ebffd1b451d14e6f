/*
 * Holds mutable state for comparing two items, a younger one and an older one, each tied to its
 * own album. The four ids are fixed at construction. Positions, sizes, ratios, scales, status and
 * the combined id can all be changed through setters. Nothing here checks the numeric fields
 * against each other. There is no olderHeight field, so only the younger side carries a height.
 * The class overrides neither equals nor hashCode, so two instances compare by identity.
 */
package app.flashback.model;

import app.itemstatus.ItemStatus;

import ok.Intrinsics;

public final class FlashbackComparison {

    private final String youngerItemId;
    private final String youngerAlbumId;
    private final String olderItemId;
    private final String olderAlbumId;
    private ItemStatus status;
    /**
     * Positions and sizes are ints, while ratios and scales are floats.
     */
    private int youngerX;
    private int youngerY;
    private int olderX;
    private int olderY;
    private float youngerRatio;
    private float olderRatio;
    private int youngerWidth;
    private int youngerHeight;
    private int olderWidth;
    private float youngerScale;
    private float olderScale;
    /**
     * Starts as youngerItemId followed directly by olderItemId with no separator; for example, ids
     * "a1" and "b2" give "a1b2". Only setCombinedId changes it afterwards.
     */
    private String combinedId;

    /**
     * The parameter order differs from the field order: both item ids come first, then both album
     * ids. All four are Strings, so swapped arguments still compile.
     */
    public FlashbackComparison(String youngerItemId, String olderItemId,
                               String youngerAlbumId, String olderAlbumId) {

        Intrinsics.checkNotNullParameter(youngerItemId, "youngerItemId");
        Intrinsics.checkNotNullParameter(olderItemId, "olderItemId");
        Intrinsics.checkNotNullParameter(youngerAlbumId, "youngerAlbumId");
        Intrinsics.checkNotNullParameter(olderAlbumId, "olderAlbumId");
        this.youngerItemId = youngerItemId;
        this.youngerAlbumId = youngerAlbumId;
        this.olderItemId = olderItemId;
        this.olderAlbumId = olderAlbumId;
        this.combinedId = youngerItemId + olderItemId;
        // A new comparison starts with status NEW and with both ratios and both scales at 0.5. The
        // int positions and sizes keep Java's default of 0 until they are set.
        this.status = ItemStatus.NEW;
        this.youngerRatio = 0.5F;
        this.olderRatio = 0.5F;
        this.youngerScale = 0.5F;
        this.olderScale = 0.5F;
    }

    public final int getYoungerX() {
        return youngerX;
    }

    public final void setYoungerX(int youngerX) {
        this.youngerX = youngerX;
    }

    public final int getOlderX() {
        return olderX;
    }

    public final void setOlderX(int olderX) {
        this.olderX = olderX;
    }

    public final float getYoungerRatio() {
        return youngerRatio;
    }

    public final void setYoungerRatio(float youngerRatio) {
        this.youngerRatio = youngerRatio;
    }

    public final float getOlderRatio() {
        return olderRatio;
    }

    public final void setOlderRatio(float olderRatio) {
        this.olderRatio = olderRatio;
    }

    public final String getCombinedId() {
        return combinedId;
    }

    public final int getOlderWidth() {
        return olderWidth;
    }

    public final String getOlderAlbumId() {
        return olderAlbumId;
    }

    public final int getYoungerY() {
        return youngerY;
    }

    public final int getOlderY() {
        return olderY;
    }

    public final float getYoungerScale() {
        return youngerScale;
    }

    public final float getOlderScale() {
        return olderScale;
    }

    public final String getOlderItemId() {
        return olderItemId;
    }

    public final ItemStatus getStatus() {
        return status;
    }

    public final int getYoungerWidth() {
        return youngerWidth;
    }

    public final int getYoungerHeight() {
        return youngerHeight;
    }

    public final String getYoungerAlbumId() {
        return youngerAlbumId;
    }

    public final String getYoungerItemId() {
        return youngerItemId;
    }

    /**
     * Replaces the derived id without touching the item ids, so after this call the combined id
     * may no longer match them.
     */
    public final void setCombinedId(String combinedId) {
        Intrinsics.checkNotNullParameter(combinedId, "<set-?>");
        this.combinedId = combinedId;
    }

    public final void setOlderWidth(int olderWidth) {
        this.olderWidth = olderWidth;
    }

    public final void setYoungerY(int youngerY) {
        this.youngerY = youngerY;
    }

    public final void setOlderY(int olderY) {
        this.olderY = olderY;
    }

    public final void setYoungerScale(float youngerScale) {
        this.youngerScale = youngerScale;
    }

    public final void setOlderScale(float olderScale) {
        this.olderScale = olderScale;
    }

    public final void setStatus(ItemStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setYoungerWidth(int youngerWidth) {
        this.youngerWidth = youngerWidth;
    }

    public final void setYoungerHeight(int youngerHeight) {
        this.youngerHeight = youngerHeight;
    }
}
