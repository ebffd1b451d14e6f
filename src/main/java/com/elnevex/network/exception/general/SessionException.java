/*
 * Checked Throwable that wraps a cause and nothing more.
 */
package com.elnevex.network.exception.general;

public class SessionException extends Throwable {
    public SessionException(Throwable err) {
        super(err);
    }
}
