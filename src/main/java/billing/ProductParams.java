/*
 * Immutable parameters holding a product type, created only through newBuilder. setProductType
 * stores the value and build() copies it into a new ProductParams.
 */
package billing;

public final class ProductParams {

    private final String productType;

    private ProductParams(Builder builder) {
        this.productType = builder.productType;
    }

    public final String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public ProductParams build() {
            // Rejects a null type, so build() throws IllegalArgumentException when setProductType
            // was never called or was given null.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must " + "be set");
            }
            return new ProductParams(this);
        }
    }
}
