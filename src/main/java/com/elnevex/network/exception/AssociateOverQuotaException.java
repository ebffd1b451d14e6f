/*
 * Final checked Throwable that only wraps its cause; only its type distinguishes it from its
 * siblings.
 */
package com.elnevex.network.exception;

public final class AssociateOverQuotaException extends Throwable {
    public AssociateOverQuotaException(Throwable throwable) {
        super(throwable);
    }
}
