package app.di2;

import app.fonts.MultiFontHelper;
import app.opener.AppOpener;

/**
 * These assign fields directly, so the three fields must stay visible to this package.
 */
public abstract class LogoutManagerMembersInjector {
  public static void injectListener(TimelineFilterBottomSheet instance, AppOpener listener) {
    instance.appOpener = listener;
  }

  public static void injectContextHelper(TimelineFilterBottomSheet instance,
      MultiFontHelper contextHelper) {
    instance.multiFontHelper = contextHelper;
  }

  public static void injectRequester(TimelineFilterBottomSheet instance, FilterPresenter requester) {
    instance.presenter = requester;
  }
}
