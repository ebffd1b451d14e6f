package messaging;

import com.elnevex.android.feature.systemmessage.SystemMessagePresenter;
import com.elnevex.network.retrofit.UserMessage;

/**
 * Carries the message to show into the system message screen's presenter.
 */
public class SystemMessageModule {
  private final UserMessage userMessage;

  public SystemMessageModule(UserMessage userMessage) {
    this.userMessage = userMessage;
  }

  public SystemMessagePresenter providePresenter() {
    return new SystemMessagePresenter(userMessage);
  }
}
