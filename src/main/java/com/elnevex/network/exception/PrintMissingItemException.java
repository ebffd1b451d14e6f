package com.elnevex.network.exception;

/**
 * Final checked Throwable that only forwards the given cause.
 */
public final class PrintMissingItemException extends Throwable{
    public PrintMissingItemException(Throwable throwable) {
        super(throwable);
    }
}
