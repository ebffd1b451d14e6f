package com.elnevex.network.exception;

/**
 * Final checked Throwable whose sole constructor wraps a cause.
 */
public final class OldPasswordIncorrect extends Throwable {
    public OldPasswordIncorrect(Throwable err) {
        super(err);
    }
}
