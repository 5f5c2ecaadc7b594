/*
 * Shows the paywall's subscription plans as RecyclerView rows and turns a tap on a row into a plan
 * selection and, when allowed, a purchase. The constructor keeps one plan per basePlanId.
 * onBindViewHolder fills each row from its ProductInfo and records the row marked selected in
 * lastTimeClickedPosition. A tap is handed to ProductActionFunction, and the companion onPlanClick
 * is the static way into the private onPlanClick. That method stores the chosen plan on
 * PayWallActivity and logs an event. It starts BillingHelper.subscribeProduct only if no stored
 * purchase flag, network failure or pending purchase blocks it, and it then moves the is_selected
 * flag and redraws every row.
 */
package sms.app.messages.app.message.box.message.me.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.facebook.login.StringHelpers
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import com.selrabex.common.utilities.subscription.customview.CustomTextView
import com.selrabex.common.utilities.subscription.purchase.ProductInfo

import java.util.Locale

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.BillingHelper
import sms.app.messages.app.message.box.message.me.callback.PayWallBillingListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.ui.ThreeTextBinding
import sms.app.messages.app.message.box.message.me.extensions.setOnSingleClickListener
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings
import androidx.viewbinding.ViewBindings

class SubscriptionPlanAdapter(
    private val context: Context,
    planList: ArrayList<ProductInfo>,
    onClick: PayWallBillingListener,
) : RecyclerView.Adapter<ThreeTextViewHolder>() {
    /**
     * Index into listData of the row whose is_selected is 1. onBindViewHolder and onPlanClick both
     * update it. It starts at 0, so if no row was marked, the first click clears row 0's flag.
     */
    private var lastTimeClickedPosition: Int = 0
    private val onClick: PurchaseClickListener = onClick
    private var listData: ArrayList<ProductInfo>

    init {
        // Seen set track karega jo 'basePlanId' ko store karega
        val seen = mutableSetOf<String>()
        // mutableList jo ki ArrayList me convert hoga
        val result = mutableListOf<ProductInfo>()
        // Keeps the first plan for each basePlanId in input order. For example, [monthly(A),
        // yearly(B), monthly-offer(A)] becomes [monthly(A), yearly(B)].
        for (item in planList) {
            // Agar basePlanId already seen nahi hai toh hi add karein
            if (seen.add(item.basePlanId)) {
                result.add(item)
            }
        }
        // List ko ArrayList me convert kar ke assign karein
        listData = ArrayList(result)
    }

    /**
     * Replaces the list exactly as given. It applies none of the basePlanId filtering from init,
     * does not call notifyDataSetChanged, and leaves lastTimeClickedPosition unchanged.
     */
    fun setListData(listData: ArrayList<ProductInfo>) {
        this.listData = listData
    }


    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreeTextViewHolder {
        // The layout is inflated without attaching it, and the five required views are looked up
        // in a fixed order. missingId is moved forward before each lookup, so if lblPerDay is
        // absent, the exception names lblPerDay's resource.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sub_item_purchase, parent, false)
        // id of the first required child view that could not be found
        var missingId = R.id.layData
        // layData is only checked for presence and is not passed into the binding.
        val layData = ViewBindings.findChildViewById(view, R.id.layData) as LinearLayout?
        if (layData != null) {
            missingId = R.id.lay_holder
            val layHolder = ViewBindings.findChildViewById(view, R.id.lay_holder) as LinearLayout?
            if (layHolder != null) {
                missingId = R.id.lblPerDay
                val lblPerDay = ViewBindings.findChildViewById(view, R.id.lblPerDay) as CustomTextView?
                if (lblPerDay != null) {
                    missingId = R.id.tvPeriod
                    val tvPeriod = ViewBindings.findChildViewById(view, R.id.tvPeriod) as CustomTextView?
                    if (tvPeriod != null) {
                        missingId = R.id.tvPrice
                        val tvPrice = ViewBindings.findChildViewById(view, R.id.tvPrice) as CustomTextView?
                        if (tvPrice != null) {
                            // The layout's root view must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            val binding = ThreeTextBinding(view as RelativeLayout, layHolder, lblPerDay, tvPeriod, tvPrice)
                            return ThreeTextViewHolder(binding)
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which makes the message point
        // to the exact id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: ThreeTextViewHolder, position: Int) {
        val item = listData[position]
        val binding = holder.binding

        // check if this position is selected plan or not
        item.purchasePlan?.is_selected?.let {
            // Any row bound with is_selected 1 overwrites the index, so if several rows are
            // marked, the last one bound wins.
            if (it == 1) lastTimeClickedPosition = position
        }

        // LinearLayout divides space by weight over weightSum. With a single plan the sum is 4
        // instead of 2, so the same child weights fill half as much of the row.
        if (listData.size == 1) {
            binding.layHolder.weightSum = 4f
        } else {
            binding.layHolder.weightSum = 2f
        }

        binding.thirdText.text = PayWallSettings.stringOrDefault(item.formattedPrice, "")
        binding.secondText.text = PayWallSettings.stringOrDefault(item.purchasePlan?.offer_desc, "")
        // The first text always gets a leading space, even when the value falls back to the empty
        // default.
        binding.firstText.text = " " + PayWallSettings.stringOrDefault(item.purchasePlan?.offer_for, "")

        // All three colors are set on every bind, so a recycled row cannot keep a color from an
        // earlier use.
        binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.lib_white))
        binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.lib_white))
        binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.lib_white))

        // when user click on item it will selected
        binding.layHolder.setOnSingleClickListener {
            // The listener captures item and position at bind time. A click ends with
            // notifyDataSetChanged, which rebinds every row, so the captured positions are
            // refreshed.
            ProductActionFunction(this, item, position).invoke(it)
        }

    }

    private fun onPlanClick(model: ProductInfo, position: Int) {
        val listener = onClick as PayWallBillingListener
        val activity = listener.activity
        PayWallActivity.setSelectedProduct(activity, model)
        PayWallActivity.setPurchaseProduct(activity, model)

        // The key is built from baseKey and the lowercased basePlanId. For example, "pro" and
        // "Monthly-01" give "pro_monthly-01". Locale.ROOT keeps the lowercasing the same on every
        // device locale. A null baseKey shows up here as the text null, while setSelectedBaseKey
        // below gets an empty string.
        PayWallActivity.setSelectedPlanKey(
            activity,
            "${model.baseKey}_${model.basePlanId.lowercase(Locale.ROOT)}"
        )

        PayWallActivity.setSelectedBaseKey(activity, model.baseKey ?: "")

        // The event name is the prefix and suffix joined together. The bundle carries the
        // activity's event key under "key".
        val eventName = StringHelpers.plus(
            PayWallActivity.getEventPrefix(activity),
            PayWallActivity.getEventSuffix(activity)
        )
        val bundle = Bundle()
        bundle.putString("key", PayWallActivity.getEventKey(activity))

        PayWallSettings.logEvent(bundle, eventName)
        PayWallActivity.getPlanAdapter(activity)?.notifyDataSetChanged()
        activity.onPlanSelected(model)

        // The product is read back after being stored above. The !! throws if the getter returns
        // null.
        val purchaseProduct = PayWallActivity.getPurchaseProduct(activity)!!

        // an earlier in-app or subscription purchase is stored in the preferences
        val purchasedProduct = try {
            // A true value for either "inapp" or "subs" in the prefs file counts as already
            // bought. An exception while reading counts as not bought.
            activity.getSharedPreferences(PrefKeys.getPrefsName(), Context.MODE_PRIVATE)
                ?.getBoolean("inapp", false) == true ||
                activity.getSharedPreferences(PrefKeys.getPrefsName(), Context.MODE_PRIVATE)
                    ?.getBoolean("subs", false) == true
        } catch (ignored: Exception) {
            false
        }
        // If the product is already bought, no billing flow starts. The user sees a toast, and the
        // destroy callback, if one is set, is invoked with the activity.
        if (purchasedProduct) {
            Toast.makeText(activity, R.string.sub_package_already_bought, Toast.LENGTH_SHORT)
                .show()

            (PayWallSettings.getDestroyCallBack() as ((android.app.Activity) -> Unit)?)?.invoke(activity)
        } else {
            try {
                // check for network
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Capabilities are null when there is no active network. NET_CAPABILITY_VALIDATED
                // requires that the system has confirmed working internet access, not just a link.
                val connected = capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                if (!connected) {
                    Toast.makeText(
                        activity,
                        R.string.sub_network_error,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val pendingKey = PrefKeys.getPurchaseKey()
                    // A true flag under the purchase key blocks a new purchase. A failed read
                    // counts as not pending.
                    val purchasePending = try {
                        activity.getSharedPreferences(PrefKeys.getPrefsName(), Context.MODE_PRIVATE)
                            ?.getBoolean(pendingKey, false) == true
                    } catch (ignored: Exception) {
                        false
                    }
                    if (purchasePending) {
                        Toast.makeText(
                            activity,
                            R.string.sub_error_try_again_later,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The billing flow is started with the product id and the offer token of
                        // the stored product.
                        BillingHelper.subscribeProduct(
                            activity,
                            purchaseProduct.id,
                            purchaseProduct.offer_token,
                        )
                    }
                }
            } catch (ignored: Exception) {
                // Any exception from the network check or the purchase launch ends here as a
                // generic toast.
                Toast.makeText(
                    activity,
                    R.string.sub_something_went_wrong_please_try_again_later,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The selection update runs whatever happened above. If lastTimeClickedPosition equals
        // position, this line has already cleared the flag on model's own plan, so the else branch
        // reselects it. The first branch runs only when model is marked while the index points at
        // another row.
        listData[lastTimeClickedPosition].purchasePlan?.is_selected = 0

        if (model.purchasePlan?.is_selected == 1) {
            listData[position!!].purchasePlan?.is_selected = 0
        } else {
            lastTimeClickedPosition = position!!
            listData[position].purchasePlan?.is_selected = 1
        }
        // Every row is redrawn, which also rebinds the click listeners with fresh positions.
        notifyDataSetChanged()
    }


    companion object {
        /** A plan row's click (ProductActionFunction kind 0). */
        @JvmStatic
        fun onPlanClick(adapter: SubscriptionPlanAdapter, model: ProductInfo, position: Int, view: View): Any {
            adapter.onPlanClick(model, position)
            return Unit
        }
    }
}
