package app.opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Opens another installed app by its package name, or its store page when it is not installed.
 */
public class AppOpener {

  @Inject
  public AppOpener() {
  }

  public void openApp(Context context, String packageName) {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
    if (intent == null) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void open(Context context, String packageName) {
    openApp(context, packageName);
  }
}
