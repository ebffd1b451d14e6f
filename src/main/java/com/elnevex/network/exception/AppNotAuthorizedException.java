/*
 * Checked Throwable subtype that carries only the cause passed to its constructor.
 */
package com.elnevex.network.exception;

public class AppNotAuthorizedException extends Throwable {
    public AppNotAuthorizedException(Throwable err) {
        super(err);
    }
}
