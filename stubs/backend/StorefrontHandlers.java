// Stand-in for the print storefront's GraphQL endpoint (api/{version}/graphql.json) that the app's
// storefront client (stubs/ui/c_2) calls: answers node(id) queries for the store's collections (one per
// country), their products and the basket's checkouts, from a catalogue held in memory; serves the
// products' pictures, the store's help pages and the checkout page (which takes no payment).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class StorefrontHandlers {

  private StorefrontHandlers() {}

  /** The access key the print config hands out; the storefront refuses calls without it. */
  static final String ACCESS_KEY = "storefront-key-local";

  private static final Pattern NODE_ID = Pattern.compile("node\\(id: \"((?:[^\"\\\\]|\\\\.)*)\"\\)");

  static void register(Router r) {
    r.plain("POST", "api/{storefrontVersion}/graphql.json", StorefrontHandlers::graphql)
        .plain("GET", "storefront/images/{name}", StorefrontHandlers::image)
        .plain("GET", "storefront/pages/{name}", StorefrontHandlers::page)
        .plain("GET", "storefront/checkouts/{checkoutId}", StorefrontHandlers::page);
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
    String help = c.baseUrl + "storefront/pages/";
    metafields.add(reference("store_footer", "store_footer_header", "Printed and shipped to " + country[1],
        "faq_header", "Questions", "faq_description", "Answers about your prints", "faq_url", help + "faq",
        "shipping_header", "Delivery", "shipping_description", "Where and when we deliver", "shipping_url", help + "shipping",
        "contacts_header", "Contact us", "contacts_description", "We answer within a day", "contacts_url", help + "contact"));
    JsonArray edges = new JsonArray();
    for (JsonObject product : products(c, country)) edges.add(Call.obj("node", product));
    return Call.obj("__typename", "Collection", "id", country[2], "metafields", metafields,
        "products", Call.obj("edges", edges));
  }

  /**
   * The catalogue, one product of each family: its product code, title and description, then its
   * variants: options ("Name=Value,..."), size detail, price and the print template of its first page.
   */
  private static final String[][][] CATALOGUE = {
    {{"rp", "Prints", "Photo prints of your moments"},
      {"Size=S,Finish=Matte,Number=12", "10 x 15 cm", "4.99", "rp_6x4"},
      {"Size=S,Finish=Gloss,Number=12", "10 x 15 cm", "4.99", "rp_6x4"},
      {"Size=L,Finish=Matte,Number=12", "13 x 18 cm", "6.99", "rp_8x6"},
      {"Size=L,Finish=Gloss,Number=12", "13 x 18 cm", "6.99", "rp_8x6"}},
    {{"note", "Notebook", "A notebook with your photos on its cover"},
      {"Layout=Single,Pages=Lined", "A5, 120 pages", "12.99", "note_a5_1_image"}},
    {{"card", "Cards", "A folded card with your photo"},
      {"Size=S", "7 x 5 in", "2.99", "card_7x5"}},
    {{"card_flat", "Flat cards", "A flat card with your photo"},
      {"Layout=Single", "5 x 7 in", "1.99", "card_flat_5x7_front_1_image"}},
    // the landscape calendar (size 12x9), the one whose cover the calendar review colours
    {{"advertek_cal", "Calendar", "Twelve months of your photos"},
      {"Size=12x9", "12 x 9 in", "14.99", "advertek_cal_12x9_landscape_1_image"}},
    {{"mag", "Magnets", "Nine photo magnets"},
      {"Size=50mm", "50 x 50 mm", "9.99", "mag_50x50"}},
    {{"mon", "Montage", "Twelve photos on one print"},
      {"Size=XL,Framed=No Frame", "8 x 12 in", "19.99", "mon_8x12"}},
    {{"fp", "Framed prints", "Your photo in a frame"},
      {"Size=XL,Framed=Black", "12 x 8 in", "24.99", "fp_12x8"}},
  };

  /** The products of a country's collection, in store order. */
  private static List<JsonObject> products(Call c, String[] country) {
    List<JsonObject> out = new ArrayList<>();
    for (int p = 0; p < CATALOGUE.length; p++) {
      String[][] product = CATALOGUE[p];
      String code = product[0][0];
      JsonArray media = new JsonArray();
      JsonArray variants = new JsonArray();
      String minPrice = null;
      for (int v = 1; v < product.length; v++) {
        String[] row = product[v];
        JsonArray options = new JsonArray();
        String size = "";
        String layout = "";
        String frame = "";
        String pages = "";
        for (String option : row[0].split(",")) {
          String[] kv = option.split("=");
          options.add(Call.obj("name", kv[0], "value", kv[1]));
          if (kv[0].equals("Size")) size = kv[1];
          if (kv[0].equals("Layout")) layout = kv[1].toUpperCase();
          if (kv[0].equals("Framed")) frame = kv[1].equals("No Frame") ? "NoFrame" : kv[1] + "Frame";
          if (kv[0].equals("Pages")) pages = kv[1].toUpperCase();
        }
        // the picture of a variant, described as the product details screen looks it up
        String tag = layout.isEmpty() ? size + (frame.isEmpty() ? "" : "_" + frame)
            : layout + (pages.isEmpty() ? "" : "_" + pages);
        media.add(Call.obj("node", Call.obj("__typename", "MediaImage", "image",
            Call.obj("url", c.baseUrl + "storefront/images/" + code + "-" + tag + ".png", "altText", tag))));
        JsonArray variantFields = new JsonArray();
        variantFields.add(metafield("product_size", row[1]));
        variants.add(Call.obj("node", Call.obj("__typename", "ProductVariant",
            "id", "gid://shopify/ProductVariant/" + country[2] + "-" + code + "-" + v,
            "selectedOptions", options, "price", money(row[2], country), "metafields", variantFields,
            "template", row[3])));
        if (minPrice == null || Double.parseDouble(row[2]) < Double.parseDouble(minPrice)) minPrice = row[2];
      }
      JsonArray metafields = new JsonArray();
      metafields.add(metafield("store_order", String.valueOf(p + 1)));
      metafields.add(metafield("product_code", code));
      metafields.add(reference("product_footer", "product_finish_header", "Gloss or matte finish",
          "shipping_standard_header", "Standard delivery", "guarantee_header", "Happiness guarantee"));
      out.add(Call.obj("__typename", "Product", "id", "gid://shopify/Product/" + country[2] + "-" + code,
          "title", product[0][1], "description", product[0][2],
          "priceRange", Call.obj("minVariantPrice", money(minPrice, country)),
          "compareAtPriceRange", Call.obj("minVariantPrice", money("0.0", country)),
          "featuredImage", Call.obj("url", c.baseUrl + "storefront/images/" + code + ".png", "altText", product[0][1]),
          "media", Call.obj("edges", media), "metafields", metafields, "variants", Call.obj("edges", variants)));
    }
    return out;
  }

  /** A product picture: a PNG of one colour, chosen by the picture's name. */
  static Object image(Call c) throws IOException {
    String name = c.var("name");
    if (!name.endsWith(".png")) throw ApiError.missing("no such image");
    BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
    g.fillRect(0, 0, 120, 90);
    g.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    c.send(200, "image/png", png.toByteArray());
    return Call.HANDLED;
  }

  /** The storefront's help pages and a checkout's page: plain HTML; a checkout takes no payment here. */
  static Object page(Call c) throws IOException {
    String title = c.var("checkoutId") != null ? "Checkout" : c.var("name");
    String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    c.send(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    return Call.HANDLED;
  }
}
