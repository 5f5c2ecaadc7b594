package sms.app.messages.app.message.box.message.me.billing;

/**
 * Builder holding the product type to query
 */
public final class ProductDetailsParams {
    private String productType;

    /**
     * @return the product type
     */
    public static String getProductType(ProductDetailsParams productDetailsParams) {
        return productDetailsParams.productType;
    }
    
    /**
     * Builds the @ValueHolder based on the builder parameters
     *
     * @return the configured @ValueHolder
     * @throws IllegalArgumentException if required parameters are missing
     */
    public final ValueHolder build() {
        // Only null is rejected; an empty product type still builds.
        if (this.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }

        // Hands this builder itself to ValueHolder rather than the product type string.
        return new ValueHolder(this);
    }

    /**
     * Sets the type of products to query
     *
     * @param type the product type
     */
    public final void setProductType(String type) {
        this.productType = type;
    }
}
