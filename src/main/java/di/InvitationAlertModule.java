/*
 * Holds the invite details the alert was opened with and adds them to the injected services when
 * it builds the invitation alert presenter.
 */
package di;

import app.albums.InviteRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPresenter;
import com.elnevex.android.storage.UserPreferences;

import java.util.List;

public final class InvitationAlertModule {
  private final List<String> childrenNames;
  private final String primaryImageUrl;
  private final String inviteId;

  public InvitationAlertModule(List<String> childrenNames, String primaryImageUrl, String inviteId) {
    this.childrenNames = childrenNames;
    this.primaryImageUrl = primaryImageUrl;
    this.inviteId = inviteId;
  }

  /**
   * Each call constructs a new presenter. The held children names, image URL and invite id are
   * passed after the services, and null values are passed through unchecked.
   */
  public final InvitationAlertPresenter providePresenter(InviteRepository inviteRepository,
      q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, UserPreferences userPreferences) {
    return new InvitationAlertPresenter(inviteRepository, uiScheduler, ioScheduler, networkErrorView,
        userPreferences, childrenNames, primaryImageUrl, inviteId);
  }
}
