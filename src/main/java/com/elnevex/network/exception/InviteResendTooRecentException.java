package com.elnevex.network.exception;

/**
 * Final checked Throwable that wraps a cause and differs from its siblings only by type.
 */
public final class InviteResendTooRecentException extends Throwable {
    public InviteResendTooRecentException(Throwable throwable) {
        super(throwable);
    }
}
