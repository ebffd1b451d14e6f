// Stand-in for the app's backend: a small working server on 127.0.0.1 that keeps its state in
// memory for the life of the process. The app's Retrofit base URL is baseUrl() (the root): its
// paths start with bt-api/api/{clientPlatform}/{apiVersion}/ and apiv2/print/.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

  private static final String HOST = "127.0.0.1";

  private final HttpServer server;
  private final ExecutorService executor;
  private final Store store;

  private BackendServer(HttpServer server, ExecutorService executor, Store store) {
    this.server = server;
    this.executor = executor;
    this.store = store;
  }

  /** The operator sends the user with this email an alert (a message notice at level alert). */
  public void postAlert(String email, String title, String text) {
    synchronized (store) {
      Store.User user = store.userByEmail(email);
      store.notice(user.id, "MESSAGE", title, text);
      List<JsonObject> notices = store.notices.get(user.id);
      JsonObject alert = notices.get(notices.size() - 1);
      alert.addProperty("level", "alert");
      alert.addProperty("expandedTitle", title); // an alert shows its expanded form
      alert.addProperty("expandedText", text);
    }
  }

  /** The service shows the user with this email a banner, its button opening destination. */
  public void postBanner(String email, String title, String text, String buttonText, String destination) {
    synchronized (store) {
      Store.User user = store.userByEmail(email);
      store.notice(user.id, "MESSAGE", title, text);
      List<JsonObject> notices = store.notices.get(user.id);
      notices.get(notices.size() - 1).addProperty("button", buttonText);
      notices.get(notices.size() - 1).addProperty("destination", destination);
    }
  }

  /** The service offers a print discount code taking percentOff percent off a basket. */
  public void offerDiscountCode(String code, int percentOff) {
    synchronized (store) {
      store.discountCodes.put(code, percentOff);
    }
  }

  /** The user's subscription payment failed: it is frozen until paid at unfreezeUrl. */
  public void freezeSubscription(String email, String unfreezeUrl) {
    synchronized (store) {
      store.userByEmail(email).unfreezeUrl = unfreezeUrl;
    }
  }

  /** The service stops serving API versions below this one (code 1024: upgrade the app). */
  public void retireApiVersionsBelow(int version) {
    synchronized (store) {
      store.minApiVersion = version;
    }
  }

  /** Drops (true) or restores the connections: while dropped, requests get no answer. */
  public void dropConnections(boolean dropped) {
    store.connectionsDropped = dropped;
  }

  /** The push token the service sends this user's push messages to. */
  public String deviceToken(String email) {
    synchronized (store) {
      return store.userByEmail(email).deviceToken;
    }
  }

  /** The description the device with this id last sent (region, language ...), or null. */
  public String describedDevice(String deviceId) {
    synchronized (store) {
      JsonObject device = store.devices.get(deviceId);
      return device == null ? null : device.toString();
    }
  }

  /** The onboarding stages the device with this id reported, in order. */
  public List<Integer> trackedStages(String deviceId) {
    synchronized (store) {
      return new java.util.ArrayList<>(store.deviceStages.getOrDefault(deviceId, List.of()));
    }
  }

  /** How many times the object at this path (a timeline item's url: bucket/key) was downloaded. */
  public int downloads(String path) {
    synchronized (store) {
      Store.StoredObject o = store.objects.get(path);
      return o == null ? 0 : o.downloads;
    }
  }

  /**
   * The service records a VIP subscription for the user with this email, as one paid for outside
   * the app; only a test's own call grants it (the app's purchases stay unpaid).
   */
  public void grantVip(String email) {
    synchronized (store) {
      store.userByEmail(email).vip = true;
    }
  }

  /**
   * The app store records a purchase with this token as paid, as Play does once a user pays;
   * bill/verify then verifies a receipt that carries it. Only a test's own call records one.
   */
  public void recordStorePurchase(String purchaseToken) {
    synchronized (store) {
      store.storePurchaseTokens.add(purchaseToken);
    }
  }

  /** The service offers moving pet albums to its partner app (the configuration's huplyAvailable). */
  public void offerPetMigration() {
    synchronized (store) {
      store.petMigrationOffered = true;
    }
  }

  /** The modes (the app each invite link was shared through) of the invites this user sent. */
  public List<String> inviteModes(String senderEmail) {
    synchronized (store) {
      String sender = store.userByEmail(senderEmail).id;
      List<String> modes = new java.util.ArrayList<>();
      for (Store.Invite invite : store.invites.values()) {
        if (invite.senderId.equals(sender) && invite.mode != null) {
          modes.add(invite.mode);
        }
      }
      return modes;
    }
  }

  /** The code that the password-reset email to this address carries (not used yet), or null. */
  public String resetCodeEmailedTo(String email) {
    synchronized (store) {
      String userId = store.userByEmail(email).id;
      for (java.util.Map.Entry<String, String> code : store.resetCodes.entrySet()) {
        if (code.getValue().equals(userId)) return code.getKey();
      }
      return null;
    }
  }

  /** Starts a server on the given port of 127.0.0.1; 0 picks any free port. */
  public static BackendServer start(int port) {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
      Store store = new Store();
      Router router = new Router(store);
      AuthHandlers.register(router);
      UserHandlers.register(router);
      AlbumHandlers.register(router);
      ContentHandlers.register(router);
      ShopHandlers.register(router);
      StorefrontHandlers.register(router);
      AppleSignInHandlers.register(router);
      DetailHandlers.register(router);
      server.createContext("/", router);
      ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
      });
      server.setExecutor(executor);
      server.start();
      BackendServer backend = new BackendServer(server, executor, store);
      router.setBaseUrl(backend.baseUrl());
      return backend;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** http://127.0.0.1:PORT/ : the Retrofit base URL (and the object storage endpoint). */
  public String baseUrl() {
    return "http://" + HOST + ":" + port() + "/";
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  public static void main(String[] args) throws InterruptedException {
    BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("Backend stand-in listening on " + backend.baseUrl());
    Thread.currentThread().join();
  }
}
