// Stand-in for xi.d_2 as the Kotlin print code calls it: the Shopify Buy SDK's ID
// (com.shopify.graphql.support.ID), a GraphQL id; the SDK is served by no registry, so a plain class.
package xi;

public final class d_2 {
    private final String id;

    public d_2(String id) {
        if (id == null) {
            throw new IllegalArgumentException("id");
        }
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
