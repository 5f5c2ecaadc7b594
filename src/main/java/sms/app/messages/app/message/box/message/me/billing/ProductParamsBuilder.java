/*
 * Collects a product type and turns it into a ProductParams.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ProductParamsBuilder {
    private String productType;

    public static String getProductType(ProductParamsBuilder builder) {
        return builder.productType;
    }

    /**
     * Throws while no type is set; setSubscriptionType is the only setter shown, and it sets the
     * type to "subs".
     */
    public final ProductParams build() {
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new ProductParams(this);
    }

    public final void setSubscriptionType() {
        productType = "subs";
    }
}
