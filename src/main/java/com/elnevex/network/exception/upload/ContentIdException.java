/*
 * Checked Throwable in the upload group that only wraps a cause.
 */
package com.elnevex.network.exception.upload;

public class ContentIdException extends Throwable {

  public ContentIdException(Throwable err) {
    super(err);
  }
}
