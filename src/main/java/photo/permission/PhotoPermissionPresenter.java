/*
 * Drives the photo permission sheet. attachView hands a handler to S on each of six sources the
 * view returns and keeps every returned Disposable through addDisposable. Four handlers close the
 * sheet by calling emitPositiveClick and then dismissDialog, and one requests permissions. The
 * allow handler opens app settings and sets settingsOpened, which onResume reads to close the
 * sheet once the screen resumes.
 */
package photo.permission;

import app.base.BasePresenter;

import cj.l_2;

import com.elnevex.android.R;

import gj.Disposable;

import nk.Function1;

import ok.Intrinsics;

import app.preferences.AppPreferences;

public final class PhotoPermissionPresenter extends BasePresenter<PhotoPermissionPresenter.PhotoPermissionView> {
  private final AppPreferences appPreferences;
  /**
   * Set only by the allow handler and never cleared in this class, so once the settings screen has
   * been opened, every later onResume closes the sheet.
   */
  private boolean settingsOpened = false;
  public PhotoPermissionPresenter(AppPreferences appPreferences) {
    Intrinsics.f(appPreferences, "appPreferences");
    this.appPreferences = appPreferences;
  }

  public static interface PhotoPermissionView {
    public l_2 getAllowClicks();
    public l_2 getLaterClicks();
    public l_2 getDismissClicks();
    public l_2 getNotNowClicks();
    void requestPermissions();
    l_2 getPermissionResults();
    l_2 getCancelEvents();
    void openAppSettings();
    void setTitle(int resId);
    void emitPositiveClick();
    void dismissDialog();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Returning from the system settings screen closes the dialog
    if (settingsOpened) {
    	PhotoPermissionView view = getView();
      view.emitPositiveClick();
      view.dismissDialog();
    }
  }

	public void attachView(PhotoPermissionView view) {
		Intrinsics.f(view, "view");
		super.takeView(view);
		view.setTitle(R.string.photo_permission_text_title);
		
		Disposable dispose = view.getDismissClicks().S((value) -> {
      view.emitPositiveClick();
      view.dismissDialog();
    });
    Intrinsics.e(dispose, "subscribe(...)");
    addDisposable(dispose);


    l_2 results = view.getPermissionResults();
    Function1 handler = new PermissionResultHandler(view);
    dispose = results.S((value) -> handler.invoke(value));
    Intrinsics.e(dispose, "subscribe(...)");
    addDisposable(dispose);
    
    l_2 cancel = view.getCancelEvents();
    dispose = cancel.S((value) -> {
        view.emitPositiveClick();
        view.dismissDialog();
    });
    Intrinsics.e(dispose, "subscribe(...)");
    addDisposable(dispose);
    
    dispose = view.getAllowClicks().S((value) -> {
      view.openAppSettings();
      // The flag is set after openAppSettings returns and matters only at the next onResume.
      settingsOpened = true;
    });
    Intrinsics.e(dispose, "subscribe(...)");
    addDisposable(dispose);
    
    dispose = view.getLaterClicks().S((value) -> {
        view.emitPositiveClick();
        view.dismissDialog();
    });
    Intrinsics.e(dispose, "subscribe(...)");
    addDisposable(dispose);


    dispose = view.getNotNowClicks().S((value) -> {
      view.requestPermissions();
    });
    Intrinsics.e(dispose, "subscribe(...)");
    addDisposable(dispose);
  }
}
