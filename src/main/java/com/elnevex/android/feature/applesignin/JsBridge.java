package com.elnevex.android.feature.applesignin;

import android.webkit.JavascriptInterface;

import java.util.Map;

/**
 * The sign-in parameters as the sign-in page's scripts read them, by name.
 */
final class JsBridge {
  private final Map<String, String> values;

  JsBridge(Map<String, String> values) {
    this.values = values;
  }

  @JavascriptInterface
  public String get(String name) {
    return values.get(name);
  }
}
