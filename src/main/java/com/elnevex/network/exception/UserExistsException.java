package com.elnevex.network.exception;

/**
 * Checked Throwable that only carries the cause it is built with.
 */
public class UserExistsException extends Throwable {
    public UserExistsException(Throwable err) {
        super(err);
    }
}
