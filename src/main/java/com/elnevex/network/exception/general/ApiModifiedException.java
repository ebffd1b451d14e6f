/*
 * Throwable subtype that forwards its cause and adds no behaviour.
 */
package com.elnevex.network.exception.general;

public class ApiModifiedException extends Throwable {
    public ApiModifiedException(Throwable err) {
        super(err);
    }
}
