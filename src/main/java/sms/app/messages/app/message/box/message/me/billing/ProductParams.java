/*
 * Immutable holder for a product type string, copied from a ProductParamsBuilder at construction.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ProductParams {
    private final String productType;

    public ProductParams(ProductParamsBuilder builder) {
        productType = ProductParamsBuilder.getProductType(builder);
    }

    public final String getProductType() {
        return productType;
    }
}
