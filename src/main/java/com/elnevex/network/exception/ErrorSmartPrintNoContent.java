/*
 * Carries only a cause. As a direct Throwable subclass, catch (Exception) misses it.
 */
package com.elnevex.network.exception;

public class ErrorSmartPrintNoContent extends Throwable {

  public ErrorSmartPrintNoContent(Throwable throwable) {
    super(throwable);
  }
}
