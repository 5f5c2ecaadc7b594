/*
 * Immutable pair of strings read once from a QueryPurchasesParams in the constructor; reassigning
 * those values on the params later does not change this pair.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.QueryPurchasesParams;

public final class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(QueryPurchasesParams params) {
        name = QueryPurchasesParams.getName(params);
        value = QueryPurchasesParams.getValue(params);
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
