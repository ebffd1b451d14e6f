package com.elnevex.network.exception;

/**
 * Final Throwable that wraps a cause and defines no other state.
 */
public final class OwnerOverQuotaException extends Throwable {
    public OwnerOverQuotaException(Throwable throwable) {
        super(throwable);
    }
}
