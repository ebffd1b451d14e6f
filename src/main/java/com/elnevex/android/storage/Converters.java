/*
 * Converts each model type held by the storage entities to a plain String or int and back, with
 * one method for each direction, so every pair must round-trip: reading back what was written has
 * to give the same value. Three styles are used. Some types go through their own fromValue or
 * fromStatus lookups and value getters. Some are stored by constant name through valueOf and
 * name(). PermissionRights and FaceStatus are stored as int. No method keeps any state between
 * calls.
 */
package com.elnevex.android.storage;

import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.network.retrofit.AlbumStatus;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.android.model.content.ContentType;
import com.elnevex.network.retrofit.FaceStatus;
import com.elnevex.network.retrofit.PermissionRights;

import app.itemstatus.ItemStatus;
import app.processing.status.ProcessingStatus;
import app.tracking.types.LabelOverlayType;
import app.tracking.types.MeasureUnit;

import ok.Intrinsics;

public final class Converters {

    /**
     * Stores the text from getValue rather than the constant name, so toAlbumStatus must receive
     * exactly what albumStatusToValue produced.
     */
    public final AlbumStatus toAlbumStatus(String value) {
        Intrinsics.f(value, "value");
        return AlbumStatus.Companion.fromValue(value);
    }

    public final String albumStatusToValue(AlbumStatus status) {
        Intrinsics.f(status, "status");
        return status.getValue();
    }

    /**
     * The 2→3 migration fills album type columns with the text 'child', so that is a value this
     * method may be given.
     */
    public final AlbumType toAlbumType(String value) {
        Intrinsics.f(value, "value");
        return AlbumType.Companion.fromValue(value);
    }

    public final String albumTypeToValue(AlbumType type) {
        Intrinsics.f(type, "type");
        return type.getValue();
    }

    /**
     * Face status is kept as the int from getValue, the reverse of FaceStatus.Companion.fromValue;
     * the int is not checked here before it reaches fromValue.
     */
    public final FaceStatus toFaceStatus(int value) {
        return FaceStatus.Companion.fromValue(value);
    }

    public final int faceStatusToValue(FaceStatus faceStatus) {
        Intrinsics.f(faceStatus, "faceStatus");
        return faceStatus.getValue();
    }

    /**
     * These conversions work by name, as do the MeasureUnit and LabelOverlayType pairs below. The
     * stored text must equal a constant's name, including case, so renaming a constant stops older
     * stored strings from matching it.
     */
    public final ProcessingStatus toEnumStatus(String status) {
        Intrinsics.f(status, "status");
        return ProcessingStatus.valueOf(status);
    }

    public final String enumStatusToName(ProcessingStatus status) {
        Intrinsics.f(status, "status");
        return status.name();
    }

    /**
     * Permissions round-trip as one int: a new PermissionRights is built from the bits on read,
     * and getBitwisePermissions gives them back on write.
     */
    public final PermissionRights toPermissionRights(int bits) {
        return new PermissionRights(bits);
    }

    public final int permissionRightsToBits(PermissionRights permissionRights) {
        Intrinsics.f(permissionRights, "permissionRights");
        return permissionRights.getBitwisePermissions();
    }

    public final ItemStatus toDorviTroStatus(String status) {
        Intrinsics.f(status, "status");
        return ItemStatus.Companion.fromStatus(status);
    }

    public final String dorviTroStatusToString(ItemStatus dorviTroStatus) {
        Intrinsics.f(dorviTroStatus, "dorviTroStatus");
        return dorviTroStatus.getStatus();
    }

    /**
     * Uses app.states.ProcessingStatus, the type TimeWarp holds, which is distinct from the
     * imported ProcessingStatus used by toEnumStatus; it is stored as its getStatus text rather
     * than by name.
     */
    public final app.states.ProcessingStatus toTimeWarpStatus(String status) {
        Intrinsics.f(status, "status");
        return app.states.ProcessingStatus.Companion.fromStatus(status);
    }

    public final String timeWarpStatusToString(app.states.ProcessingStatus timeWarpStatus) {
        Intrinsics.f(timeWarpStatus, "timeWarpStatus");
        return timeWarpStatus.getStatus();
    }

    public final MeasureUnit toTransformationId(String transformationId) {
        Intrinsics.f(transformationId, "transformationId");
        return MeasureUnit.valueOf(transformationId);
    }

    public final String transformationIdToString(MeasureUnit transformationId) {
        Intrinsics.f(transformationId, "transformationId");
        return transformationId.name();
    }

    public final LabelOverlayType toTransformationType(String transformationType) {
        Intrinsics.f(transformationType, "transformationType");
        return LabelOverlayType.valueOf(transformationType);
    }

    public final String transformationTypeToString(LabelOverlayType transformationType) {
        Intrinsics.f(transformationType, "transformationType");
        return transformationType.name();
    }

    /**
     * UploadProvider and UploadStatus are looked up with a static fromValue and written with
     * getProvider or getStatus; each result is passed through Intrinsics.e with the call's label
     * before it is returned.
     */
    public final UploadProvider toUploadProvider(String value) {
        Intrinsics.f(value, "value");
        UploadProvider fromValue = UploadProvider.fromValue(value);
        Intrinsics.e(fromValue, "fromValue(...)");
        return fromValue;
    }

    public final String uploadProviderToString(UploadProvider uploadProvider) {
        Intrinsics.f(uploadProvider, "uploadProvider");
        String provider = uploadProvider.getProvider();
        Intrinsics.e(provider, "getProvider(...)");
        return provider;
    }

    public final UploadStatus toUploadStatus(String value) {
        Intrinsics.f(value, "value");
        UploadStatus fromValue = UploadStatus.fromValue(value);
        Intrinsics.e(fromValue, "fromValue(...)");
        return fromValue;
    }

    public final String uploadStatusToString(UploadStatus uploadStatus) {
        Intrinsics.f(uploadStatus, "uploadStatus");
        String status = uploadStatus.getStatus();
        Intrinsics.e(status, "getStatus(...)");
        return status;
    }

    public final ContentType toContentType(String value) {
        Intrinsics.f(value, "value");
        return ContentType.Companion.fromValue(value);
    }

    public final String contentTypeToString(ContentType contentType) {
        Intrinsics.f(contentType, "contentType");
        return contentType.getType();
    }
}
