// Stand-in for ui.l_2 as the Kotlin print code (app/albums/PrintRepository.kt) calls it: the Shopify
// Buy SDK's Storefront (b = query) with the query builders and response types that code uses; the SDK
// is served by no registry, so a plain class. The builders write GraphQL text; the response types
// read the returned JSON by field name.
package ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** A query builder's definition, run on a builder of type T. */
    public interface Definition<T> {
        void a(T query);
    }

    /** query: the root query text, made by the definition. */
    public static QueryRootQuery b(Definition<QueryRootQuery> definition) {
        // The query text is started empty and nothing is added after the definition runs, so
        // toString gives the root fields with no enclosing braces; the SDK's query builder instead
        // opens its text with "{" and appends "}" once the definition has run.
        QueryRootQuery query = new QueryRootQuery(new StringBuilder());
        definition.a(query);
        return query;
    }

    /** Base of the query builders: appends fields to the shared query text. */
    public abstract static class Query {
        final StringBuilder text;

        Query(StringBuilder text) {
            this.text = text;
        }

        void field(String name) {
            text.append(' ').append(name);
        }

        <Q extends Query> void object(String name, String args, Q query, Definition<Q> definition) {
            text.append(' ').append(name).append(args).append(" {");
            definition.a(query);
            text.append(" }");
        }

        void fragment(String type, Query query, Definition definition) {
            text.append(" ... on ").append(type).append(" { __typename id");
            definition.a(query);
            text.append(" }");
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }

    /** Arguments of a connection: c = first. */
    public static final class ConnectionArguments {
        int first = -1;

        /** first */
        public ConnectionArguments c(int first) {
            this.first = first;
            return this;
        }

        static String of(Definition<ConnectionArguments> definition) {
            ConnectionArguments args = new ConnectionArguments();
            definition.a(args);
            return args.first < 0 ? "" : "(first: " + args.first + ")";
        }
    }

    /** HasMetafieldsIdentifier(key), b = namespace. */
    public static final class a3_2 {
        private final String key;
        private String namespace;

        public a3_2(String key) {
            this.key = key;
        }

        /** namespace */
        public a3_2 b(String namespace) {
            this.namespace = namespace;
            return this;
        }

        static String list(List<a3_2> identifiers) {
            StringBuilder out = new StringBuilder("(identifiers: [");
            for (a3_2 id : identifiers) {
                out.append("{key: ").append(quote(id.key));
                if (id.namespace != null) {
                    out.append(", namespace: ").append(quote(id.namespace));
                }
                out.append("} ");
            }
            return out.append("])").toString();
        }
    }

    static String quote(String value) {
        return new com.google.gson.JsonPrimitive(value).toString();
    }

    public static final class QueryRootQuery extends Query {
        QueryRootQuery(StringBuilder text) {
            super(text);
        }

        /** node(id) */
        public QueryRootQuery e(xi.d_2 id, Definition<NodeQuery> definition) {
            object("node", "(id: " + quote(id.toString()) + ")", new NodeQuery(text), definition);
            return this;
        }
    }

    public static final class NodeQuery extends Query {
        NodeQuery(StringBuilder text) {
            super(text);
            field("__typename id");
        }

        /** onCheckout */
        public NodeQuery e(Definition<CheckoutQuery> definition) {
            fragment("Checkout", new CheckoutQuery(text), definition);
            return this;
        }

        /** onCollection */
        public NodeQuery f(Definition<CollectionQuery> definition) {
            fragment("Collection", new CollectionQuery(text), definition);
            return this;
        }

        /** onProduct */
        public NodeQuery g(Definition<ProductQuery> definition) {
            fragment("Product", new ProductQuery(text), definition);
            return this;
        }
    }

    public static final class CheckoutQuery extends Query {
        CheckoutQuery(StringBuilder text) {
            super(text);
        }

        /** order (its id is always asked for) */
        public CheckoutQuery e(Definition<OrderQuery> definition) {
            text.append(" order { id");
            definition.a(new OrderQuery(text));
            text.append(" }");
            return this;
        }
    }

    public static final class OrderQuery extends Query {
        OrderQuery(StringBuilder text) {
            super(text);
        }
    }

    public static final class CollectionQuery extends Query {
        CollectionQuery(StringBuilder text) {
            super(text);
        }

        /** metafields(identifiers) */
        public CollectionQuery f(List<a3_2> identifiers, Definition<MetafieldQuery> definition) {
            object("metafields", a3_2.list(identifiers), new MetafieldQuery(text), definition);
            return this;
        }

        /** products(first) */
        public CollectionQuery g(Definition<ConnectionArguments> args, Definition<ProductConnectionQuery> definition) {
            object("products", ConnectionArguments.of(args), new ProductConnectionQuery(text), definition);
            return this;
        }
    }

    public static final class MetafieldQuery extends Query {
        MetafieldQuery(StringBuilder text) {
            super(text);
        }

        /** key */
        public MetafieldQuery f() {
            field("key");
            return this;
        }

        /** value */
        public MetafieldQuery h() {
            field("value");
            return this;
        }

        /** references(first) */
        public MetafieldQuery g(Definition<ConnectionArguments> args, Definition<ReferenceConnectionQuery> definition) {
            object("references", ConnectionArguments.of(args), new ReferenceConnectionQuery(text), definition);
            return this;
        }
    }

    public static final class ReferenceConnectionQuery extends Query {
        ReferenceConnectionQuery(StringBuilder text) {
            super(text);
        }

        /** edges */
        public ReferenceConnectionQuery e(Definition<ReferenceEdgeQuery> definition) {
            object("edges", "", new ReferenceEdgeQuery(text), definition);
            return this;
        }
    }

    public static final class ReferenceEdgeQuery extends Query {
        ReferenceEdgeQuery(StringBuilder text) {
            super(text);
        }

        /** node */
        public ReferenceEdgeQuery e(Definition<ReferenceQuery> definition) {
            text.append(" node { __typename");
            definition.a(new ReferenceQuery(text));
            text.append(" }");
            return this;
        }
    }

    public static final class ReferenceQuery extends Query {
        ReferenceQuery(StringBuilder text) {
            super(text);
        }

        /** onMetaobject */
        public ReferenceQuery e(Definition<MetaobjectQuery> definition) {
            fragment("Metaobject", new MetaobjectQuery(text), definition);
            return this;
        }
    }

    public static final class MetaobjectQuery extends Query {
        MetaobjectQuery(StringBuilder text) {
            super(text);
        }

        /** type */
        public MetaobjectQuery f() {
            field("type");
            return this;
        }

        /** fields */
        public MetaobjectQuery e(Definition<MetaobjectFieldQuery> definition) {
            object("fields", "", new MetaobjectFieldQuery(text), definition);
            return this;
        }
    }

    public static final class MetaobjectFieldQuery extends Query {
        MetaobjectFieldQuery(StringBuilder text) {
            super(text);
        }

        /** key */
        public MetaobjectFieldQuery e() {
            field("key");
            return this;
        }

        /** value */
        public MetaobjectFieldQuery f() {
            field("value");
            return this;
        }
    }

    public static final class ProductConnectionQuery extends Query {
        ProductConnectionQuery(StringBuilder text) {
            super(text);
        }

        /** edges */
        public ProductConnectionQuery e(Definition<ProductEdgeQuery> definition) {
            object("edges", "", new ProductEdgeQuery(text), definition);
            return this;
        }
    }

    public static final class ProductEdgeQuery extends Query {
        ProductEdgeQuery(StringBuilder text) {
            super(text);
        }

        /** node (its id is always asked for) */
        public ProductEdgeQuery e(Definition<ProductQuery> definition) {
            text.append(" node { __typename id");
            definition.a(new ProductQuery(text));
            text.append(" }");
            return this;
        }
    }

    public static final class ProductQuery extends Query {
        ProductQuery(StringBuilder text) {
            super(text);
        }

        /** compareAtPriceRange */
        public ProductQuery h(Definition<PriceRangeQuery> definition) {
            object("compareAtPriceRange", "", new PriceRangeQuery(text), definition);
            return this;
        }

        /** description */
        public ProductQuery i() {
            field("description");
            return this;
        }

        /** featuredImage */
        public ProductQuery k(Definition<ImageQuery> definition) {
            object("featuredImage", "", new ImageQuery(text), definition);
            return this;
        }

        /** media(first) */
        public ProductQuery m(Definition<ConnectionArguments> args, Definition<MediaConnectionQuery> definition) {
            object("media", ConnectionArguments.of(args), new MediaConnectionQuery(text), definition);
            return this;
        }

        /** metafields(identifiers) */
        public ProductQuery n(List<a3_2> identifiers, Definition<MetafieldQuery> definition) {
            object("metafields", a3_2.list(identifiers), new MetafieldQuery(text), definition);
            return this;
        }

        /** priceRange */
        public ProductQuery o(Definition<PriceRangeQuery> definition) {
            object("priceRange", "", new PriceRangeQuery(text), definition);
            return this;
        }

        /** title */
        public ProductQuery p() {
            field("title");
            return this;
        }

        /** variants(first) */
        public ProductQuery q(Definition<ConnectionArguments> args, Definition<VariantConnectionQuery> definition) {
            object("variants", ConnectionArguments.of(args), new VariantConnectionQuery(text), definition);
            return this;
        }
    }

    /** A price range: e = minVariantPrice. */
    public static final class PriceRangeQuery extends Query {
        PriceRangeQuery(StringBuilder text) {
            super(text);
        }

        /** minVariantPrice */
        public PriceRangeQuery e(Definition<MoneyQuery> definition) {
            object("minVariantPrice", "", new MoneyQuery(text), definition);
            return this;
        }
    }

    public static final class MoneyQuery extends Query {
        MoneyQuery(StringBuilder text) {
            super(text);
        }

        /** amount */
        public MoneyQuery e() {
            field("amount");
            return this;
        }

        /** currencyCode */
        public MoneyQuery f() {
            field("currencyCode");
            return this;
        }
    }

    public static final class ImageQuery extends Query {
        ImageQuery(StringBuilder text) {
            super(text);
        }

        /** altText */
        public ImageQuery f() {
            field("altText");
            return this;
        }

        /** url */
        public ImageQuery h() {
            field("url");
            return this;
        }
    }

    public static final class MediaConnectionQuery extends Query {
        MediaConnectionQuery(StringBuilder text) {
            super(text);
        }

        /** edges */
        public MediaConnectionQuery e(Definition<MediaEdgeQuery> definition) {
            object("edges", "", new MediaEdgeQuery(text), definition);
            return this;
        }
    }

    public static final class MediaEdgeQuery extends Query {
        MediaEdgeQuery(StringBuilder text) {
            super(text);
        }

        /** node */
        public MediaEdgeQuery e(Definition<MediaQuery> definition) {
            text.append(" node { __typename");
            definition.a(new MediaQuery(text));
            text.append(" }");
            return this;
        }
    }

    public static final class MediaQuery extends Query {
        MediaQuery(StringBuilder text) {
            super(text);
        }

        /** onMediaImage */
        public MediaQuery e(Definition<MediaImageQuery> definition) {
            fragment("MediaImage", new MediaImageQuery(text), definition);
            return this;
        }
    }

    public static final class MediaImageQuery extends Query {
        MediaImageQuery(StringBuilder text) {
            super(text);
        }

        /** image */
        public MediaImageQuery e(Definition<ImageQuery> definition) {
            object("image", "", new ImageQuery(text), definition);
            return this;
        }
    }

    public static final class VariantConnectionQuery extends Query {
        VariantConnectionQuery(StringBuilder text) {
            super(text);
        }

        /** edges */
        public VariantConnectionQuery e(Definition<VariantEdgeQuery> definition) {
            object("edges", "", new VariantEdgeQuery(text), definition);
            return this;
        }
    }

    public static final class VariantEdgeQuery extends Query {
        VariantEdgeQuery(StringBuilder text) {
            super(text);
        }

        /** node (its id is always asked for) */
        public VariantEdgeQuery e(Definition<VariantQuery> definition) {
            text.append(" node { __typename id");
            definition.a(new VariantQuery(text));
            text.append(" }");
            return this;
        }
    }

    public static final class VariantQuery extends Query {
        VariantQuery(StringBuilder text) {
            super(text);
        }

        /** metafields(identifiers) */
        public VariantQuery e(List<a3_2> identifiers, Definition<MetafieldQuery> definition) {
            object("metafields", a3_2.list(identifiers), new MetafieldQuery(text), definition);
            return this;
        }

        /** price */
        public VariantQuery f(Definition<MoneyQuery> definition) {
            object("price", "", new MoneyQuery(text), definition);
            return this;
        }

        /** selectedOptions */
        public VariantQuery g(Definition<SelectedOptionQuery> definition) {
            object("selectedOptions", "", new SelectedOptionQuery(text), definition);
            return this;
        }
    }

    public static final class SelectedOptionQuery extends Query {
        SelectedOptionQuery(StringBuilder text) {
            super(text);
        }

        /** name */
        public SelectedOptionQuery e() {
            field("name");
            return this;
        }

        /** value */
        public SelectedOptionQuery f() {
            field("value");
            return this;
        }
    }

    // ---- response types: each reads its JSON object by field name ----

    /** Base of the response types. */
    public abstract static class Response {
        final JsonObject json;

        Response(JsonObject json) {
            this.json = json;
        }

        String string(String name) {
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        JsonObject object(String name) {
            JsonElement value = json.get(name);
            return value == null || !value.isJsonObject() ? null : value.getAsJsonObject();
        }

        List<JsonObject> objects(String name) {
            List<JsonObject> out = new ArrayList<>();
            JsonElement value = json.get(name);
            if (value != null && value.isJsonArray()) {
                for (JsonElement item : (JsonArray) value) {
                    // the storefront answers null for an identifier it does not know
                    out.add(item.isJsonObject() ? item.getAsJsonObject() : null);
                }
            }
            return out;
        }
    }

    /** A node, of the type its __typename names. */
    public abstract static class Node extends Response {
        Node(JsonObject json) {
            super(json);
        }

        static Node of(JsonObject json) {
            if (json == null) {
                return null;
            }
            String type = json.has("__typename") ? json.get("__typename").getAsString() : "";
            switch (type) {
                case "Product":
                    return new u6_2(json);
                case "Collection":
                    return new d1_2(json);
                case "Checkout":
                    return new v0_2(json);
                case "MediaImage":
                    return new d4_2(json);
                case "Metaobject":
                    return new e5_2(json);
                case "ProductVariant":
                    return new m7_2(json);
                default:
                    return new Other(json);
            }
        }
    }

    private static final class Other extends Node {
        Other(JsonObject json) {
            super(json);
        }
    }

    /** QueryRoot: j = node. */
    public static final class b8_2 extends Response {
        b8_2(JsonObject json) {
            super(json);
        }

        /** node */
        public Node j() {
            return Node.of(object("node"));
        }
    }

    /** Collection: j = metafields, k = products. */
    public static final class d1_2 extends Node {
        d1_2(JsonObject json) {
            super(json);
        }

        /** metafields */
        public List<Metafield> j() {
            return Metafield.list(objects("metafields"));
        }

        /** products */
        public Connection k() {
            JsonObject products = object("products");
            return products == null ? null : new Connection(products);
        }
    }

    /** A connection: j = edges. */
    public static final class Connection extends Response {
        Connection(JsonObject json) {
            super(json);
        }

        /** edges */
        public List<Edge> j() {
            List<Edge> out = new ArrayList<>();
            for (JsonObject edge : objects("edges")) {
                out.add(new Edge(edge));
            }
            return out;
        }
    }

    /** An edge: j = node. */
    public static final class Edge extends Response {
        Edge(JsonObject json) {
            super(json);
        }

        /** node */
        public Node j() {
            return Node.of(object("node"));
        }
    }

    /** Metafield: j = key, k = references, l = value. */
    public static final class Metafield extends Response {
        Metafield(JsonObject json) {
            super(json);
        }

        static List<Metafield> list(List<JsonObject> objects) {
            List<Metafield> out = new ArrayList<>();
            for (JsonObject object : objects) {
                out.add(object == null ? null : new Metafield(object));
            }
            return out;
        }

        /** key */
        public String j() {
            return string("key");
        }

        /** references */
        public Connection k() {
            JsonObject references = object("references");
            return references == null ? null : new Connection(references);
        }

        /** value */
        public String l() {
            return string("value");
        }
    }

    /** Metaobject: j = fields. */
    public static final class e5_2 extends Node {
        e5_2(JsonObject json) {
            super(json);
        }

        /** fields */
        public List<Field> j() {
            List<Field> out = new ArrayList<>();
            for (JsonObject field : objects("fields")) {
                out.add(new Field(field));
            }
            return out;
        }
    }

    /** MetaobjectField or SelectedOption: j = key or name, k = value. */
    public static final class Field extends Response {
        Field(JsonObject json) {
            super(json);
        }

        /** key (name of a selected option) */
        public String j() {
            String key = string("key");
            return key != null ? key : string("name");
        }

        /** value */
        public String k() {
            return string("value");
        }
    }

    /** Product. */
    public static final class u6_2 extends Node {
        u6_2(JsonObject json) {
            super(json);
        }

        /** compareAtPriceRange */
        public PriceRange j() {
            JsonObject range = object("compareAtPriceRange");
            return range == null ? null : new PriceRange(range);
        }

        /** description */
        public String k() {
            return string("description");
        }

        /** featuredImage */
        public Image l() {
            JsonObject image = object("featuredImage");
            return image == null ? null : new Image(image);
        }

        /** id */
        public xi.d_2 m() {
            return new xi.d_2(string("id"));
        }

        /** media */
        public Connection n() {
            JsonObject media = object("media");
            return media == null ? null : new Connection(media);
        }

        /** metafields */
        public List<Metafield> o() {
            return Metafield.list(objects("metafields"));
        }

        /** priceRange */
        public PriceRange p() {
            JsonObject range = object("priceRange");
            return range == null ? null : new PriceRange(range);
        }

        /** title */
        public String q() {
            return string("title");
        }

        /** variants */
        public Connection r() {
            JsonObject variants = object("variants");
            return variants == null ? null : new Connection(variants);
        }
    }

    /** A price range: j = minVariantPrice. */
    public static final class PriceRange extends Response {
        PriceRange(JsonObject json) {
            super(json);
        }

        /** minVariantPrice */
        public Money j() {
            JsonObject money = object("minVariantPrice");
            return money == null ? null : new Money(money);
        }
    }

    /** MoneyV2: j = amount, k = currencyCode. */
    public static final class Money extends Response {
        Money(JsonObject json) {
            super(json);
        }

        /** amount */
        public String j() {
            return string("amount");
        }

        /** currencyCode */
        public CurrencyCode k() {
            // Any code string is wrapped as it stands here, including null when the field is
            // missing or null. The SDK's CurrencyCode is an enum that gives null for a null value
            // and UNKNOWN_VALUE for a code it does not list.
            return new CurrencyCode(string("currencyCode"));
        }
    }

    /** A currency code, named by its ISO code. */
    public static final class CurrencyCode {
        private final String name;

        CurrencyCode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Image: j = altText, k = url. */
    public static final class Image extends Response {
        Image(JsonObject json) {
            super(json);
        }

        /** altText */
        public String j() {
            return string("altText");
        }

        /** url */
        public String k() {
            return string("url");
        }
    }

    /** MediaImage: j = image. */
    public static final class d4_2 extends Node {
        d4_2(JsonObject json) {
            super(json);
        }

        /** image */
        public Image j() {
            JsonObject image = object("image");
            return image == null ? null : new Image(image);
        }
    }

    /** ProductVariant: j = id, k = metafields, l = price, m = selectedOptions. */
    public static final class m7_2 extends Node {
        m7_2(JsonObject json) {
            super(json);
        }

        /** id */
        public xi.d_2 j() {
            return new xi.d_2(string("id"));
        }

        /** metafields */
        public List<Metafield> k() {
            return Metafield.list(objects("metafields"));
        }

        /** price */
        public Money l() {
            JsonObject price = object("price");
            return price == null ? null : new Money(price);
        }

        /** selectedOptions */
        public List<Field> m() {
            List<Field> out = new ArrayList<>();
            for (JsonObject option : objects("selectedOptions")) {
                out.add(new Field(option));
            }
            return out;
        }
    }

    /** Checkout: j = order. */
    public static final class v0_2 extends Node {
        v0_2(JsonObject json) {
            super(json);
        }

        /** order */
        public Order j() {
            JsonObject order = object("order");
            return order == null ? null : new Order(order);
        }
    }

    /** Order: j = id. */
    public static final class Order extends Response {
        Order(JsonObject json) {
            super(json);
        }

        /** id */
        public xi.d_2 j() {
            return new xi.d_2(string("id"));
        }
    }

    static b8_2 root(JsonObject data) {
        return new b8_2(data);
    }
}
