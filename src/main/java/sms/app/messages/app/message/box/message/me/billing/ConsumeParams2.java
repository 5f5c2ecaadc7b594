package sms.app.messages.app.message.box.message.me.billing;

/**
 * Represents parameters needed to consume a purchase
 */
public final class ConsumeParams2 {
    /**
     * Stays null until setPurchaseToken is called; BillingClientFactory.build always sets it to a
     * non-null token.
     */
    private String purchaseToken;

    /**
     * Sets the purchase token of the given params
     *
     * @param params the params to update
     * @param purchaseToken the purchase token
     */
    public static void setPurchaseToken(ConsumeParams2 params, String purchaseToken) {
        // Static, so only code holding the instance can fill in the token; no check is made here.
        params.purchaseToken = purchaseToken;
    }
    
    /**
     * @return the purchase token
     */
    public final String getPurchaseToken() {
        return purchaseToken;
    }
}
