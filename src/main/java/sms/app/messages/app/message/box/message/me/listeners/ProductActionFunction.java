/*
 * Click callback for a product row, invoked with the tapped View. The constructor used fixes the
 * kind. The (SubscriptionPlanAdapter, ProductInfo, position) form routes to
 * SubscriptionPlanAdapter.onPlanClick with the position. The (PurchaseAdapter, position,
 * ProductInfo) form routes to PurchaseAdapter.handleProductClick.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import kotlin.jvm.functions.Function1;

public final class ProductActionFunction implements Function1 {
    // 0: subscription plan click, 1: special offer click
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final ProductInfo product;

    public ProductActionFunction(SubscriptionPlanAdapter subscriptionPlanAdapter, ProductInfo productInfo, int i) {
        this.kind = 0;
        this.adapter = subscriptionPlanAdapter;
        this.product = productInfo;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ProductInfo productInfo = this.product;
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        // The casts hold because each constructor pairs its kind with the matching adapter type.
        // Invoking this with anything but a View throws ClassCastException.
        switch (i) {
            case 0:
                return SubscriptionPlanAdapter.onPlanClick((SubscriptionPlanAdapter) recyclerAdapter, productInfo, this.position, (View) obj);
            default:
                return PurchaseAdapter.handleProductClick((PurchaseAdapter) recyclerAdapter, productInfo, (View) obj);
        }
    }

    public ProductActionFunction(PurchaseAdapter purchaseAdapter, int i, ProductInfo productInfo) {
        this.kind = 1;
        this.adapter = purchaseAdapter;
        this.position = i;
        this.product = productInfo;
    }
}
