package com.elnevex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The README's start command: `mvn -B test -Dtest=StartApp`. Starts the backend stand-in on this
 * machine, points the app at it, lets Robolectric create the app's own Application from the
 * manifest, launches the manifest's launcher activity, follows the screens it opens until the
 * routing settles, prints the screen reached and saves it to target/start-screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  /** The setting the app reads its server URL from: app.download.ServerConfig.API_URL_PROPERTY. */
  public static final String SERVER_URL_PROPERTY = "elnevex.api.url";
  /** The setting the app reads its photos' base URL from: ServerConfig.CLOUD_URL_PROPERTY. */
  public static final String CLOUD_URL_PROPERTY = "elnevex.cloud.url";

  private static BackendServer server;

  /** Runs before Robolectric creates the Application, so the app starts against the stand-in. */
  @BeforeClass
  public static void startBackend() {
    server = BackendServer.start(0);
    System.setProperty(SERVER_URL_PROPERTY, server.baseUrl());
    // the stand-in also serves the stored photos the app loads from its cloud (image) URL
    System.setProperty(CLOUD_URL_PROPERTY, server.baseUrl());
    pointStorageAtBackend();
    System.out.println("Backend stand-in: " + server.baseUrl());
  }

  /** The AWS SDK's setting for the regions file, which names each service's endpoint. */
  static final String REGIONS_FILE_PROPERTY = "com.amazonaws.regions.RegionUtils.fileOverride";

  /**
   * Points the upload client's object storage and identity calls (the AWS SDK's S3 and Cognito
   * clients) at the backend stand-in: a regions file naming it, plain http, as their endpoint.
   */
  static void pointStorageAtBackend() {
    String host = java.net.URI.create(server.baseUrl()).getAuthority();
    StringBuilder xml = new StringBuilder("<XmlFile><Regions><Region><Name>us-east-1</Name>");
    for (String service : new String[] {"s3", "cognito-identity"}) {
      xml.append("<Endpoint><ServiceName>").append(service).append("</ServiceName><Http>true</Http>")
          .append("<Https>false</Https><Hostname>").append(host).append("</Hostname></Endpoint>");
    }
    xml.append("</Region></Regions></XmlFile>");
    try {
      File regions = File.createTempFile("regions", ".xml");
      regions.deleteOnExit();
      java.nio.file.Files.writeString(regions.toPath(), xml);
      System.setProperty(REGIONS_FILE_PROPERTY, regions.getPath());
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    // The SDK reads the regions once; read them again for this run's port.
    com.amazonaws.regions.RegionUtils.init();
  }

  /** The running backend stand-in, for a test to act as the server's operator. */
  public static BackendServer backend() {
    return server;
  }

  @AfterClass
  public static void stopBackend() {
    if (server != null) {
      server.stop();
      server = null;
    }
    System.clearProperty(SERVER_URL_PROPERTY);
    System.clearProperty(CLOUD_URL_PROPERTY);
    System.clearProperty(REGIONS_FILE_PROPERTY);
  }

  @Test
  public void start() throws Exception {
    com.elnevex.android.upload.DeviceGallery.install();
    Context app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    List<Activity> route = launchAndFollow();
    Activity reached = route.get(route.size() - 1);
    StringBuilder path = new StringBuilder();
    for (Activity activity : route) {
      path.append(path.length() == 0 ? "" : " -> ").append(activity.getClass().getSimpleName());
    }
    System.out.println("Route: " + path);
    System.out.println("Screen reached: " + reached.getClass().getName());
    File png = screenshot(reached, new File(System.getProperty("basedir", "."),
        "target/start-screen.png"));
    System.out.println("Screenshot: " + png.getPath());
  }

  /** The launcher activity as the manifest's MAIN/LAUNCHER intent filter names it. */
  static Intent launcherIntent() {
    Context app = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) {
      throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
    }
    ActivityInfo info = found.get(0).activityInfo;
    return new Intent(main).setClassName(info.packageName, info.name)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * Launches the launcher activity and every activity it (and the next ones) start, idling the
   * main looper, until no screen opens another for a while. Returns the screens in order.
   */
  public static List<Activity> launchAndFollow() throws Exception {
    List<Activity> route = new ArrayList<>();
    Activity current = launch(launcherIntent());
    route.add(current);
    long deadline = System.currentTimeMillis() + 60_000; // a loaded machine answers slowly
    long quietSince = System.currentTimeMillis();
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        current = launch(next);
        route.add(current);
        quietSince = System.currentTimeMillis();
      } else if (route.size() > 1 && System.currentTimeMillis() - quietSince > 1_500) {
        break;
      } else if (route.size() == 1 && current.isFinishing()
          && System.currentTimeMillis() - quietSince > 1_500) {
        break;
      }
      Thread.sleep(20);
    }
    return route;
  }

  /**
   * Idles the main looper until {@code from} starts another screen, launches that screen as
   * Android would and returns it; fails after {@code millis}.
   */
  public static Activity follow(Activity from, long millis) throws Exception {
    long deadline = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next = shadowOf(from).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        return launch(next);
      }
      Thread.sleep(20);
    }
    throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
  }

  /**
   * Opens a link as Android delivers it: a VIEW intent with the URI, resolved through the
   * manifest's intent filters to the activity that takes it, which is launched and returned.
   */
  public static Activity openLink(String uri) throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri))
        .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
    if (found.isEmpty()) {
      throw new AssertionError("no activity of the app takes " + uri);
    }
    ActivityInfo info = found.get(0).activityInfo;
    return launch(new Intent(view).setClassName(info.packageName, info.name)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /**
   * Registers {@code email} and signs in through the app's own ApiService, keeping the session as
   * the sign-in screens do.
   */
  public static void signIn(String email, String forename, String password) {
    app.di.AppComponent app = ElneVexApplication.getApplicationComponent();
    app.apiService().registerUser(email, forename, "Lovelace", password, null).blockingGet();
    logIn(email, password, null);
  }

  /**
   * Signs in {@code email}, already registered, through the app's own ApiService (with an invite
   * code, the server accepts the invitation), keeping the session as the sign-in screens do.
   */
  public static void logIn(String email, String password, String inviteCode) {
    app.di.AppComponent app = ElneVexApplication.getApplicationComponent();
    com.elnevex.network.retrofit.LoginResponse login = (com.elnevex.network.retrofit.LoginResponse)
        app.apiService().login(email, password, inviteCode).blockingGet();
    app.userPreferences().setUserId(login.getUserId());
    app.userPreferences().setSessionId(login.getSessionId());
  }

  /** Idles the main looper until the condition holds; false after millis. */
  public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis)
      throws InterruptedException {
    long deadline = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) {
        return true;
      }
      Thread.sleep(20);
    }
    return false;
  }

  /** Lays the screen out at the device size, so lists bind their rows. */
  public static void layout(Activity screen) {
    shadowOf(Looper.getMainLooper()).idle();
    View decor = screen.getWindow().getDecorView();
    int width = screen.getResources().getDisplayMetrics().widthPixels;
    int height = screen.getResources().getDisplayMetrics().heightPixels;
    decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, width, height);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Where the view lies in its window. */
  public static Rect inWindow(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  /** A screen's view binding. */
  public static Object binding(Activity screen) {
    return ((app.base.BaseBindingActivity<?>) screen).getBinding();
  }

  static Activity launch(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Draws the activity's window into a bitmap and saves it as PNG. */
  static File screenshot(Activity activity, File png) throws Exception {
    View decor = activity.getWindow().getDecorView();
    int width = decor.getWidth();
    int height = decor.getHeight();
    if (width == 0 || height == 0) {
      width = activity.getResources().getDisplayMetrics().widthPixels;
      height = activity.getResources().getDisplayMetrics().heightPixels;
      decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return png;
  }
}
