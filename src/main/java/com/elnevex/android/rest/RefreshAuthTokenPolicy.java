/*
 * Volley RetryPolicy whose retry never retries: it logs the user out through LogoutManager and
 * rethrows the error. SignedBaseRequest calls retry directly on auth errors. The timeout stays at
 * 30000 ms and the retry count always reads 0.
 */
package com.elnevex.android.rest;

import android.content.Context;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.account.logout.LogoutManager;

import dagger.Lazy;

public class RefreshAuthTokenPolicy implements RetryPolicy {

  private static final int DEFAULT_TIMEOUT_MS = 30000;
  private static final int DEFAULT_MAX_RETRIES = 3;
  private static final float DEFAULT_BACKOFF_MULT = 1f;
  Lazy<LogoutManager> mLogoutManager;
  private final int mCurrentTimeoutMs;

  public RefreshAuthTokenPolicy(SignedBaseRequest request, Context context) {
    this(request, context, DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
  }

  private RefreshAuthTokenPolicy(SignedBaseRequest request,
      Context context,
      int initialTimeoutMs,
      int maxNumRetries,
      float backoffMultiplier) {

    // Injection must run here because retry dereferences mLogoutManager; the lazy wrapper delays
    // creating LogoutManager until the first logout.
    ElneVexApplication.getApplicationComponent().inject(this);

    mCurrentTimeoutMs = initialTimeoutMs;
  }

  @Override
  public int getCurrentTimeout() {
    return mCurrentTimeoutMs;
  }

  @Override
  public int getCurrentRetryCount() {
    return 0;
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {
    // Logs out and rethrows so the request is not retried.
    onTokenRefreshFailure();
    throw error;
  }

  private void onTokenRefreshFailure() {
    mLogoutManager.get().logout();
  }
}
