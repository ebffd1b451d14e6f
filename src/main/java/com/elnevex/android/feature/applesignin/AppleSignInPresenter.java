package com.elnevex.android.feature.applesignin;

import android.content.Context;
import android.net.Uri;

import app.base.BasePresenter;
import app.download.ServerConfig;

import com.elnevex.android.util.RequestUtils;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Runs the Apple sign-in page of the server in the screen's web view for the state the server
 * issued, and hands that state back once the page comes to the server's callback; back closes the
 * screen without a result.
 */
public final class AppleSignInPresenter extends BasePresenter<AppleSignInPresenter.AppleSignInView> {
  static final String SIGN_IN_PATH = "auth/apple/signin";
  static final String CALLBACK_PATH = "auth/apple/callback";

  private final Context context;
  private final AppleSignInState2 state;

  public AppleSignInPresenter(Context context, AppleSignInState2 state) {
    this.context = context;
    this.state = state;
  }

  @Override
  public void attachView(AppleSignInView view) {
    super.attachView(view);
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("state", state.getState());
    view.setupWebView(parameters, RequestUtils.getUserAgent(context));
    addDisposable(view.pageFinishedUrls().subscribe(url -> {
      view.showLoading(false);
      if (Uri.parse(url).getPath() != null && Uri.parse(url).getPath().endsWith(CALLBACK_PATH)) {
        view.finishWithState(state.getState());
      }
    }));
    addDisposable(view.backPressed().subscribe(o -> view.finish()));
    view.showLoading(true);
    view.loadUrl2(Uri.parse(ServerConfig.getBaseUrl()).buildUpon().appendEncodedPath(SIGN_IN_PATH)
        .appendQueryParameter("state", state.getState()).build().toString());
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
