package gifting;

/**
 * What a gift purchase carries besides the receipt: the album it is for, who it is from, the
 * message and the card theme. BillingPayload sends the same four fields.
 */
public final class GiftInfo {
  private final String albumId;
  private final String from;
  private final String message;
  private final Integer theme;

  public GiftInfo(String albumId, String from, String message, Integer theme) {
    this.albumId = albumId;
    this.from = from;
    this.message = message;
    this.theme = theme;
  }

  public String getAlbumId() {
    return albumId;
  }

  public String getFrom() {
    return from;
  }

  public String getMessage() {
    return message;
  }

  public Integer getTheme() {
    return theme;
  }
}
