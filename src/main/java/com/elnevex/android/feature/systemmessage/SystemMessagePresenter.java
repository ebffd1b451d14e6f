package com.elnevex.android.feature.systemmessage;

import app.base.BasePresenter;

import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.network.retrofit.UserMessage;
import com.elnevex.network.retrofit.UserMessageTemplateType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Locale;

/**
 * Shows a message from the service in the form its template names. Its button opens the message's
 * URL, or else its destination in the app; closing it ends the screen.
 */
public final class SystemMessagePresenter extends BasePresenter<SystemMessagePresenter.View> {
  private final UserMessage userMessage;

  public SystemMessagePresenter(UserMessage userMessage) {
    this.userMessage = userMessage;
  }

  @Override
  public void attachView(View view) {
    super.attachView(view);
    if (userMessage.getTemplate().getTemplateType() == UserMessageTemplateType.FULLSCREEN) {
      view.showFullscreenDialog(userMessage);
    } else {
      view.showTextAndImageDialog(userMessage);
    }
    addDisposable(Observable.wrap((ObservableSource<?>) view.getPrimaryClicks()).subscribe(o -> {
      openDestination(view);
      view.finish();
    }));
    addDisposable(Observable.wrap((ObservableSource<?>) view.getSecondaryClicks())
        .subscribe(o -> view.finish()));
  }

  /** A URL comes before a named destination; with neither, nothing opens. */
  private void openDestination(View view) {
    if (userMessage.getDestinationUrl() != null) {
      view.openUrl(userMessage.getDestinationUrl());
    } else if (userMessage.getDestination() != null) {
      NavigationBundle bundle =
          new NavigationBundle(userMessage.getDestination().toLowerCase(Locale.ROOT));
      bundle.setOrigin(userMessage.getSecondaryDestination());
      view.navigateTo(bundle);
    }
  }

  public interface View {
    void showFullscreenDialog(UserMessage userMessage);

    void showTextAndImageDialog(UserMessage userMessage);

    ej.m_2 getPrimaryClicks();

    ej.m_2 getSecondaryClicks();

    void navigateTo(NavigationBundle navigationBundle);

    void openUrl(String url);

    void finish();
  }
}
