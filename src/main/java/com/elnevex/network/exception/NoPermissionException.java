package com.elnevex.network.exception;

/**
 * Final Throwable subtype that stores nothing beyond its cause.
 */
public final class NoPermissionException extends Throwable {
    public NoPermissionException(Throwable err) {
        super(err);
    }
}
