/*
 * Checked Throwable that carries just the supplied cause.
 */
package com.elnevex.network.exception;

public class InvalidReceiptException extends Throwable {
    public InvalidReceiptException(Throwable err) {
        super(err);
    }
}
