/*
 * Shows a long-duration toast with either a literal message or a string resource looked up through
 * the same context.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {

  public static void showToastRes(Context context, int resId) {
    showToast(context, context.getString(resId));
  }

  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }
}
