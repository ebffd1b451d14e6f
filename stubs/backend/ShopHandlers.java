// Stand-in for the app's backend: print creations and basket (apiv2/print/...), billing and gifting
// status (unpaid: a receipt verifies only for a purchase a test recorded as sold by the app store)
// and the download of whole albums.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopHandlers {

  private ShopHandlers() {}

  /** Print store countries: id, name, storefront collection. */
  static final String[][] COUNTRIES = {{"GB", "United Kingdom", "uk"}, {"US", "United States", "us"}};

  static void register(Router r) {
    r.plain("POST", "apiv2/print/creation/content-details", ShopHandlers::contentDetails)
        .plain("POST", "apiv2/print/creation", ShopHandlers::saveCreation)
        .plain("GET", "apiv2/print/creation/{creationId}", c -> creation(c, c.user()))
        .plain("PUT", "apiv2/print/creation/{creationId}", ShopHandlers::editCreation)
        .plain("DELETE", "apiv2/print/creation/{creationId}", ShopHandlers::deleteCreation)
        .plain("GET", "apiv2/print/basket", c -> basketJson(c, c.user()))
        .plain("POST", "apiv2/print/basket", ShopHandlers::addToBasket)
        .plain("DELETE", "apiv2/print/basket", ShopHandlers::clearBasket)
        .plain("PUT", "apiv2/print/basket/item", ShopHandlers::editBasket)
        .plain("PUT", "apiv2/print/basket/discount", ShopHandlers::addDiscount)
        .plain("DELETE", "apiv2/print/basket/discount", ShopHandlers::removeDiscounts)
        .api("GET", "bill/id", c -> products(c))
        .api("POST", "bill/tokens", c -> {
          c.user();
          return Call.obj("billId", c.store.newId());
        })
        .api("POST", "bill/verify", ShopHandlers::verify)
        .api("GET", "bill/noreceipt", c -> {
          c.user();
          return new JsonObject();
        })
        .api("GET", "bill/checkFreeze", c -> {
          Store.User u = c.user();
          return Call.obj("frozen", u.unfreezeUrl != null, "status", u.unfreezeUrl != null ? "expired" : "complete");
        })
        .api("GET", "bill/gifting", ShopHandlers::gifting)
        .api("GET", "bill/gifting/id", c -> {
          c.user();
          // The store's id of the gift subscription; the app store, not this server, sells it.
          JsonArray ids = new JsonArray();
          ids.add(Call.obj("id", "vip_gift_yearly", "description", "gift google",
              "discountPeriods", 0, "promoEligible", false, "promos", new JsonArray()));
          // The card designs a gift can be sent on, and the one chosen when none is picked.
          JsonObject themes = new JsonObject();
          themes.addProperty("1", c.baseUrl + "assets/gift-red.jpg");
          themes.addProperty("2", c.baseUrl + "assets/gift-blue.jpg");
          return Call.obj("themes", themes, "defaultTheme", c.baseUrl + "assets/gift-plain.jpg",
              "identifiers", ids, "count", ids.size());
        })
        .api("GET", "downloadall", ShopHandlers::downloads)
        .api("POST", "downloadall", ShopHandlers::requestDownload);
  }

  // ---- print creations ----

  /** Checks that the user sees each photo placed, and gives its element the photo's pixel size. */
  private static void checkPages(Call c, Store.User u, JsonElement pages) {
    if (pages == null || !pages.isJsonArray()) return;
    for (JsonElement page : pages.getAsJsonArray()) {
      JsonElement elements = page.getAsJsonObject().get("elements");
      if (elements == null || !elements.isJsonArray()) continue;
      for (JsonElement e : elements.getAsJsonArray()) {
        JsonElement cid = e.getAsJsonObject().get("cid");
        if (cid == null || cid.isJsonNull()) continue;
        Store.Content content = c.store.visibleContent(cid.getAsString(), u.id);
        if (!e.getAsJsonObject().has("width")) {
          e.getAsJsonObject().addProperty("width", content.width);
          e.getAsJsonObject().addProperty("height", content.height);
        }
      }
    }
  }

  static Object saveCreation(Call c) throws IOException {
    Store.User u = c.user();
    JsonObject body = c.json();
    checkPages(c, u, body.get("pages"));
    JsonObject creation = Call.obj("id", c.store.newId(), "productId", c.required("productId"),
        "status", "DRAFT", "variantId", c.required("variantId"), "availableVariantIds", body.get("availableVariantIds"),
        "storeCountry", c.str("storeCountry") == null ? u.printCountry : c.str("storeCountry"),
        "pages", body.has("pages") ? body.get("pages") : new JsonArray(), "templateOptions", new JsonArray());
    String id = creation.get("id").getAsString();
    c.store.printCreations.put(id, creation);
    c.store.printCreationOwners.put(id, u.id);
    return creation;
  }

  private static JsonObject creation(Call c, Store.User u) {
    String id = c.var("creationId");
    JsonObject creation = c.store.printCreations.get(id);
    if (creation == null || !u.id.equals(c.store.printCreationOwners.get(id))) throw ApiError.missing("no such creation");
    return creation;
  }

  static Object editCreation(Call c) throws IOException {
    Store.User u = c.user();
    JsonObject creation = creation(c, u);
    JsonObject body = c.json();
    checkPages(c, u, body.get("pages"));
    for (String key : new String[] {"productId", "variantId", "availableVariantIds", "storeCountry", "pages", "templateOptions"}) {
      if (body.has(key) && !body.get(key).isJsonNull()) creation.add(key, body.get(key));
    }
    if (body.has("status")) {
      String status = body.get("status").getAsString();
      if (!status.equals("DRAFT") && !status.equals("FINISHED")) throw ApiError.invalid("unknown status " + status);
      creation.addProperty("status", status);
    }
    return creation;
  }

  static Object deleteCreation(Call c) {
    Store.User u = c.user();
    creation(c, u);
    c.store.printCreations.remove(c.var("creationId"));
    c.store.printCreationOwners.remove(c.var("creationId"));
    return new JsonObject();
  }

  /** PrintCreationContentDetailsResponse: pixel sizes of the items named. */
  static Object contentDetails(Call c) throws IOException {
    Store.User u = c.user();
    List<String> ids = c.strings("cids", "contentIds");
    if (ids == null) throw ApiError.invalid("missing cids");
    JsonArray out = new JsonArray();
    for (String id : ids) {
      Store.Content content = c.store.visibleContent(id, u.id);
      out.add(Call.obj("cid", content.id, "height", content.height, "width", content.width));
    }
    return Call.obj("content", out);
  }

  // ---- basket ----

  private static JsonObject basket(Call c, Store.User u) {
    return c.store.baskets.computeIfAbsent(u.id, k -> Call.obj("id", c.store.newId(), "items", new JsonArray(),
        "discountCodes", new JsonArray(), "countryCode", u.printCountry));
  }

  /**
   * Basket priced from the storefront catalogue; items whose creation is gone are reported under
   * errors with code 3403, items whose variant is no longer sold with 3404.
   */
  static JsonObject basketJson(Call c, Store.User u) {
    JsonObject b = basket(c, u);
    JsonArray items = new JsonArray();
    JsonArray errors = new JsonArray();
    // priced in the user's print country (the app sends its user id as the basket's country)
    String currency = "US".equals(u.printCountry) ? "USD" : "GBP";
    BigDecimal total = BigDecimal.ZERO;
    for (JsonElement e : b.getAsJsonArray("items")) {
      JsonObject item = e.getAsJsonObject();
      String creationId = item.get("printCreationId").getAsString();
      JsonObject creation = c.store.printCreations.get(creationId);
      if (creation == null) {
        errors.add(Call.obj("printCreationId", creationId, "errorCode", 3403, "message", "creation no longer exists"));
        continue;
      }
      JsonArray pageList = creation.has("pages") ? creation.getAsJsonArray("pages") : new JsonArray();
      JsonObject variant = StorefrontHandlers.variant(c, item.get("variantId").getAsString());
      if (variant == null) {
        errors.add(Call.obj("printCreationId", creationId, "errorCode", 3404, "message", "variant no longer sold"));
        continue;
      }
      BigDecimal cost = new BigDecimal(variant.getAsJsonObject("price").get("amount").getAsString())
          .multiply(BigDecimal.valueOf(item.get("quantity").getAsInt()));
      total = total.add(cost);
      JsonObject price = Call.obj("amount", cost.setScale(2).toPlainString(), "currencyCode", currency);
      JsonObject cover = pageList.size() > 0 ? pageList.get(0).getAsJsonObject()
          : Call.obj("id", "0", "templateId", variant.get("template"), "elements", new JsonArray(), "templateOptions", new JsonArray());
      items.add(Call.obj("variantId", item.get("variantId"), "printCreationId", creationId,
          "quantity", item.get("quantity"), "attributes", Call.obj("pages", String.valueOf(pageList.size()),
              "title", variant.get("title"), "size", variant.get("size"), "finish", variant.get("finish"),
              "framed", variant.get("framed"),
              "number", variant.has("number") ? variant.get("number").getAsInt() : null),
          "cost", Call.obj("subtotal", price, "total", price), "coverPage", cover));
    }
    BigDecimal discount = BigDecimal.ZERO;
    for (JsonElement code : b.getAsJsonArray("discountCodes")) {
      Integer percent = c.store.discountCodes.get(code.getAsString());
      if (percent != null) discount = discount.add(total.multiply(BigDecimal.valueOf(percent)).movePointLeft(2));
    }
    discount = discount.min(total).setScale(2, java.math.RoundingMode.HALF_UP);
    JsonObject discountAmount = Call.obj("amount", discount.toPlainString(), "currencyCode", currency);
    JsonObject totalAmount = Call.obj("amount", total.subtract(discount).setScale(2).toPlainString(), "currencyCode", currency);
    String checkoutId = "gid://shopify/Checkout/" + b.get("id").getAsString();
    b.addProperty("checkoutId", checkoutId);
    return Call.obj("id", b.get("id"), "items", items, "totalAmount", totalAmount, "discountAmount", discountAmount,
        "discountCodes", b.get("discountCodes"), "errors", errors,
        "checkoutId", checkoutId, "checkoutUrl", c.baseUrl + "storefront/checkouts/" + b.get("id").getAsString());
  }

  private static void putItem(Call c, Store.User u, JsonObject b, JsonObject sent, boolean add) {
    String creationId = sent.has("printCreationId") ? sent.get("printCreationId").getAsString() : null;
    JsonObject creation = creationId == null ? null : c.store.printCreations.get(creationId);
    if (creation == null || !u.id.equals(c.store.printCreationOwners.get(creationId))) {
      throw new ApiError(400, 3403, "no such print creation: " + creationId);
    }
    int quantity = sent.has("quantity") ? sent.get("quantity").getAsInt() : 1;
    if (quantity < 0) throw ApiError.invalid("negative quantity");
    String variantId = sent.has("variantId") ? sent.get("variantId").getAsString() : creation.get("variantId").getAsString();
    JsonArray items = b.getAsJsonArray("items");
    for (int i = 0; i < items.size(); i++) {
      JsonObject item = items.get(i).getAsJsonObject();
      if (item.get("printCreationId").getAsString().equals(creationId) && item.get("variantId").getAsString().equals(variantId)) {
        int q = add ? item.get("quantity").getAsInt() + quantity : quantity;
        if (q == 0) items.remove(i);
        else item.addProperty("quantity", q);
        return;
      }
    }
    if (quantity > 0) items.add(Call.obj("variantId", variantId, "printCreationId", creationId, "quantity", quantity));
  }

  static Object addToBasket(Call c) throws IOException {
    Store.User u = c.user();
    JsonObject b = basket(c, u);
    JsonElement sent = c.json().get("items");
    if (sent == null || !sent.isJsonArray()) throw ApiError.invalid("missing items");
    if (c.str("countryCode") != null) b.addProperty("countryCode", c.str("countryCode"));
    for (JsonElement e : sent.getAsJsonArray()) putItem(c, u, b, e.getAsJsonObject(), true);
    return basketJson(c, u);
  }

  /** Sets the quantity of one item (or of each item listed); 0 takes it out. */
  static Object editBasket(Call c) throws IOException {
    Store.User u = c.user();
    JsonObject b = basket(c, u);
    JsonObject body = c.json();
    JsonArray list = new JsonArray();
    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
      if (e.getValue().isJsonArray()) list = e.getValue().getAsJsonArray();
      else if (e.getValue().isJsonObject()) list.add(e.getValue());
    }
    if (list.size() == 0) list.add(body);
    for (JsonElement e : list) putItem(c, u, b, e.getAsJsonObject(), false);
    return basketJson(c, u);
  }

  static Object clearBasket(Call c) {
    c.store.baskets.remove(c.user().id);
    return new JsonObject();
  }

  /** Applies a code the service offers (in place of any earlier one); others are refused with 3401. */
  static Object addDiscount(Call c) throws IOException {
    Store.User u = c.user();
    String code = c.required("code", "discountCode");
    if (!c.store.discountCodes.containsKey(code)) throw new ApiError(400, 3401, "discount code not valid: " + code);
    JsonArray codes = new JsonArray();
    codes.add(code);
    basket(c, u).add("discountCodes", codes);
    return basketJson(c, u);
  }

  static Object removeDiscounts(Call c) {
    Store.User u = c.user();
    basket(c, u).add("discountCodes", new JsonArray());
    return basketJson(c, u);
  }

  // ---- billing and gifting ----

  /**
   * BillingProductIdsResponse: the store's id of the VIP subscription the app offers (the app
   * store, not this server, sells it; the billing stand-in has nothing for sale).
   */
  static Object products(Call c) {
    c.user();
    JsonArray ids = new JsonArray();
    ids.add(Call.obj("id", "vip_storage_yearly", "description", "monthly google",
        "discountPeriods", 0, "promoEligible", false, "promos", new JsonArray()));
    return Call.obj("identifiers", ids, "count", ids.size());
  }

  /**
   * GiftingStatusResponse: one family per album owner the user sees; no gift was ever bought, so each
   * family, the user's own among them, may be given VIP.
   */
  static Object gifting(Call c) {
    Store.User u = c.user();
    Map<String, JsonObject> families = new LinkedHashMap<>();
    for (Store.Album a : c.store.visibleAlbums(u.id)) {
      JsonObject f = families.computeIfAbsent(a.ownerId, k -> Call.obj("lifecakeIds", new JsonArray(),
          "lifecakeNames", new JsonArray(), "ownerId", k, "selfOwned", k.equals(u.id), "giftable", true)); // no owner has VIP here
      f.getAsJsonArray("lifecakeIds").add(a.id);
      f.getAsJsonArray("lifecakeNames").add(a.title);
    }
    return Call.obj("giftFamilyCount", families.size(), "previousGiftCount", 0,
        "giftFamilies", new ArrayList<>(families.values()), "previousGifts", new JsonArray());
  }

  /**
   * VerifyBillingResponse: a receipt verifies when the app store sold its purchase token. A
   * verified gift (a receipt naming an album) makes the album's owner VIP, any other the buyer.
   */
  static Object verify(Call c) throws IOException {
    Store.User u = c.user();
    String receipt = c.str("receipt"); // the purchase's JSON, Base64-encoded
    JsonObject purchase = receipt == null ? null : com.google.gson.JsonParser.parseString(new String(
        java.util.Base64.getMimeDecoder().decode(receipt), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    boolean verified = purchase != null && purchase.has("purchaseToken")
        && c.store.storePurchaseTokens.contains(purchase.get("purchaseToken").getAsString());
    String albumId = c.str("lifecakeId");
    if (verified) (albumId == null ? u : c.store.users.get(c.store.album(albumId).ownerId)).vip = true;
    return Call.obj("verified", verified);
  }

  // ---- download of whole albums ----

  private static final Duration DOWNLOAD_LIFETIME = Duration.ofDays(7);

  private static JsonObject downloadJson(Call c, Store.User u, Store.Album a) {
    JsonObject last = null;
    for (JsonObject d : c.store.downloads.getOrDefault(u.id, List.of())) {
      if (d.get("albumId").getAsString().equals(a.id)) last = d;
    }
    return Call.obj("albumId", a.id, "title", a.title,
        "lastRequested", last == null ? null : last.get("lastRequested"),
        "expiryTime", last == null ? null : last.get("expiryTime"),
        "downloadItemStatus", last == null ? "ALLOWED" : "PROGRESS");
  }

  /** DownloadAllDetails: the user's own albums and their last download request. */
  static Object downloads(Call c) {
    Store.User u = c.user();
    JsonArray out = new JsonArray();
    for (Store.Album a : c.store.visibleAlbums(u.id)) if (a.ownerId.equals(u.id)) out.add(downloadJson(c, u, a));
    return Call.obj("downloadAllAlbums", out);
  }

  /** DownloadAlbumResponse; only the owner may export an album, once a day. */
  static Object requestDownload(Call c) throws IOException {
    Store.User u = c.user();
    Store.Album a = c.store.album(c.required("albumId", "lifecakeId"));
    if (!a.ownerId.equals(u.id)) throw new ApiError(403, 1098, "download not available for this album");
    Instant now = Instant.now();
    List<JsonObject> list = c.store.downloads.computeIfAbsent(u.id, k -> new ArrayList<>());
    for (JsonObject d : list) {
      if (d.get("albumId").getAsString().equals(a.id)
          && Store.parseTime(d.get("lastRequested").getAsString()).toInstant().isAfter(now.minus(Duration.ofDays(1)))) {
        throw new ApiError(429, 1099, "download already requested today");
      }
    }
    JsonObject d = Call.obj("albumId", a.id, "lastRequested", Store.iso(now),
        "expiryTime", Store.iso(now.plus(DOWNLOAD_LIFETIME)));
    list.add(d);
    return d;
  }
}
