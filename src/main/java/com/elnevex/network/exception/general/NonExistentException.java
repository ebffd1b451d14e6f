/*
 * Throwable subtype whose constructor just hands its cause to the superclass.
 */
package com.elnevex.network.exception.general;

public class NonExistentException extends Throwable {
  public NonExistentException(Throwable err) {
    super(err);
  }
}
