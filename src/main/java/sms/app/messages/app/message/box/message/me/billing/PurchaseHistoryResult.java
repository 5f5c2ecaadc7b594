/*
 * Holds final references to a BillingResult and a purchase history record list, built by
 * BillingResponseCallback.completeWithHistory to complete its deferred; equals and hashCode
 * compare by value over both fields.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;
import java.util.List;
import java.util.Objects;

/**
 * Result wrapper for purchase history queries
 */
public final class PurchaseHistoryResult {
    private final BillingResult billingResult;
    private final List purchaseHistoryRecordList;
    
    public PurchaseHistoryResult(BillingResult billingResult, List purchaseHistoryRecordList) {
        this.billingResult = billingResult;
        // Stores the list reference as given, so later changes to that list show through the
        // getter.
        this.purchaseHistoryRecordList = purchaseHistoryRecordList;
    }
    
    public final BillingResult getBillingResult() {
        return billingResult;
    }
    
    public final List getPurchaseHistoryRecordList() {
        return purchaseHistoryRecordList;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof PurchaseHistoryResult)) return false;
        
        PurchaseHistoryResult that = (PurchaseHistoryResult) other;
        // Objects.equals compares each field by value and treats two nulls as equal.
        return Objects.equals(this.billingResult, that.billingResult)
               && Objects.equals(this.purchaseHistoryRecordList, that.purchaseHistoryRecordList);
    }
    
    @Override
    public final int hashCode() {
        int result = billingResult.hashCode();
        // Combines hashes as 31 times the first plus the second, using 0 for a null list; for
        // example, hashes 7 and 5 give 222.
        result = 31 * result + (purchaseHistoryRecordList != null ? purchaseHistoryRecordList.hashCode() : 0);
        return result;
    }
    
    @Override
    public final String toString() {
        return "PurchaseHistoryResult(billingResult=" + billingResult + ", purchaseHistoryRecordList=" + purchaseHistoryRecordList + ")";
    }
}
