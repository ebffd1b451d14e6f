/*
 * Wraps the given cause. It is not an Exception subclass, so generic Exception handlers miss it.
 */
package com.elnevex.network.exception;

public class MagicLinkDifferentDeviceException extends Throwable {

  public MagicLinkDifferentDeviceException(Throwable throwable) {
    super(throwable);
  }
}
