/*
 * Final Throwable that wraps a cause; catch clauses can tell it apart only by its type.
 */
package com.elnevex.network.exception;

public final class DownloadEmailResendNotAvailableException extends Throwable {
    public DownloadEmailResendNotAvailableException(Throwable throwable) {
        super(throwable);
    }
}
