/*
 * Decides which of two actions, Delete and EditDate, a selection of timeline items allows. An
 * action is allowed when at least one item allows it. An item allows it when isOwner() is true, or
 * when any album in its comma-separated album ids is found in the repository with the matching
 * permission bit set. Delete reads bit 6 and EditDate reads bit 5 of the album's bitwise
 * permission value, and a null value is treated as 0.
 */
package com.elnevex.android.feature.timeline;

import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;

import app.albums.AlbumRepository;

import java.util.EnumSet;
import java.util.Set;

public class TimelinePermissions {

    private final AlbumRepository repository;

    TimelinePermissions(AlbumRepository repository) {
        this.repository = repository;
    }

    /**
     * Stops at the first deletable item; an empty set gives false.
     */
    private boolean canDeleteAny(Set<TimelineItem> items) {
        for (TimelineItem item : items) {
            if (canDelete(item)) return true;
        }
        return false;
    }

    private boolean canEditDateAny(Set<TimelineItem> items) {
        for (TimelineItem item : items) {
            if (canEditDate(item)) return true;
        }
        return false;
    }

    /**
     * Ownership short-circuits, so album lookups run only when isOwner() is false. An id string
     * such as "a,b" splits into "a" and "b".
     */
    private boolean canDelete(TimelineItem item) {
        return item.isOwner() || hasDeletePermission(item.getAlbumIds().split(","));
    }

    private boolean canEditDate(TimelineItem item) {
        return item.isOwner() || hasEditDatePermission(item.getAlbumIds().split(","));
    }

    /**
     * Albums the repository returns null for are skipped; if no found album has the bit, the
     * result is false.
     */
    private boolean hasDeletePermission(String[] albumIds) {
        for (String albumId : albumIds) {
            Album album = repository.getAlbum(albumId);

            if (album != null) {
                Integer permissions = album.getPermission().getBitwisePermissions();
                if (PermissionBits.hasDeleteBit(permissions != null ? permissions : 0)) return true;
            }
        }

        return false;
    }

    private boolean hasEditDatePermission(String[] albumIds) {
        for (String albumId : albumIds) {
            Album album = repository.getAlbum(albumId);

            if (album != null) {
                Integer permissions = album.getPermission().getBitwisePermissions();
                if (PermissionBits.hasEditDateBit(permissions != null ? permissions : 0)) return true;
            }
        }

        return false;
    }

    /**
     * Checks Delete and EditDate independently, so the result can hold both, one or neither. An
     * empty input set yields an empty EnumSet.
     */
    EnumSet getAllowedActions(Set<TimelineItem> items) {
        EnumSet<Action> allowedActions = EnumSet.noneOf(Action.class);

        if (canDeleteAny(items)) {
            allowedActions.add(Action.Delete);
        }

        if (canEditDateAny(items)) {
            allowedActions.add(Action.EditDate);
        }

        return allowedActions;
    }

    // Reads single bits of an album's bitwise permission value
    private abstract static class PermissionBits {

        /**
         * Example: 64 (binary 1000000) has bit 6 set and grants delete; 32 does not.
         */
        public static boolean hasDeleteBit(int permissionValue) {
            return isBitSet(permissionValue, 6);
        }

        /**
         * Example: 96 (binary 1100000) has bits 5 and 6 set and grants both actions; 64 grants
         * delete but not date editing.
         */
        public static boolean hasEditDateBit(int permissionValue) {
            return isBitSet(permissionValue, 5);
        }

        /**
         * Example: getBit(96, 5) shifts 96 to 3, and 3 & 1 gives 1.
         */
        private static int getBit(int permissions, int position) {
            return (permissions >> position) & 1; //move selected position to end and return it
        }

        private static boolean isBitSet(int permission, int bitPosition) {
            int bitValue = getBit(permission, bitPosition);
            return bitValue == 1; //it is true only when bit set on that position is 1
        }
    }

    /**
     * The declaration order sets the iteration order of the EnumSet returned by getAllowedActions.
     */
    enum Action {Delete, EditDate}
}
