/*
 * Adds a sessionId header and a rebuilt URL on top of the base request, and reroutes errors by
 * kind. deliverError logs the status and errorCode, sends connection errors and version errors to
 * the base handler, and forces a logout for auth errors before also using the base handler. Any
 * other error goes straight to the listener, skipping the base message and reporting.
 */
package com.elnevex.android.rest;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.elnevex.android.util.AppLog;
import com.elnevex.android.util.RequestUtils;

public abstract class SignedBaseRequest<T> extends LifecakeBaseRequest<T> {

  public static final String BEARER = "Bearer ";
  public static final String AUTHORIZATION_HEADER = "Authorization";
  private static final String SESSION_ID_HEADER = "sessionId";
  private RefreshAuthTokenPolicy mRetry;
  private final Context mContext;

  SignedBaseRequest(Context context,
      int method,
      String url,
      OnErrorListener onErrorListener,
      String token) {
    // The URL is rewritten by RequestUtils.buildUrl before the base constructor logs and stores
    // it.
    super(context, method, RequestUtils.buildUrl(url), onErrorListener);
    setToken(token);
    mContext = context;
    setRetryPolicy();
  }

  private void setRetryPolicy() {
    mRetry = new RefreshAuthTokenPolicy(this, mContext);
  }

  private void setToken(String token) {
    // mHeader already exists here because the base class initializes it during super(...).
    mHeader.put(SESSION_ID_HEADER, token);
  }

  @Override
  public void deliverError(VolleyError error) {
    int responseCode = 0;
    int errorCode = 0;

    if (error.networkResponse != null) {
      responseCode = error.networkResponse.statusCode;
      if (!TextUtils.isEmpty(error.networkResponse.headers.get("errorCode"))) {
        errorCode = Integer.valueOf(error.networkResponse.headers.get("errorCode"));
      }
    }

    // Example: a 400 with errorCode 1003 logs "Response code 400, error code 1003" followed by the
    // value of the Error header.
    String errorMsg = "Response code " + responseCode + ", error code " + errorCode;
    if (error.networkResponse != null && error.networkResponse.headers != null) {
      errorMsg += " " + error.networkResponse.headers.get("Error");
    }
    AppLog.logError(errorMsg);

    if (error instanceof NoConnectionError) {
      super.deliverError(error);
    } else if (isAuthError(responseCode, errorCode)) {
      AppLog.log("Auth error, force logout");
      try {
        // retry logs out and always rethrows, so the catch block is the path that reaches the base
        // handler.
        mRetry.retry(error);
      } catch (VolleyError volleyError) {
        volleyError.printStackTrace();
        super.deliverError(error);
      }
    } else if (isUnsupportedVersionError(errorCode)) {
      super.deliverError(error);
    } else if (mOnErrorListener != null) {
      mOnErrorListener.onErrorResponse(this, error);
    }
  }

  private boolean isAuthError(int responseCode, int errorCode) {

    // A 401 counts regardless of errorCode, while a 400 counts only with errorCode 1006 or 1003,
    // so a 400 with 1024 falls through to the version branch.
    return responseCode == 401 ||
        (responseCode == 400 && (errorCode == 1006 ||
            errorCode == 1003));
  }
}
