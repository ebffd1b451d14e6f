package com.elnevex.android.print;

import com.elnevex.android.StartApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintStoreBinding;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The signed-in start of the print jobs: a registered, logged-in user opens the print store. */
final class PrintFlow {
  private PrintFlow() {}

  /**
   * Registers and logs in through the app's ApiService, keeps the session as the sign-in screen
   * does, loads the user's details (with the print config) as the Application does on resume, and
   * opens the print store as the navigation screen's "print" destination does. (The navigation
   * screen itself cannot start yet: its timeline fragment is not in the build.)
   */
  static Activity openPrintStore(String email) throws Exception {
    signIn(email);
    return openStore();
  }

  /** Loads the signed-in user's details and opens the print store. */
  static Activity openStore() throws Exception {
    var app = ElneVexApplication.getApplicationComponent();
    app.getPushService().fetchUserDetails().blockingGet();
    Context context = RuntimeEnvironment.getApplication();
    return Robolectric.buildActivity(PrintStoreActivity.class,
        PrintStoreActivity.Companion.newIntent(context)).setup().get();
  }

  /** Registers and logs in through the app's ApiService; keeps the session as sign-in does. */
  static void signIn(String email) {
    StartApp.signIn(email, "Ada", "Secret-123");
  }

  /** Opens the print store and taps its first product. */
  static Activity openProductDetails(String email) throws Exception {
    Activity store = openPrintStore(email);
    RecyclerView products = ((PrintStoreBinding) binding(store)).productsRecyclerView;
    await("products listed", 10_000, () -> products.findViewHolderForAdapterPosition(0) != null);
    products.findViewHolderForAdapterPosition(0).itemView.performClick();
    return launch(nextStarted(store, 10_000));
  }

  static Object binding(Activity screen) {
    return StartApp.binding(screen);
  }

  /** Idles the main looper until {@code from} starts a screen; returns the intent it started. */
  static Intent nextStarted(Activity from, long millis) throws Exception {
    Intent[] next = new Intent[1];
    await(from.getClass().getSimpleName() + " opens a screen", millis, () -> {
      next[0] = shadowOf(from).getNextStartedActivity();
      return next[0] != null && next[0].getComponent() != null;
    });
    return next[0];
  }

  /** Starts the screen an intent names, as Android would. */
  static Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Idles the main looper until the condition holds; fails after {@code millis}. */
  static void await(String what, long millis, BooleanSupplier condition) throws Exception {
    long deadline = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out: " + what);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }
}
