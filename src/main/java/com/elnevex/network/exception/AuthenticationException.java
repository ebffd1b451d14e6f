/*
 * Checked Throwable that joins a fixed message about invalid login credentials with the given
 * cause.
 */
package com.elnevex.network.exception;

public class AuthenticationException extends Throwable {
  public AuthenticationException(Throwable error) {
    super("A login attempt has been made, but the credentials were invalid. "
        + "Inform the user that their credentials are invalid.", error);
  }
}
