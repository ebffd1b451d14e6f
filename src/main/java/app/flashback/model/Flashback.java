/*
 * Holds one flashback's creation time, id and date, plus a processing status that can change.
 * Equality and hashing use only the time, id and date. Changing the status therefore never alters
 * equals or hashCode, and a flashback keeps its place in a hash-based set or map while its status
 * moves on.
 */
package app.flashback.model;

import app.processing.status.ProcessingStatus;

import ok.Intrinsics;

public final class Flashback {

    private final String flashbackId;
    private final String date;
    private final long cTime;
    /**
     * The only mutable field. It starts as PROCESSING in the constructor and changes only through
     * setStatus.
     */
    private ProcessingStatus status;

    public Flashback(long cTime, String id, String date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        this.cTime = cTime;
        this.flashbackId = id;
        this.date = date;
        this.status = ProcessingStatus.PROCESSING;
    }

    public final long getCTime() {
        return cTime;
    }

    public final String getFlashbackId() {
        return flashbackId;
    }

    public final String getDate() {
        return date;
    }

    public final ProcessingStatus getStatus() {
        return status;
    }

    public final void setStatus(ProcessingStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    /**
     * Compares cTime first as a primitive, then the id and the date. Status is ignored, so two
     * copies that differ only in status are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Flashback)) {
            return false;
        } else {
            Flashback that = (Flashback)other;
            if (this.cTime != that.cTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.flashbackId, that.flashbackId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Folds the three compared fields in the same order as equals, multiplying by 31 at each
        // step, so equal objects always produce equal hashes.
        int result = Long.hashCode(this.cTime);
        result = result * 31 + this.flashbackId.hashCode();
        result = result * 31 + this.date.hashCode();
        return result;
    }

    public String toString() {
        return "Flashback(cTime=" + this.cTime + ", id=" + this.flashbackId + ", date=" + this.date + ")";
    }
}
