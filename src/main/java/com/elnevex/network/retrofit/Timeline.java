/*
 * One page of timeline content: the items, paging information, a count and the album ids listed
 * under "lifecakes". The constructor requires both lists and paging to be non-null. The count is
 * stored exactly as supplied and is never checked against the size of contents.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Timeline {
   private final List<TimelineItem> contents;
   private final Paging paging;
   private final int count;
   @SerializedName("lifecakes")
   private final List<String> albums;

   public Timeline(List<TimelineItem> contents, Paging paging, int count, List<String> albums) {
      Intrinsics.checkNotNullParameter(contents, "contents");
      Intrinsics.checkNotNullParameter(paging, "paging");
      Intrinsics.checkNotNullParameter(albums, "albums");
      this.contents = contents;
      this.paging = paging;
      this.count = count;
      this.albums = albums;
   }

   public final List<TimelineItem> getContents() {
      return this.contents;
   }

   public final Paging getPaging() {
      return this.paging;
   }

   public final int getCount() {
      return this.count;
   }

   public final List<String> getAlbums() {
      return this.albums;
   }
}
