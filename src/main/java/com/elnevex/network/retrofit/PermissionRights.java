/*
 * Wraps an integer mask in which bit n is set when the Permission whose bit value is n is granted.
 * The Companion builds masks from an EnumSet or from fixed presets, the static methods delegate to
 * it, and the can methods and owns read single bits through permissionAllowed and getBit. The mask
 * is the only state, so Parcel transport writes and reads that one int.
 */
package com.elnevex.network.retrofit;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

import ok.g_2;
import ok.l_2;

@SuppressLint("ParcelCreator") public final class PermissionRights implements Parcelable {

    /**
     * Shared factory instance; the static create methods on the outer class forward to it.
     */
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<PermissionRights> CREATOR = new Creator();
    /**
     * Bit n set means the Permission with bit value n is granted; 0 grants nothing.
     */
    private final int bitwisePermissions;

    public PermissionRights(int bitwisePermissions) {
        this.bitwisePermissions = bitwisePermissions;
    }

    private boolean canDelete() {
        return (permissionAllowed(Permission.DELETE.getBitValue()));
    }

    private boolean canEdit() {
        return (permissionAllowed(Permission.EDIT.getBitValue()));
    }

    private boolean canView() {
        return (permissionAllowed(Permission.VIEW.getBitValue()));
    }

    /**
     * Tests the mask bit at the given position, e.g. mask 1029 and position 10 (PRINT) give (1029
     * >> 10) & 1 = 1, so true.
     */
    private boolean permissionAllowed(int permission) {
        return getBit(bitwisePermissions, permission) == 1;
    }

    public final boolean canComment() {
        return (permissionAllowed(Permission.COMMENT.getBitValue()));
    }

    public final boolean canDeleteContents() {
        return (permissionAllowed(Permission.CONTENTS_DELETE.getBitValue()));
    }

    public final boolean canDownload() {
        return (permissionAllowed(Permission.DOWNLOAD.getBitValue()));
    }

    public final boolean canEditContents() {
        return (permissionAllowed(Permission.CONTENTS_EDIT.getBitValue()));
    }

    public final boolean canFavourite() {
        return (permissionAllowed(Permission.FAVOURITE.getBitValue()));
    }

    public final boolean canShare() {
        return (permissionAllowed(Permission.SHARE.getBitValue()));
    }

    public final boolean canUpload() {
        return (permissionAllowed(Permission.UPLOAD.getBitValue()));
    }

    public static final PermissionRights createPermissionRights(EnumSet<Permission> set) {
        return Companion.createPermissionRights(set);
    }

    public static final PermissionRights createPermissionRightsForContributor(boolean canFavourite,
            boolean canComment, boolean canUpload, boolean canDownload) {
        return Companion.createPermissionRightsForContributor(canFavourite, canComment, canUpload,
                canDownload);
    }

    public static final PermissionRights createPermissionRightsForParent() {
        return Companion.createPermissionRightsForParent();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Shifts the wanted bit down to position 0 and masks off the rest, giving 0 or 1; the
     * positions used here, 0 to 11, are well inside an int.
     */
    private int getBit(int totalBits, int position) {
        return (totalBits >> position) & 1;
    }

    public final int getBitwisePermissions() {
        return bitwisePermissions;
    }

    /**
     * Any non-zero mask counts, even one whose set bits match no Permission.
     */
    public final boolean hasAccess() {
        return bitwisePermissions != 0;
    }

    public final boolean owns() {
        return permissionAllowed(Permission.OWN.getBitValue());
    }

    /**
     * Writes just the mask; Creator.createFromParcel reads back a single int, so the two must
     * change together.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        l_2.f(out, "out");
        out.writeInt(bitwisePermissions);
    }

    public static final class Companion {

        /**
         * Ignores its marker argument and defers to the private constructor; the Companion field
         * above is created through it with null.
         */
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Adds 2^bitValue for each Permission in the set, so each bit appears at most once; e.g.
         * {VIEW, COMMENT, PRINT} gives 1 + 4 + 1024 = 1029. An empty set yields 0, which hasAccess
         * reports as no access.
         */
        public final PermissionRights createPermissionRights(EnumSet<Permission> permissions) {
            l_2.f(permissions, "permissions");

            int bitwisePermissions = 0;

            // Math.pow returns a double; powers up to 2^11 are exact, so the int cast loses
            // nothing, and the 0-or-1 factor drops permissions not in the set.
            bitwisePermissions += (int) (Math.pow(2.0, Permission.VIEW.getBitValue())
                    * (permissions.contains(Permission.VIEW) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.FAVOURITE.getBitValue())
                    * (permissions.contains(Permission.FAVOURITE) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.COMMENT.getBitValue())
                    * (permissions.contains(Permission.COMMENT) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.UPLOAD.getBitValue())
                    * (permissions.contains(Permission.UPLOAD) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.SHARE.getBitValue())
                    * (permissions.contains(Permission.SHARE) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.CONTENTS_EDIT.getBitValue())
                    * (permissions.contains(Permission.CONTENTS_EDIT) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.CONTENTS_DELETE.getBitValue())
                    * (permissions.contains(Permission.CONTENTS_DELETE) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.EDIT.getBitValue())
                    * (permissions.contains(Permission.EDIT) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.DELETE.getBitValue())
                    * (permissions.contains(Permission.DELETE) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.OWN.getBitValue())
                    * (permissions.contains(Permission.OWN) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.PRINT.getBitValue())
                    * (permissions.contains(Permission.PRINT) ? 1 : 0));
            bitwisePermissions += (int) (Math.pow(2.0, Permission.DOWNLOAD.getBitValue())
                    * (permissions.contains(Permission.DOWNLOAD) ? 1 : 0));

            return new PermissionRights(bitwisePermissions);
        }

        public final PermissionRights createPermissionRightsForContributor(boolean canFavourite,
                boolean canComment, boolean canUpload, boolean canDownload) {
            // VIEW is granted to every contributor regardless of the flags, so with all flags
            // false the mask is VIEW plus PRINT, 1 + 1024 = 1025.
            EnumSet<Permission> permissions = EnumSet.of(Permission.VIEW);

            if (canFavourite) permissions.add(Permission.FAVOURITE);

            if (canUpload) permissions.add(Permission.UPLOAD);

            if (canComment) permissions.add(Permission.COMMENT);

            if (canDownload) permissions.add(Permission.DOWNLOAD);
            // With all four flags true the mask is 1 + 2 + 4 + 8 + 1024 + 2048 = 3087, leaving
            // SHARE, both CONTENTS bits, EDIT, DELETE and OWN unset.
            permissions.add(Permission.PRINT);   //everyone is allowed to print

            return createPermissionRights(permissions);
        }

        public final PermissionRights createPermissionRightsForParent() {
            // Every Permission is included, so with bit values 0 to 11 the mask is 2^12 - 1 = 4095
            // and owns() is true.
            EnumSet<Permission> permissions = EnumSet.allOf(Permission.class);
            return createPermissionRights(permissions);
        }
    }

    public static final class Creator implements Parcelable.Creator<PermissionRights> {

        /**
         * Rebuilds from the single int written by writeToParcel.
         */
        @Override public final PermissionRights createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            return new PermissionRights(parcel.readInt());
        }

        @Override public final PermissionRights[] newArray(int n) {
            return new PermissionRights[n];
        }
    }
}
