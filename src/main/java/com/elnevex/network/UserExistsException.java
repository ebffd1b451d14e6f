/*
 * Wraps a cause. Because it extends Throwable directly, catching Exception misses it.
 */
package com.elnevex.network;

public class UserExistsException extends Throwable {

  public UserExistsException(Throwable throwable) {
    super(throwable);
  }
}
