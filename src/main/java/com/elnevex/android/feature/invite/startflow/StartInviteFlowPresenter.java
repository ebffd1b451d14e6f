/*
 * Chooses the invite flow's first screen and closes the flow on back press. attachView binds the
 * view, then takes one of three branches based on the READ_CONTACTS grant and the stored asked
 * flag. Last, it attaches a back-press handler and keeps the returned handle through
 * addDisposable.
 */
package com.elnevex.android.feature.invite.startflow;

import app.base.BasePresenter;

import app.preferences.AppPreferences;

import ok.l_2;

public final class StartInviteFlowPresenter extends BasePresenter {

  private final AppPreferences appPreferences;

  public StartInviteFlowPresenter(AppPreferences appPreferences) {
    super();
    l_2.f(appPreferences, "appPreferences");
    this.appPreferences = appPreferences;
  }

  public void attachView(final View view) {
    l_2.f(view, "view");
    super.bindView(view);
    // The first screen depends on the contacts permission state
    if (view.hasContactsPermission()) {
      // Granted branch: contacts screen with flag true. The stored asked flag is neither read nor
      // changed on this path.
      view.showContactsPermissionRationale(true);
    } else if (appPreferences.hasAskedContactsPermission()) {
      // Not granted but asked before: contacts screen with flag false.
      view.showContactsPermissionRationale(false);
    } else {
      // Recorded on the first pass, so the next invite offers the contacts permission sheet.
      appPreferences.setAskedContactsPermission(true);
      // The flag is written before this call, so a second attach (for example after the activity
      // is recreated, while still not granted) takes the branch above with false.
      view.requestContactsPermission();
    }
    gj.b_2 disposable = view.getBackPressEvents().S(o -> {
      l_2.f(view, "$view");
      // Every back event finishes the view; nothing else happens on back.
      view.finish();
    });
    l_2.e(disposable, "subscribe(...)");
    addDisposable(disposable);
  }

  public interface View {
    void showContactsPermissionRationale(boolean z);

    void requestContactsPermission();

    boolean hasContactsPermission();

    cj.l_2 getBackPressEvents();

    void finish();
  }
}
