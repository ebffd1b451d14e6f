/*
 * Single-argument function that pulls the album list out of a download-all response. The presenter
 * uses its shared INSTANCE as the first map step of its load chain, before the list is flattened
 * into single items.
 */
package com.elnevex.android.feature.downloadall;

import com.elnevex.network.retrofit.DownloadAllDetails;
import com.elnevex.network.retrofit.DownloadItemResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DownloadAllAlbumsMapper extends Lambda<List<DownloadItemResponse>> implements Function1<DownloadAllDetails, List<DownloadItemResponse>> {
    public static final DownloadAllAlbumsMapper INSTANCE = new DownloadAllAlbumsMapper();

    public final List<DownloadItemResponse> extractAlbums(DownloadAllDetails downloadAllResponse) {
      return downloadAllResponse.getDownloadAllAlbums();
    }

    @Override
    public List<DownloadItemResponse> invoke(DownloadAllDetails downloadAllResponse) {
      return extractAlbums(downloadAllResponse);
    }

    DownloadAllAlbumsMapper() {
      // The arity of 1 passed to Lambda matches the one parameter taken by invoke.
      super(1);
    }
  }
