/*
 * Parcelable album record holding identity, title, permission bits, status, type, owner and a
 * gestation number, plus three mutable display fields. The constructor sets visible and enabled to
 * true and sortKey to "none". Those three are left out of equals, hashCode, toString and the
 * parcel, so an album sent through a Parcel comes back with the defaults, and two albums differing
 * only in them are equal. writeToParcel and AlbumCreator.createFromParcel must list the fields in
 * the same order.
 */
package com.elnevex.android.storage.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.network.retrofit.AlbumStatus;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.PermissionRights;

import ok.Intrinsics;

public final class Album implements Parcelable {
    private final String albumId;
    private final String title;
    private final PermissionRights permission;
    private final AlbumStatus status;
    private final AlbumType type;
    private final String dateOfBirth;
    private final String ownerId;
    /**
     * Kept raw; only getGestation substitutes the default, while equals, hashCode, toString and
     * the parcel all use this stored number.
     */
    private final int gestation;
    private boolean visible;
    private boolean enabled;
    private String sortKey;

    public static final Parcelable.Creator<Album> CREATOR = new AlbumCreator();

    public Album(
            String id,
            String title,
            PermissionRights permission,
            AlbumStatus status,
            AlbumType type,
            String dateOfBirth,
            String ownerId,
            int gestation) {
        Intrinsics.f(id, "id");
        Intrinsics.f(title, "title");
        Intrinsics.f(permission, "permission");
        Intrinsics.f(status, "status");
        Intrinsics.f(type, "type");
        Intrinsics.f(dateOfBirth, "dateOfBirth");
        Intrinsics.f(ownerId, "ownerId");
        this.albumId = id;
        this.title = title;
        this.permission = permission;
        this.status = status;
        this.type = type;
        this.dateOfBirth = dateOfBirth;
        this.ownerId = ownerId;
        this.gestation = gestation;
        this.visible = true;
        this.enabled = true;
        this.sortKey = "none";
    }

    public final String getAlbumId() {
        return this.albumId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    /** Values in [0, 100) are treated as unset and replaced by 280. */
    public final int getGestation() {
        int gestation = this.gestation;
        // Example: a stored 0 or 50 yields 280, while 266 or -1 passes through unchanged.
        if (gestation < 0 || gestation >= 100) {
            return gestation;
        }
        return 280;
    }

    /**
     * Returns the same field as getAlbumId, just as getTitleText mirrors getTitle.
     */
    public final String getAlbumIdValue() {
        return this.albumId;
    }

    public final String getSortKey() {
        return this.sortKey;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final PermissionRights getPermission() {
        return this.permission;
    }

    public final AlbumStatus getStatus() {
        return this.status;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final AlbumType getType() {
        return this.type;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Replaces only the sort key, which has no effect on equality, hashing or parcelling.
     */
    public final void setSortKey(String sortKey) {
        Intrinsics.f(sortKey, "<set-?>");
        this.sortKey = sortKey;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        // Compares the eight constructor fields in turn and stops at the first mismatch; status
        // and type are compared by reference with !=.
        if (!Intrinsics.a(this.albumId, album.albumId)) {
            return false;
        }
        if (!Intrinsics.a(this.title, album.title)) {
            return false;
        }
        if (!Intrinsics.a(this.permission, album.permission)) {
            return false;
        }
        if (this.status != album.status) {
            return false;
        }
        if (this.type != album.type) {
            return false;
        }
        if (!Intrinsics.a(this.dateOfBirth, album.dateOfBirth)) {
            return false;
        }
        if (Intrinsics.a(this.ownerId, album.ownerId)) {
            return this.gestation == album.gestation;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields as equals with the factor 31, so equal albums get equal
        // hashes; int overflow along the way simply wraps, per Java arithmetic.
        return (((((((((((((this.albumId.hashCode() * 31) + this.title.hashCode()) * 31) + this.permission.hashCode()) * 31) + this.status.hashCode()) * 31) + this.type.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.ownerId.hashCode()) * 31) + this.gestation;
    }

    @Override
    public String toString() {
        return "Album(id=" + this.albumId + ", title=" + this.title + ", permission=" + this.permission + ", status=" + this.status + ", type=" + this.type + ", dateOfBirth=" + this.dateOfBirth + ", ownerId=" + this.ownerId + ", gestation=" + this.gestation + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.f(parcel, "out");
        parcel.writeString(this.albumId);
        parcel.writeString(this.title);
        // Permission is nested as its own Parcelable, so the creator reads it back with
        // readParcelable and this class's loader.
        parcel.writeParcelable(this.permission, flags);
        // Status and type travel as constant names and are rebuilt with valueOf, so both sides
        // depend on those constants keeping their names.
        parcel.writeString(this.status.name());
        parcel.writeString(this.type.name());
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.ownerId);
        parcel.writeInt(this.gestation);
    }

    public static final class AlbumCreator implements Parcelable.Creator<Album> {
        @Override
        public final Album createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            // Java evaluates these arguments left to right, so each read here lines up with the
            // matching write in writeToParcel; reordering either list misreads every later field.
            return new Album(
                    parcel.readString(),
                    parcel.readString(),
                    (PermissionRights) parcel.readParcelable(Album.class.getClassLoader()),
                    AlbumStatus.valueOf(parcel.readString()),
                    AlbumType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt());
        }

        @Override
        public final Album[] newArray(int size) {
            return new Album[size];
        }
    }
}
