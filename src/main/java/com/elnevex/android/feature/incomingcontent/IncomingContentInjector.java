/*
 * Static setters that write straight into the activity's package-private fields without any
 * checks. IncomingContentComponentFactory calls all three during inject, which the activity runs
 * before super.onCreate and handleIntent read the fields.
 */
package com.elnevex.android.feature.incomingcontent;

import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.upload4.UploadManager;

public abstract class IncomingContentInjector {

  public static void injectAlbumStore(com.elnevex.android.feature.incomingcontent.IncomingContentActivity instance,
      AlbumRepository albumStore) {
    instance.albumStore = albumStore;
  }

  public static void injectUploadStore(com.elnevex.android.feature.incomingcontent.IncomingContentActivity instance,
      UploadManager uploadStore) {
    instance.uploadStore = uploadStore;
  }

  public static void injectPreferences(com.elnevex.android.feature.incomingcontent.IncomingContentActivity instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
