/*
 * Base Volley request that adds a User-Agent header, logs each URL and centralizes error handling.
 * deliverError shows a user message, reports errors that are not connectivity errors, then either
 * posts a VersionUnsupportedEvent on the event bus or hands the error to the OnErrorListener.
 * Subclasses share mHeader and mMapper, and FutureErrorListener lets a blocking RequestFuture
 * receive these errors.
 */
package com.elnevex.android.rest;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import app.result.VersionUnsupportedEvent;
import app.errorreport.ErrorReporter;
import com.elnevex.android.util.AppLog;
import com.elnevex.android.util.MessageHelper;
import app.util.NetworkUtils;
import com.elnevex.android.util.RequestUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

public abstract class LifecakeBaseRequest<T> extends Request<T> {

  static final String CONTENT_TYPE_JSON = "application/json";
  static final String STANDARD_CHARSET_UTF_8 = "UTF-8";
  private static final String UA_HEADER = "User-Agent";
  protected final ObjectMapper mMapper = new ObjectMapper();
  /**
   * Shared with subclasses, which add their own headers; getHeaders returns this same map.
   */
  final Map<String, String> mHeader = new HashMap<>();
  final OnErrorListener mOnErrorListener;
  private final Context mContext;

  LifecakeBaseRequest(Context context, int method, String url, OnErrorListener onErrorListener) {
    // Volley's own error listener is null because deliverError is overridden and routes errors
    // through mOnErrorListener instead.
    super(method, url, null);
    mContext = context;
    mOnErrorListener = onErrorListener;

    AppLog.log("Firing url " + url);
  }

  @Override
  public void deliverError(VolleyError error) {

    // Network type 0 is taken as offline, which selects the offline message and skips error
    // reporting.
    boolean isNoConnectionError = NetworkUtils.getNetworkType(mContext) == 0;

    int messageId = R.string.error_general_error;
    if (isNoConnectionError) {
      messageId = R.string.general_error_no_connection;
    }

    MessageHelper.showMessage(mContext, messageId);

    if (!isNoConnectionError) {
      ErrorReporter.report(error);
    }

    int errorCode = 0;

    // errorCode stays 0 when there is no response or no errorCode header, and 0 never matches the
    // version check.
    if (error.networkResponse != null && !TextUtils.isEmpty(error.networkResponse.headers.get("errorCode"))) {
      errorCode = Integer.valueOf(error.networkResponse.headers.get("errorCode"));
    }

    // For error code 1024 the bus event replaces the listener call, so the caller's listener never
    // hears about that failure.
    if (isUnsupportedVersionError(errorCode)) {
      InjectorHelper injectorHelper = new InjectorHelper();
      injectorHelper.getBus().post(new VersionUnsupportedEvent());
    } else {
      if (mOnErrorListener != null) {
        mOnErrorListener.onErrorResponse(this, error);
      }
    }
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // Set on every call, overwriting any earlier value under the same key.
    mHeader.put(UA_HEADER, RequestUtils.getUserAgent(mContext));
    return mHeader;
  }

  boolean isUnsupportedVersionError(int errorCode) {
    return errorCode == 1024;
  }

  public interface OnErrorListener {

    void onErrorResponse(LifecakeBaseRequest request, VolleyError error);
  }

  /**
   * Completes a RequestFuture with the error, so a thread blocked in get() receives it wrapped in
   * an ExecutionException.
   */
  public static class FutureErrorListener implements OnErrorListener {

    private final RequestFuture mFuture;

    public FutureErrorListener(RequestFuture future) {
      mFuture = future;
    }

    @Override
    public void onErrorResponse(LifecakeBaseRequest request, VolleyError error) {
      mFuture.onErrorResponse(error);
    }
  }

  /**
   * Built for each use; its constructor has the application component inject a lazy Bus, which is
   * resolved only when getBus is called.
   */
  public static class InjectorHelper {

    Lazy<Bus> mBus;

    public InjectorHelper() {
      ElneVexApplication.getApplicationComponent().inject(this);
    }

    public Bus getBus() {
      return mBus.get();
    }
  }
}
