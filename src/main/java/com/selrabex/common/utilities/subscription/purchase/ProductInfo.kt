/*
 * Describes one billing product: its IDs, price, billing period, free trial, renewal time, and
 * optional Play Billing ProductDetails and plan objects. Every field carries @Expose for Gson,
 * named by its @SerializedName key or else by the property name. As a Parcelable, writeToParcel
 * writes fourteen scalar fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the entry the framework calls to rebuild an instance.
 */
package com.selrabex.common.utilities.subscription.purchase

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.billingclient.api.ProductDetails

@Keep
data class ProductInfo (
    @Expose
    val id: String,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("formatted_price")
    val basePlanId: String,
    @Expose
    @SerializedName("base_plan")
    val offer_token: String,
    @Expose
    @SerializedName("offer_token")
    val formattedPrice: String,
    @Expose
    @SerializedName("price_per_day")
    val pricePerDay: Float,
    @Expose
    @SerializedName("price_amount_micros")
    val priceAmountMicros: Long,
    @Expose
    @SerializedName("price_currency_code")
    val priceCurrencyCode: String,
    @Expose
    @SerializedName("billing_period")
    val billingPeriod: String,
    @Expose
    @SerializedName("billing_period_time")
    val billingPeriodTime: Int,
    @Expose
    @SerializedName("billing_period_in_days")
    val billingPeriodInDays: Float,
    @Expose
    @SerializedName("free_trial_period")
    val freeTrialPeriod: String,
    @Expose
    @SerializedName("free_trial_in_days")
    val freeTrialInDays: Float,
    @Expose
    @SerializedName("renewal_time")
    var renewalTime: Long,
    @Expose
    @SerializedName("product_detail")
    val productDetail: ProductDetails?,
    @Expose
    @SerializedName("purchase_plan")
    val purchasePlan: PurchasePlan?,
    @Expose
    @SerializedName("special_plan")
    val specialPlan: SpecialPlan?,
    @Expose
    val baseKey: String? = null
): Parcelable {

    // Constructor from Parcel
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readLong(),
        null,
        null,
        null
    )

    /**
     * Each write pairs with the read at the same position in the Parcel constructor, so adding or
     * moving a field in only one place shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(basePlanId)
        parcel.writeString(offer_token)
        parcel.writeString(formattedPrice)
        parcel.writeFloat(pricePerDay)
        parcel.writeLong(priceAmountMicros)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(billingPeriod)
        parcel.writeInt(billingPeriodTime)
         parcel.writeFloat(billingPeriodInDays)
        parcel.writeString(freeTrialPeriod)
        parcel.writeFloat(freeTrialInDays)
        // Nothing after renewalTime is written, so productDetail, purchasePlan, specialPlan and
        // baseKey come back null after a Parcel round trip.
        parcel.writeLong(renewalTime)
     }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Java sees a static ProductInfo.CREATOR field, which the
     * Parcelable framework looks up when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
