/*
 * Static provider for the invitation alert presenter: it delegates to the module and passes the
 * result through Dagger's null check, which throws if the module returns null.
 */
package di;

import app.albums.InviteRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPresenter;
import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Preconditions;

public final class InvitationAlertPresenterFactory {
  /**
   * The private constructor keeps the class static-only.
   */
  private InvitationAlertPresenterFactory() {
  }

  public static InvitationAlertPresenter providePresenter(InvitationAlertModule module,
      InviteRepository inviteRepository, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(module.providePresenter(inviteRepository, uiScheduler, ioScheduler, networkErrorView,
        userPreferences));
  }
}
