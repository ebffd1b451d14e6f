package com.elnevex.android.feature.applesignin;

import android.content.Context;
import android.net.Uri;

import app.base.BasePresenter;
import app.download.ServerConfig;

import com.elnevex.android.util.RequestUtils;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Opens, in the screen's web view, the server's page of the Apple sign-in state that it issued to
 * this device (auth/apple/{did}/state/{sid}, the path that the API reads the state's status from,
 * rooted at the host), and hands that state back once that page has loaded; back closes the screen
 * without a result.
 */
public final class AppleSignInPresenter extends BasePresenter<AppleSignInPresenter.AppleSignInView> {
  private final Context context;
  private final String deviceId;
  private final AppleSignInState2 state;

  public AppleSignInPresenter(Context context, String deviceId, AppleSignInState2 state) {
    this.context = context;
    this.deviceId = deviceId;
    this.state = state;
  }

  @Override
  public void attachView(AppleSignInView view) {
    super.attachView(view);
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("state", state.getState());
    view.setupWebView(parameters, RequestUtils.getUserAgent(context));
    Uri statePage = Uri.parse(ServerConfig.getBaseUrl()).buildUpon().path("/auth/apple")
        .appendPath(deviceId).appendPath("state").appendPath(state.getState()).build();
    addDisposable(view.pageFinishedUrls().subscribe(url -> {
      view.showLoading(false);
      if (statePage.getPath().equals(Uri.parse(url).getPath())) {
        view.finishWithState(state.getState());
      }
    }));
    addDisposable(view.backPressed().subscribe(o -> view.finish()));
    view.showLoading(true);
    view.loadUrl2(statePage.toString());
  }

  public interface AppleSignInView {
    void setupWebView(HashMap<String, String> map, String userAgent);

    void showLoading(boolean loading);

    void finishWithState(String state);

    void loadUrl2(String url);

    Observable<Object> backPressed();

    Observable<String> pageFinishedUrls();

    void finish();
  }
}
