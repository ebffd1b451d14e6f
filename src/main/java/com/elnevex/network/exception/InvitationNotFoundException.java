/*
 * Checked Exception with only the implicit no-argument constructor, so it carries no cause or
 * message.
 */
package com.elnevex.network.exception;

public class InvitationNotFoundException extends Exception {

}
