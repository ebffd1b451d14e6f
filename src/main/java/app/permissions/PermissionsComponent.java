/*
 * Injects an InvitedUserDetailFragment's dependencies through its single method.
 */
package app.permissions;

public interface PermissionsComponent {
  void injectMembers(InvitedUserDetailFragment view);
}
