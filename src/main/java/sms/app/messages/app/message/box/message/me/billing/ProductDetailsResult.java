/*
 * Immutable value pairing a billing result with a product details list; equality, hashing and text
 * form use both fields. The billing result must not be null, but the list may be.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, ArrayList productDetailsList) {
        // Rejecting a null billingResult here is what lets hashCode call billingResult.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public final BillingResult getBillingResult() {
        return billingResult;
    }

    public final List getProductDetailsList() {
        return productDetailsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult other = (ProductDetailsResult) obj;
        // areEqual treats two nulls as equal, so two results whose lists are both null compare
        // equal when their billing results do.
        if (!Intrinsics.areEqual(billingResult, other.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(productDetailsList, other.productDetailsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the result's hash plus the list's hash, with 0 for a null list; for
        // example, a result hash of 2 and a null list gives 62.
        int result = billingResult.hashCode() * 31;
        List productDetailsList = this.productDetailsList;
        return result + (productDetailsList == null ? 0 : productDetailsList.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductDetailsResult(billingResult=" + billingResult + ", productDetailsList=" + productDetailsList + ")";
    }
}
