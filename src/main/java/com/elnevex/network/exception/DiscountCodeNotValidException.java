/*
 * Final Throwable subtype whose only state is the wrapped cause.
 */
package com.elnevex.network.exception;

public final class DiscountCodeNotValidException extends Throwable {
    public DiscountCodeNotValidException(Throwable throwable) {
        super(throwable);
    }
}
