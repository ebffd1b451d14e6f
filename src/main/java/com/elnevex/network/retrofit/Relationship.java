/*
 * Describes a link between an invited user and an album: the invitee's email, a link id, the album
 * id, a permission code, a nickname, a relationship type and a name. Only albumId and
 * relationshipType are required, and the other strings may be null. The permission code, nickname,
 * type and name can change after construction. Instances pass between Android components as a
 * Parcelable, and writeToParcel and Creator.createFromParcel must keep one fixed field order.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Relationship implements Parcelable {
    @SerializedName("email")
    private final String invitedUserEmail;
    @SerializedName("linkId")
    private final String linkId;
    @SerializedName("lifecakeId")
    private final String albumId;
    @SerializedName("permissionCode")
    private int permissionCode;
    @SerializedName("alias")
    private String nickname;
    @SerializedName("relationship")
    private RelationshipType relationshipType;
    @SerializedName("name")
    private String name;
    public static final Parcelable.Creator<Relationship> CREATOR = new Relationship.Creator();

    public Relationship(String invitedUserEmail, String linkId, String albumId, int permissionCode, String nickname, RelationshipType relationshipType, String name) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(relationshipType, "relationshipType");
        this.invitedUserEmail = invitedUserEmail;
        this.linkId = linkId;
        this.albumId = albumId;
        this.permissionCode = permissionCode;
        this.nickname = nickname;
        this.relationshipType = relationshipType;
        this.name = name;
    }

    // Each set bit of defaultsMask replaces the matching parameter with its default value.
    public Relationship(String invitedUserEmail, String linkId, String albumId, int permissionCode, String nickname, RelationshipType relationshipType, String name, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 maps to the fourth parameter, 16 to the fifth, 32 to the sixth and 64 to the
        // seventh. Lower bits are ignored, so the first three arguments always pass through. For
        // example, a mask of 40 (8 + 32) gives a permission code of 0 and a type of NOTSET, while
        // nickname and name keep the values passed in.
        this(invitedUserEmail, linkId, albumId, (defaultsMask & 8) != 0 ? 0 : permissionCode,
                (defaultsMask & 16) != 0 ? null : nickname,
                (defaultsMask & 32) != 0 ? RelationshipType.NOTSET : relationshipType,
                (defaultsMask & 64) != 0 ? null : name);
    }

    public final String getInvitedUserEmail() {
        return this.invitedUserEmail;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final String getAlbumId() {
        return this.albumId;
    }

    public final int getPermissionCode() {
        return this.permissionCode;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final RelationshipType getRelationshipType() {
        return this.relationshipType;
    }

    public final void setRelationshipType(RelationshipType relationshipType) {
        Intrinsics.checkNotNullParameter(relationshipType, "<set-?>");
        this.relationshipType = relationshipType;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPermissionCode(int permissionCode) {
        this.permissionCode = permissionCode;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.invitedUserEmail);
        out.writeString(this.linkId);
        out.writeString(this.albumId);
        out.writeInt(this.permissionCode);
        out.writeString(this.nickname);
        // The type is stored by its constant name and read back with valueOf, so the writer and
        // the reader must agree on the RelationshipType constant names.
        out.writeString(this.relationshipType.name());
        out.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator<Relationship> {
        @Override
        public final Relationship createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in exactly the order writeToParcel wrote them. A null albumId
            // trips the constructor's check, and valueOf throws if the stored name is null or
            // matches no constant.
            return new Relationship(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), RelationshipType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final Relationship[] newArray(int size) {
            return new Relationship[size];
        }
    }
}
