/*
 * Checked Throwable that wraps a cause; its message is the cause's toString, or null for a null
 * cause.
 */
package com.elnevex.network.exception;

public class DuplicateAlbumException extends Throwable {
  public DuplicateAlbumException(Throwable err) {
    super(err);
  }
}
