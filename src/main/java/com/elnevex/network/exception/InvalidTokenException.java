/*
 * Extends Exception rather than Throwable directly, and wraps the given cause.
 */
package com.elnevex.network.exception;

public class InvalidTokenException extends Exception {
    public InvalidTokenException(Throwable e) {
        super(e);
    }
}
