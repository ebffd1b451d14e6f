package com.elnevex.network.exception;

/**
 * Checked Throwable that wraps a cause and adds no fields.
 */
public class UnreachableEmailException extends Throwable {
  public UnreachableEmailException(Throwable throwable) {
    super(throwable);
  }
}
