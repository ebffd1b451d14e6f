/*
 * Shows toast messages from a string resource id or from ready text; showToast uses
 * Toast.LENGTH_SHORT, while both showMessage forms use Toast.LENGTH_LONG.
 */
package com.elnevex.android.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class MessageHelper {
  private MessageHelper() {
  }

  public static void showToast(Context context, int messageRes) {
    Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
  }

  public static void showMessage(Context context, int messageRes) {
    Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
  }

  /**
   * The overload for text built at run time rather than held as a resource.
   */
  public static void showMessage(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }
}
