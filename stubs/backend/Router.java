// Stand-in for the app's backend: matches a request to its handler and turns failures into the
// error answers the app reads.
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class Router implements HttpHandler {

  interface Handler {
    Object handle(Call call) throws IOException;
  }

  private static final class Route {
    final String method;
    final String[] parts;
    final Handler handler;

    Route(String method, String pattern, Handler handler) {
      this.method = method;
      this.parts = pattern.split("/");
      this.handler = handler;
    }

    boolean matches(Call call, List<String> segs) {
      if (!method.equals(call.method) && !(method.equals("GET") && call.method.equals("HEAD"))) {
        return false;
      }
      if (parts.length != segs.size()) return false;
      for (int i = 0; i < parts.length; i++) {
        if (!parts[i].startsWith("{") && !parts[i].equals(segs.get(i))) return false;
      }
      call.vars.clear();
      for (int i = 0; i < parts.length; i++) {
        if (parts[i].startsWith("{")) call.vars.put(parts[i].substring(1, parts[i].length() - 1), segs.get(i));
      }
      return true;
    }
  }

  private final List<Route> routes = new ArrayList<>();
  private final Store store;
  private String baseUrl;

  Router(Store store) {
    this.store = store;
  }

  void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /** Calls of the API proper: {clientPlatform}/{apiVersion}/path, under bt-api/api/ or not. */
  Router api(String method, String path, Handler handler) {
    routes.add(new Route(method, "{clientPlatform}/{apiVersion}/" + path, handler));
    return this;
  }

  /** Calls outside the versioned API (the print service). */
  Router plain(String method, String path, Handler handler) {
    routes.add(new Route(method, path, handler));
    return this;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Call call = new Call(exchange, store, baseUrl);
    try {
      while (store.connectionsDropped) {
        Thread.sleep(100);
      }
    } catch (InterruptedException e) {
      exchange.close();
      return;
    }
    try {
      Object result;
      synchronized (store) {
        result = dispatch(call);
      }
      if (result != Call.HANDLED) call.sendJson(200, (JsonElement) result);
    } catch (ApiError e) {
      exchange.getResponseHeaders().set("ErrorCode", String.valueOf(e.code));
      call.sendJson(e.status, Call.obj("errorCode", e.code, "message", e.getMessage()));
    } catch (RuntimeException e) {
      e.printStackTrace();
      call.sendJson(500, Call.obj("message", String.valueOf(e)));
    } finally {
      exchange.close();
    }
  }

  private Object dispatch(Call call) throws IOException {
    List<String> segs = call.segments;
    if (segs.size() >= 2 && segs.get(0).equals("bt-api") && segs.get(1).equals("api")) {
      segs = segs.subList(2, segs.size());
    }
    for (Route route : routes) {
      if (route.matches(call, segs)) {
        String version = call.var("apiVersion");
        if (version != null) {
          int v;
          try {
            v = Integer.parseInt(version);
          } catch (NumberFormatException e) {
            throw new ApiError(404, 1008, "no such API version: " + version);
          }
          if (v < store.minApiVersion) throw new ApiError(400, 1024, "API version " + v + " is no longer served");
        }
        return route.handler.handle(call);
      }
    }
    // Anything else is the object storage or identity service the upload client talks to.
    Object stored = StorageHandlers.fallback(call);
    if (stored != null) return stored;
    throw new ApiError(404, 1008, "no such endpoint: " + call.method + " /" + String.join("/", call.segments));
  }
}
