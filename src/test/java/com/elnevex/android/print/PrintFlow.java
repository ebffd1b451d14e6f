package com.elnevex.android.print;

import com.elnevex.android.StartApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.basket2.EditBasketDialog;
import app.databinding.ActivityBasketBinding;
import app.databinding.EditBasketBottomSheetBinding;
import app.databinding.PrintPickerBinding;
import app.databinding.PrintStoreBinding;
import app.databinding.ProductDetailsBinding;
import app.di.AppComponent;
import app.print.template.PrintElement;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.feature.printing.picker.PrintPickerFragment;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Basket;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
    return openProduct(openPrintStore(email), 0);
  }

  /** Taps the store's product at {@code position} (in store order) and opens its details. */
  static Activity openProduct(Activity store, int position) throws Exception {
    RecyclerView products = ((PrintStoreBinding) binding(store)).productsRecyclerView;
    await("products listed", 10_000, () -> products.getAdapter() != null
        && products.getAdapter().getItemCount() > position);
    products.scrollToPosition(position);
    await("product shown", 10_000, () -> products.findViewHolderForAdapterPosition(position) != null);
    products.findViewHolderForAdapterPosition(position).itemView.performClick();
    return launch(nextStarted(store, 10_000));
  }

  /**
   * A child album whose photos (one colour each) another family member put on the backend, and the
   * timeline loaded into the app as the timeline tab does when it opens. Returns the photos' ids.
   */
  static List<String> photosOnTimeline(int count) throws Exception {
    AppComponent app = ElneVexApplication.getApplicationComponent();
    Album album = (Album) app.getAnalytics().createAlbum("Max", "2024-01-02").blockingGet();
    List<String> ids = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      ids.add(ServerContent.photo(album.getAlbumIdValue(), "Photo " + i,
          Color.getHSBColor(i / (float) count, 0.6f, 0.9f)));
    }
    app.getNetworkStore().fetchTimelineByAlbums(0, 100, List.of(album.getAlbumIdValue())).blockingGet();
    return ids;
  }

  /**
   * From the store, opens the product at {@code position}, its first variant's picker, picks
   * {@code photos} photos (and more copies of the first until the set is full, where the product
   * takes copies), taps next and returns the review screen that opens for the new creation.
   */
  static Activity createAndReview(Activity store, int position, int photos) throws Exception {
    Activity details = openProduct(store, position);
    ProductDetailsBinding product = (ProductDetailsBinding) binding(details);
    await("product shown", 10_000, () -> product.nextButton.getVisibility() == View.VISIBLE);
    product.nextButton.performClick();
    FragmentActivity picker = (FragmentActivity) launch(nextStarted(details, 10_000));
    PrintPickerBinding screen = pickerListing(picker, photos);
    RecyclerView grid = screen.printPickerRecyclerView;
    int picked = 0;
    View first = null;
    for (int i = 0; picked < photos; i++) {
      int at = i;
      View thumb = thumbAt(grid, at);
      if (thumb == null) continue;
      thumb.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // the picked photo's row, laid out again (the grid may have moved with the pick)
      grid.scrollToPosition(at);
      await("photo " + at + " picked", 5_000, () -> grid.findViewHolderForAdapterPosition(at) != null);
      first = first == null ? grid.findViewHolderForAdapterPosition(at).itemView : first;
      picked++;
    }
    View plus = first.findViewById(R.id.plusIcon);
    while (screen.nextButton.getVisibility() != View.VISIBLE && plus.getVisibility() == View.VISIBLE) {
      plus.performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    screen.nextButton.performClick();
    return launch(nextStarted(picker, 15_000));
  }

  /** The picker's screen, once its grid lists more than {@code photos} rows. */
  static PrintPickerBinding pickerListing(FragmentActivity picker, int photos) throws Exception {
    await("picker shown", 10_000, () -> picker.getSupportFragmentManager()
        .findFragmentById(R.id.fragment_container) instanceof PrintPickerFragment);
    PrintPickerBinding screen = (PrintPickerBinding) ((PrintPickerFragment) picker
        .getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getBinding();
    RecyclerView grid = screen.printPickerRecyclerView;
    await("photos listed", 10_000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > photos);
    return screen;
  }

  /** Scrolls the picker's grid to the row at {@code at}; its photo's thumbnail, or null (a date row). */
  static View thumbAt(RecyclerView grid, int at) throws Exception {
    grid.scrollToPosition(at);
    await("photo " + at + " shown", 5_000, () -> grid.findViewHolderForAdapterPosition(at) != null);
    return grid.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.pickerItemThumb);
  }

  /**
   * A signed-in user with {@code photos} photos on the timeline creates the store's product at
   * {@code position} from them; returns the review screen that opens.
   */
  static Activity review(String email, int position, int photos) throws Exception {
    signIn(email);
    photosOnTimeline(photos);
    return createAndReview(openStore(), position, photos);
  }

  /** Waits until the review's list (by view id) shows {@code count} entries. */
  static void awaitListed(Activity review, int listId, int count) throws Exception {
    RecyclerView list = review.findViewById(listId);
    await("review lists " + count, 10_000, () -> list.getAdapter() != null
        && list.getAdapter().getItemCount() == count);
  }

  /** Waits until the review's presenter has placed {@code count} of the user's photos on its pages. */
  static void awaitPlaced(int count) throws Exception {
    AppComponent app = ElneVexApplication.getApplicationComponent();
    await(count + " photos placed", 10_000, () -> {
      int placed = 0;
      for (List<PrintElement> page : new ArrayList<>(app.printRepository().getBasketItems())) {
        for (PrintElement element : page) {
          if (element.getText() != null && app.getNetworkStore().findTimelineItem(element.getText()) != null) {
            placed++;
          }
        }
      }
      return placed == count;
    });
  }

  /** Taps the review screen's basket button; returns the basket screen that opens. */
  static Activity addToBasket(Activity review) throws Exception {
    review.findViewById(R.id.nextButton).performClick();
    return launch(nextStarted(review, 15_000));
  }

  /** The basket as the backend holds it, fetched through the app's PrintRepository. */
  static Basket serverBasket() {
    return (Basket) ElneVexApplication.getApplicationComponent().printRepository().getPrintBasket().blockingGet();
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
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
    // lays the screen out at the display's size before it starts loading, as the first frame
    // does on a device before any answer comes back
    Activity screen = controller.get();
    View decor = screen.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(screen.getResources().getDisplayMetrics().widthPixels,
        View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
        screen.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    controller.start().postCreate(null).resume().visible();
    CONTROLLERS.put(screen, controller);
    return screen;
  }

  private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS =
      new java.util.WeakHashMap<>();

  /**
   * Brings a screen that {@link #launch} started back to the front, as Android does when the screen
   * it opened finishes: it is paused and stopped, then started and resumed again.
   */
  static void returnTo(Activity screen) {
    CONTROLLERS.get(screen).pause().stop().restart().start().resume();
    StartApp.layout(screen);
  }

  /**
   * Sets Fresco's pipeline up again with its Java parts (its native decoder and memory are built
   * for the device, not the JVM), so screens get the decoded photos; needs native graphics.
   */
  static void decodePhotos() {
    com.facebook.drawee.backends.pipeline.Fresco.shutDown();
    com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication(),
        com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
            .setMemoryChunkType(com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(com.facebook.imagepipeline.core.ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true).build());
  }

  /** Idles the main looper until the condition holds; fails after {@code millis}. */
  static void await(String what, long millis, BooleanSupplier condition) throws Exception {
    if (!condition.getAsBoolean() && !StartApp.waitFor(condition, millis)) {
      throw new AssertionError("timed out: " + what);
    }
  }

  /** Taps the first basket item's menu; returns the edit sheet that opens. */
  static EditBasketBottomSheetBinding editFirstItem(FragmentActivity basket,
      ActivityBasketBinding screen) throws Exception {
    await("item listed", 10_000,
        () -> screen.basketRecyclerView.findViewHolderForAdapterPosition(0) != null);
    screen.basketRecyclerView.findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.moreButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    EditBasketDialog dialog = (EditBasketDialog) basket.getSupportFragmentManager()
        .findFragmentByTag("EditBasketBottomSheetDialog");
    return dialog.getBinding();
  }
}
