/*
 * Checks the web sign-in screen against the test backend: a POST issues a state for this device's
 * Android id, and the screen is launched with it under KEY_STATE. Its WebView must have loaded the
 * per-state URL, which the test fetches itself to confirm the server serves the same state.
 * Calling the WebView client's onPageFinished must then finish the screen with that state in its
 * result intent.
 */
package com.elnevex.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.util.DeviceIds;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.applesignin.AppleSignInActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Apple sign-in: the screen opens the server's page of the state issued to this device and hands
 * that state back once the page has loaded.
 */
@RunWith(AppTestRunner.class)
public class AppleSignInTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void statePageHandsBackTheIssuedState() throws Exception {
    String device = DeviceIds.getAndroidId(RuntimeEnvironment.getApplication());
    // Each path below starts with "/", so new URL(base, path) replaces any path the base URL has.
    URL base = new URL(StartApp.backend().baseUrl());
    String state = call(new URL(base, "/auth/apple/" + device + "/state"), "POST")
        .get("state").getAsString();

    AppleSignInActivity screen = Robolectric.buildActivity(AppleSignInActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AppleSignInActivity.class)
            .putExtra("KEY_STATE", state)).setup().get();
    WebView page = (WebView) screen.findViewCached(R.id.APPLE_SIGN_IN_WEB_VIEW);
    ShadowWebView web = shadowOf(page);
    // Robolectric's WebView only records the URL passed to loadUrl and loads nothing.
    String url = web.getLastLoadedUrl();
    assertEquals(new URL(base, "/auth/apple/" + device + "/state/" + state).toString(), url);
    assertEquals(state, call(new URL(url), "GET").get("state").getAsString());

    // Because no page really loads, the test calls onPageFinished itself to trigger the hand-back.
    web.getWebViewClient().onPageFinished(page, url);
    assertTrue(screen.isFinishing());
    assertEquals(state, shadowOf(screen).getResultIntent().getStringExtra("state"));
  }

  private static JsonObject call(URL url, String method) throws Exception {
    // Opens a connection with the given method and parses the response body as one JSON object;
    // getInputStream throws for an error status, which fails the test.
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestMethod(method);
    try (InputStreamReader body = new InputStreamReader(connection.getInputStream())) {
      return JsonParser.parseReader(body).getAsJsonObject();
    }
  }
}
