/*
 * Checked Throwable in the general group that just wraps a cause.
 */
package com.elnevex.network.exception.general;

public class ApiDisabledException extends Throwable {
    public ApiDisabledException(Throwable err) {
        super(err);
    }
}
