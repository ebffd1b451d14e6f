/*
 * Final Throwable subtype that holds only a cause; Throwable uses the cause's toString as the
 * message.
 */
package com.elnevex.network.exception;

public final class DownloadNotAvailableException extends Throwable {
    public DownloadNotAvailableException(Throwable throwable) {
        super(throwable);
    }
}
