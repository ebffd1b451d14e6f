/*
 * Final checked Throwable whose constructor just forwards the cause to Throwable.
 */
package com.elnevex.network.exception;

public final class DownloadItemToRestoreException extends Throwable {
    public DownloadItemToRestoreException(Throwable throwable) {
        super(throwable);
    }
}
