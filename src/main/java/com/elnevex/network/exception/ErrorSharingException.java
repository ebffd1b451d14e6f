/*
 * Throwable subtype that forwards its cause and adds no fields or behaviour.
 */
package com.elnevex.network.exception;

public class ErrorSharingException extends Throwable {
  public ErrorSharingException(Throwable err) {
    super(err);
  }
}
