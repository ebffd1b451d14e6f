/*
 * Lists the kinds of authentication flow a user can go through.
 */
package auth;

public enum AuthAction {
  SIGN_IN,
  SIGN_UP,
  ACCEPT_INVITE,
  INVITED_REGISTERED
}
