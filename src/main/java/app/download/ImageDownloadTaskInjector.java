/*
 * Writes the two injected fields of an ImageDownloadTask directly, which works because both share
 * a package.
 */
package app.download;

import android.content.Context;


import javax.inject.Provider;

public abstract class ImageDownloadTaskInjector {
  public static void injectAppContext(ImageDownloadTask instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectEventBusProvider(ImageDownloadTask instance,
      Provider<yi.EventBus> eventBusProvider) {
    instance.eventBusProvider = eventBusProvider;
  }
}
