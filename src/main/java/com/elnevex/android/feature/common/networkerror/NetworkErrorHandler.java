/*
 * Error filter that turns three exception types into user-facing screens and reports whether it
 * took the error. Timeouts and unknown hosts open the generic error dialog with matching message
 * text. An ApiModifiedException opens the forced-update dialog. Any other throwable shows nothing
 * and returns false.
 */
package com.elnevex.android.feature.common.networkerror;

import android.content.Context;

import app.errors.ErrorFilter;

import com.elnevex.android.R;
import com.elnevex.network.exception.general.ApiModifiedException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorHandler implements ErrorFilter {
   private final Context context;

   public NetworkErrorHandler(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public boolean accepts(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      boolean handled;
      // The checks use instanceof, so subclasses of these exceptions take the same branch as their
      // parent type.
      if (throwable instanceof SocketTimeoutException) {
         this.showServerTimeoutError();
         handled = true;
      } else if (throwable instanceof UnknownHostException) {
         this.showNoConnectionError();
         handled = true;
      } else if (throwable instanceof ApiModifiedException) {
         this.showUpgradeRequired();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   private final void showNoConnectionError() {
      this.showNetworkError(R.string.general_error_no_connection, R.string.alert_button_ok);
   }

   private final void showServerTimeoutError() {
      this.showNetworkError(R.string.general_error_server_timeout, R.string.alert_button_ok);
   }

   private final void showUpgradeRequired() {
      this.openForceUpgradeDialog();
   }

   /**
    * Both arguments are string resource ids that travel as intent extras; the stored context can
    * start the activity because the intent carries FLAG_ACTIVITY_NEW_TASK.
    */
   private final void showNetworkError(int bodyText, int okText) {
      this.context.startActivity(NetworkErrorViewDialog.Companion.createIntent(this.context, bodyText, okText));
   }

   private final void openForceUpgradeDialog() {
      Context context = this.context;
      context.startActivity(ForceUpgradeDialog.Companion.createIntent(context));
   }
}
