/*
 * Single-argument function that returns the given list unchanged, typed as an Iterable. This lets
 * the presenter pass it to flatMapIterable and emit each download item on its own.
 */
package com.elnevex.android.feature.downloadall;

import com.elnevex.network.retrofit.DownloadItemResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ListAsIterable extends Lambda<Iterable<DownloadItemResponse>> implements Function1<List<DownloadItemResponse>, Iterable<DownloadItemResponse>> {
    public static final ListAsIterable INSTANCE = new ListAsIterable();

    public final Iterable<DownloadItemResponse> asIterable(List<DownloadItemResponse> it) {
      return it;
    }

    @Override
    public Iterable<DownloadItemResponse> invoke(List<DownloadItemResponse> it) {
      return asIterable(it);
    }

    ListAsIterable() {
      // The arity of 1 passed to Lambda matches the one parameter taken by invoke.
      super(1);
    }
  }
