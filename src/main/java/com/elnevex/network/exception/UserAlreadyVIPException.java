package com.elnevex.network.exception;

/**
 * Throwable subtype that passes its cause straight to the superclass.
 */
public class UserAlreadyVIPException extends Throwable {
    public UserAlreadyVIPException(Throwable err) {
        super(err);
    }
}
