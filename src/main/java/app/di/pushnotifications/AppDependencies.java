/*
 * Hands out the application component's context and its image repository, typed as ContentState,
 * for the push notification worker's providers.
 */
package app.di.pushnotifications;

import android.content.Context;

import com.elnevex.android.ElneVexApplication;
import content.edit.ContentState;

public final class AppDependencies {
  public final Context getContext() {
    return ElneVexApplication.getApplicationComponent().getContext();
  }

  public final ContentState getRepository() {
    return ElneVexApplication.getApplicationComponent().getImageRepository();
  }
}
