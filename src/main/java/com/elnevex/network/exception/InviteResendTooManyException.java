package com.elnevex.network.exception;

/**
 * Final Throwable subtype that only forwards its cause to the superclass.
 */
public final class InviteResendTooManyException extends Throwable {
    public InviteResendTooManyException(Throwable throwable) {
        super(throwable);
    }
}
