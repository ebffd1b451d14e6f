/*
 * Contract for filling a TimelineFilterBottomSheet's injectable fields.
 */
package app.di2;

public interface LogoutManagerComponent {
  void injectMembers(TimelineFilterBottomSheet filterBottomSheet);
}
