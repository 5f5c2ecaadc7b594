/*
 * Holds the item collection taken from a ProductDetailsList and reads the first item's value as a
 * product id.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.google.android.gms.internal.play_billing.zzai;

public final class ProductInfoList {
    private final zzai items;

    public ProductInfoList(ProductDetailsList productDetailsList) {
        items = ProductDetailsList.getItems(productDetailsList);
    }

    public final zzai getItems() {
        return items;
    }

    /**
     * Needs at least one item, and item 0 must be a NameValuePair, or the cast fails.
     */
    public final String getFirstProductId() {
        return ((NameValuePair) items.get(0)).getValue();
    }
}
