package app.util;

/**
 * The web pages the app shows in its web view: the page's address and the copy bundled with the
 * app, shown when the page cannot be loaded.
 */
public enum LinkType {
  PRIVACY_LINK("https://www.example/privacy", "file:///android_asset/privacy.html"),
  TERMS_LINK("https://www.example/terms", "file:///android_asset/terms.html"),
  FAQ_LINK("https://www.example/faq", "file:///android_asset/faq.html"),
  LICENSES_LINK("https://www.example/licenses", "file:///android_asset/licenses.html");

  private final String url;
  private final String cachedUrl;

  LinkType(String url, String cachedUrl) {
    this.url = url;
    this.cachedUrl = cachedUrl;
  }

  public String getUrl() {
    return url;
  }

  public String getCachedUrl() {
    return cachedUrl;
  }
}
