// Stand-in for ui.c_2 as the Java files call it: RxBinding's RxTextView (a = textChanges) as an older
// build names it, over com.jakewharton.rxbinding2.widget.RxTextView; and as the Kotlin print code
// (app/albums/PrintRepository.kt) calls it: the Shopify Buy SDK's GraphClient (c = builder, a =
// queryGraph, x = enqueue), which no registry serves, so a plain client of the storefront's GraphQL
// endpoint over OkHttp.
package ui;

import android.content.Context;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.jakewharton.rxbinding2.widget.RxTextView;

public final class c_2 {
    private c_2() {
    }

    /** textChanges */
    public static ej.m_2<CharSequence> a(TextView view) {
        return ej.m_2.of(RxTextView.textChanges(view));
    }

    /** GraphClient.builder(context, shopDomain, accessToken), built at once. */
    public static Client c(Context context, String shopDomain, String accessToken) {
        return new Client(shopDomain, accessToken);
    }

    /** GraphClient: a = queryGraph. */
    public static final class Client {
        private static final String API_VERSION = "2024-01";
        private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        private static final OkHttpClient HTTP = new OkHttpClient();
        private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "storefront-call");
            thread.setDaemon(true);
            return thread;
        });

        private final String shopDomain;
        private final String accessToken;

        Client(String shopDomain, String accessToken) {
            this.shopDomain = shopDomain;
            this.accessToken = accessToken;
        }

        /** queryGraph */
        public Call a(l_2.QueryRootQuery query) {
            return new Call(this, "query {" + query + " }");
        }

        /** https, but plain http for a storefront on this machine (the backend stand-in). */
        private static String scheme(String domain) {
            return domain.startsWith("127.0.0.1:") || domain.startsWith("localhost:") ? "http://" : "https://";
        }

        b_2<l_2.b8_2> execute(String queryText) {
            JsonObject body = new JsonObject();
            body.addProperty("query", queryText);
            Request request = new Request.Builder()
                    .url(scheme(shopDomain) + shopDomain + "/api/" + API_VERSION + "/graphql.json")
                    .header("X-Shopify-Storefront-Access-Token", accessToken)
                    .post(RequestBody.create(body.toString(), JSON))
                    .build();
            try (Response response = HTTP.newCall(request).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    return new b_2.a_2<>(new b_2.Error("HTTP " + response.code(),
                            new java.io.IOException("storefront answered HTTP " + response.code() + ": " + text)));
                }
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                if (json.has("errors") && !json.has("data")) {
                    return new b_2.a_2<>(new b_2.Error("GraphQL errors",
                            new java.io.IOException(json.get("errors").toString())));
                }
                return new b_2.b_3<>(new f_2<>(l_2.root(json.getAsJsonObject("data"))));
            } catch (Exception e) {
                return new b_2.a_2<>(new b_2.Error(String.valueOf(e.getMessage()), e));
            }
        }
    }

    /** A storefront call: x = enqueue, its callback run off the calling thread. */
    public static final class Call {
        private final Client client;
        private final String queryText;

        Call(Client client, String queryText) {
            this.client = client;
            this.queryText = queryText;
        }

        /** enqueue */
        public void x(Callback callback) {
            Client.DISPATCHER.execute(() -> callback.a(client.execute(queryText)));
        }
    }

    /** The callback of a call. */
    public interface Callback {
        void a(b_2<l_2.b8_2> result);
    }
}
