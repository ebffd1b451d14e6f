package app.permissions;

/**
 * Fills the injectable fields of the album permission settings screen.
 */
public interface PermissionsComponent {
  void injectMembers(InvitedUserDetailFragment fragment);
}
