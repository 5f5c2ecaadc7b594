package sms.app.messages.app.message.box.message.me.billing;

/**
 * Builder for @ConsumeParams2
 */
public final class BillingClientFactory {
    private String purchaseToken;

    /**
     * Builds the @ConsumeParams2 based on the builder parameters
     *
     * @return the configured @ConsumeParams2
     * @throws IllegalArgumentException if required parameters are missing
     */
    public final ConsumeParams2 build() {
        String token;
        // Only null is rejected, so a missing token fails here at build time; an empty token still
        // passes.
        if (this.purchaseToken != null) {
            token = this.purchaseToken;
        } else {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // Each build returns a new instance, so later setPurchaseToken calls leave params already
        // built unchanged.
        ConsumeParams2 params = new ConsumeParams2();
        ConsumeParams2.setPurchaseToken(params, token);
        return params;
    }

    /**
     * Sets the purchase token that identifies the purchase to be consumed
     *
     * @param purchaseToken the purchase token
     */
    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
