// Stand-in for the print storefront's GraphQL endpoint (api/{version}/graphql.json) that the app's
// storefront client (stubs/ui/c_2) calls: answers node(id) queries for the store's collections (one per
// country), their products and the basket's checkouts, from a catalogue held in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StorefrontHandlers {

  private StorefrontHandlers() {}

  /** The access key the print config hands out; the storefront refuses calls without it. */
  static final String ACCESS_KEY = "storefront-key-local";

  private static final Pattern NODE_ID = Pattern.compile("node\\(id: \"((?:[^\"\\\\]|\\\\.)*)\"\\)");

  static void register(Router r) {
    r.plain("POST", "api/{storefrontVersion}/graphql.json", StorefrontHandlers::graphql);
  }

  /** The store settings of the print config: this server's address and the access key. */
  static JsonObject storeConfig(Call c) {
    return Call.obj("domain", c.baseUrl.replaceFirst("^https?://", "").replaceFirst("/$", ""),
        "key", ACCESS_KEY);
  }

  static Object graphql(Call c) throws IOException {
    if (!ACCESS_KEY.equals(c.header("X-Shopify-Storefront-Access-Token"))) {
      throw new ApiError(401, 401, "missing or wrong storefront access token");
    }
    String query = c.required("query");
    Matcher m = NODE_ID.matcher(query);
    if (!m.find()) throw ApiError.invalid("only node(id) queries are served");
    String id = m.group(1).replace("\\\"", "\"").replace("\\\\", "\\");
    JsonObject node = node(c, id);
    JsonObject data = new JsonObject();
    data.add("node", node == null ? com.google.gson.JsonNull.INSTANCE : node);
    return Call.obj("data", data);
  }

  private static JsonObject node(Call c, String id) {
    for (String[] country : ShopHandlers.COUNTRIES) {
      if (country[2].equals(id)) return collection(c, country);
      for (JsonObject product : products(c, country)) {
        if (product.get("id").getAsString().equals(id)) return product;
      }
    }
    for (JsonObject basket : c.store.baskets.values()) {
      if (basket.has("checkoutId") && basket.get("checkoutId").getAsString().equals(id)) {
        // nothing is ever paid for here, so a checkout never has an order
        return Call.obj("__typename", "Checkout", "id", id);
      }
    }
    return null;
  }

  /**
   * The basket's view of a catalogue variant: its product title, options, unit price and print
   * template; null for
   * a variant the catalogue does not hold.
   */
  static JsonObject variant(Call c, String variantId) {
    for (String[] country : ShopHandlers.COUNTRIES) {
      for (JsonObject product : products(c, country)) {
        for (com.google.gson.JsonElement edge : product.getAsJsonObject("variants").getAsJsonArray("edges")) {
          JsonObject v = edge.getAsJsonObject().getAsJsonObject("node");
          if (!v.get("id").getAsString().equals(variantId)) continue;
          JsonObject out = Call.obj("title", product.get("title"), "price", v.get("price"), "template", v.get("template"));
          for (com.google.gson.JsonElement o : v.getAsJsonArray("selectedOptions")) {
            out.add(o.getAsJsonObject().get("name").getAsString().toLowerCase(), o.getAsJsonObject().get("value"));
          }
          return out;
        }
      }
    }
    return null;
  }

  private static String currency(String[] country) {
    return "US".equals(country[0]) ? "USD" : "GBP";
  }

  private static JsonObject money(String amount, String[] country) {
    return Call.obj("amount", amount, "currencyCode", currency(country));
  }

  private static JsonObject metafield(String key, String value) {
    return Call.obj("key", key, "value", value);
  }

  /** A metafield that references one metaobject with the given key/value fields. */
  private static JsonObject reference(String key, String... fields) {
    JsonArray list = new JsonArray();
    for (int i = 0; i < fields.length; i += 2) list.add(Call.obj("key", fields[i], "value", fields[i + 1]));
    JsonObject metaobject = Call.obj("__typename", "Metaobject", "id", "gid://shopify/Metaobject/" + key, "fields", list);
    JsonArray edges = new JsonArray();
    edges.add(Call.obj("node", metaobject));
    return Call.obj("key", key, "value", null, "references", Call.obj("edges", edges));
  }

  private static JsonObject collection(Call c, String[] country) {
    JsonArray metafields = new JsonArray();
    metafields.add(reference("store_footer", "store_footer_header", "Printed and shipped to " + country[1]));
    JsonArray edges = new JsonArray();
    for (JsonObject product : products(c, country)) edges.add(Call.obj("node", product));
    return Call.obj("__typename", "Collection", "id", country[2], "metafields", metafields,
        "products", Call.obj("edges", edges));
  }

  /** The products of a country's collection: sets of 12 photo prints in two sizes and two finishes. */
  private static List<JsonObject> products(Call c, String[] country) {
    String image = c.baseUrl + "storefront/images/prints.png";
    JsonArray media = new JsonArray();
    JsonArray variants = new JsonArray();
    // size, size detail, price of a set of 12 (matte and gloss cost the same), print template
    String[][] sizes = {{"S", "10 x 15 cm", "4.99", "rp_6x4"}, {"L", "13 x 18 cm", "6.99", "rp_8x6"}};
    for (String[] size : sizes) {
      media.add(Call.obj("node", Call.obj("__typename", "MediaImage",
          "image", Call.obj("url", c.baseUrl + "storefront/images/prints-" + size[0] + ".png", "altText", size[0]))));
      for (String finish : new String[] {"Matte", "Gloss"}) {
        JsonArray options = new JsonArray();
        options.add(Call.obj("name", "Size", "value", size[0]));
        options.add(Call.obj("name", "Finish", "value", finish));
        options.add(Call.obj("name", "Number", "value", "12"));
        JsonArray variantFields = new JsonArray();
        variantFields.add(metafield("product_size", size[1]));
        variants.add(Call.obj("node", Call.obj("__typename", "ProductVariant",
            "id", "gid://shopify/ProductVariant/" + country[2] + "-" + size[0] + "-" + finish.toLowerCase() + "-12",
            "selectedOptions", options, "price", money(size[2], country), "metafields", variantFields,
            "template", size[3])));
      }
    }
    JsonArray metafields = new JsonArray();
    metafields.add(metafield("store_order", "1"));
    metafields.add(metafield("product_code", "rp"));
    metafields.add(reference("product_footer", "product_finish_header", "Gloss finish",
        "shipping_standard_header", "Standard delivery", "guarantee_header", "Happiness guarantee"));
    JsonObject prints = Call.obj("__typename", "Product", "id", "gid://shopify/Product/" + country[2] + "-prints",
        "title", "Prints", "description", "Photo prints of your moments",
        "priceRange", Call.obj("minVariantPrice", money(sizes[0][2], country)),
        "compareAtPriceRange", Call.obj("minVariantPrice", money("0.0", country)),
        "featuredImage", Call.obj("url", image, "altText", "Prints"),
        "media", Call.obj("edges", media), "metafields", metafields, "variants", Call.obj("edges", variants));
    List<JsonObject> out = new ArrayList<>();
    out.add(prints);
    return out;
  }
}
