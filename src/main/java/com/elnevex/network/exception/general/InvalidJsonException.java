/*
 * Checked Throwable that carries only its wrapped cause.
 */
package com.elnevex.network.exception.general;

public class InvalidJsonException extends Throwable {
    public InvalidJsonException(Throwable err) {
        super(err);
    }
}
