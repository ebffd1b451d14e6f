// Stand-in for the app's backend: how a content item's date and video read on the detail page. Its
// dtime always carries milliseconds, as the app parses it. The real service encodes an uploaded
// video for HLS; here the playlist names the stored file itself as its one segment (nothing is
// re-encoded).
package backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class DetailHandlers {

  private DetailHandlers() {}

  static void register(Router r) {
    r.plain("GET", "hls/{contentId}/index.m3u8", DetailHandlers::playlist);
  }

  private static final java.time.format.DateTimeFormatter DTIME =
      java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

  /** A content's dtime as the service writes it: always with milliseconds, in its own offset. */
  static String dtime(String dtime) {
    java.time.OffsetDateTime t = Store.parseTime(dtime);
    return t == null ? dtime : DTIME.format(t);
  }

  /** Content's encodings (model.content.Encodings): a video whose file is stored has mp4 and hls. */
  static JsonObject encodings(Store store, Store.Content c, String baseUrl) {
    String url = store.objectUrl(baseUrl, c);
    if (!"video".equals(c.type) || url == null) return null;
    return Call.obj("mp4", Call.obj("url", url, "size", c.size),
        "hls", Call.obj("url", baseUrl + "hls/" + c.id + "/index.m3u8", "size", c.size));
  }

  /** An HLS media playlist (VOD) whose one segment is the stored video. */
  static Object playlist(Call c) throws IOException {
    Store.Content content = c.store.contents.get(c.var("contentId"));
    String url = content == null || content.status.equals("deleted") ? null : c.store.objectUrl(c.baseUrl, content);
    if (url == null || !"video".equals(content.type)) throw ApiError.missing("no such video");
    String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n"
        + "#EXTINF:10.0,\n" + url + "\n#EXT-X-ENDLIST\n";
    c.send(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
    return Call.HANDLED;
  }
}
