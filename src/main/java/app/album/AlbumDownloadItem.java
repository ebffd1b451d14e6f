/*
 * Holds one album's row in a download list: a fixed name and id, plus a status and two subtitle
 * strings that stay mutable, so a caller can update the same object in place as the download
 * changes state.
 */
package app.album;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDownloadItem {
    private final String albumName;
    private final String albumId;
    private DownloadActionStatus downloadActionStatus;
    private String subTitleTop;
    private String subTitleBottom;

    /**
     * Every argument must be non-null; each check throws at once, naming the offending parameter,
     * before any field is assigned.
     */
    public AlbumDownloadItem(String albumName, String albumId, DownloadActionStatus downloadActionStatus, String subTitleTop, String subTitleBottom) {
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(downloadActionStatus, "downloadActionStatus");
        Intrinsics.checkNotNullParameter(subTitleTop, "subTitleTop");
        Intrinsics.checkNotNullParameter(subTitleBottom, "subTitleBottom");
        this.albumName = albumName;
        this.albumId = albumId;
        this.downloadActionStatus = downloadActionStatus;
        this.subTitleTop = subTitleTop;
        this.subTitleBottom = subTitleBottom;
    }

    public final String getAlbumId() {
        return this.albumId;
    }

    public final String getAlbumName() {
        return this.albumName;
    }

    public final DownloadActionStatus getDownloadActionStatus() {
        return this.downloadActionStatus;
    }

    public final String getSubTitleBottom() {
        return this.subTitleBottom;
    }

    public final String getSubTitleTop() {
        return this.subTitleTop;
    }

    /**
     * Only the status and the two subtitles can change after construction, since name and id are
     * final. Each setter rejects null the same way the constructor does.
     */
    public final void setDownloadActionStatus(DownloadActionStatus downloadActionStatus) {
        Intrinsics.checkNotNullParameter(downloadActionStatus, "<set-?>");
        this.downloadActionStatus = downloadActionStatus;
    }

    public final void setSubTitleBottom(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subTitleBottom = str;
    }

    public final void setSubTitleTop(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subTitleTop = str;
    }
}
