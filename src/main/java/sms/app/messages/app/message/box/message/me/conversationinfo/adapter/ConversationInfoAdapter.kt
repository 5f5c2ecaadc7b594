/*
 * Drives the list on the conversation details screen by turning ConversationInfoItem values into
 * four kinds of row: recipient rows, one ad slot, a settings block and media thumbnails. setData
 * swaps in a new list and redraws everything. Each time getItemViewType runs, it picks the row
 * kind for one item and also recounts the recipient items to set the shared isGroup flag.
 * onCreateViewHolder and onBindViewHolder both read that flag to choose between the group layout
 * and the single-recipient layout. Holders are built by finding each child view by id, and
 * missingView throws if one is absent. Each user action goes to a constructor callback, and most
 * go through runWithWaitCheck, which shows a wait toast instead of running the action while a sync
 * is in progress.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.adapter

import sms.app.messages.app.message.box.message.me.viewbinding.PreferenceListBinding
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.address.AddressUtils
import sms.app.messages.app.message.box.message.me.ads4.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads4.loadNativeAd
import sms.app.messages.app.message.box.message.me.util.ClickBinder
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView
import sms.app.messages.app.message.box.message.me.common.customviews.SquareImageView
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.databinding.ConversationInfoSettingsBinding
import sms.app.messages.app.message.box.message.me.databinding.ConversationMediaListItemBinding
import sms.app.messages.app.message.box.message.me.databinding.ConversationRecipientGroupListItemBinding
import sms.app.messages.app.message.box.message.me.databinding.ConversationRecipientListItemBinding
import sms.app.messages.app.message.box.message.me.databinding.GntConvInfoTemplateViewBinding
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding
import sms.app.messages.app.message.box.message.me.logging.Logger2
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem
import androidx.viewbinding.ViewBindings
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.view.BackgroundUtils

/**
 * The adapter decides nothing about what an action does: each lambda receives the row's data (an
 * address, a Recipient, an id or a current flag) and the caller acts on it. activity supplies
 * colors, strings, system services and the context for the ad loaders. appPreference stores
 * whether the ad slot has already loaded once, and that stored flag outlives this adapter
 * instance.
 */
class ConversationInfoAdapter(
    private val activity: Activity,
    private val appPreference: AppPreference,
    private val callClick: (String) -> Unit,
    private val messageClick: (String, Recipient) -> Unit,
    private val messageSingleClick: () -> Unit,
    private val conversationInfoClick: (String, Recipient) -> Unit,
    private val addEditClick: (Long) -> Unit,
    private val groupNameClick: (String) -> Unit,
    private val copyClick: (String) -> Unit,
    private val notificationClick: () -> Unit,
    private val archiveClick: (Boolean) -> Unit,
    private val blockClick: (Boolean) -> Unit,
    private val deleteClick: () -> Unit,
    private val thumbnailClick: (Long) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * This is the backing list, replaced as a whole by setData. It holds the caller's own list
     * object rather than a copy, so any later change to that list is only reflected on screen
     * after another setData call or notify.
     */
    private var data = ArrayList<ConversationInfoItem>()
    /**
     * True when the list contains more than one recipient item. Only getItemViewType writes it,
     * but recipient and settings rows read it during both creation and binding. Its value
     * therefore matches the list as of the most recent view-type query.
     */
    private var isGroup = false
    fun setData(data: ArrayList<ConversationInfoItem>) {
        this.data = data
        // This is a full refresh. RecyclerView asks getItemViewType again for each position it
        // shows, and that is what brings isGroup up to date with the new list before any row is
        // rebound.
        notifyDataSetChanged()

    }
    override fun getItemCount(): Int {
        return data.size
    }
    override fun getItemViewType(position: Int): Int {
        // The recipient items are counted again on every call, so the work grows with the list
        // size for every row queried. Example: items [recipient, recipient, settings, media] give
        // a size of 2, so isGroup becomes true. A list with one recipient item gives false.
        val listTotalUserName: ArrayList<ConversationInfoItem.ConversationInfoRecipient> = data.filterIsInstance<ConversationInfoItem.ConversationInfoRecipient>() as ArrayList<ConversationInfoItem.ConversationInfoRecipient>
        isGroup = listTotalUserName.size > 1
        // Each item class maps to its view-type constant, and any other subclass falls back to the
        // recipient type. Only the four constants from the companion can come out of this method.
        return when (data[position]) {
            is ConversationInfoItem.ConversationInfoRecipient -> RECIPIENT_INFO
            is ConversationInfoItem.ConversationADItem -> RECIPIENT_INFO_AD
            is ConversationInfoItem.ConversationInfoSettings -> RECIPIENT_INFO_SETTING
            is ConversationInfoItem.ConversationInfoMedia -> RECIPIENT_MEDIA_INFO
            else -> RECIPIENT_INFO
        }
    }
    /**
     * Fills a holder according to the item's kind. Each branch casts holder.binding to the binding
     * class that onCreateViewHolder built for that view type, so the two methods must keep the
     * same mapping from type to binding class.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A position outside the list is logged under the MessageAppLog tag and the holder is left
        // as it was, rather than throwing.
        if (position < 0 || position >= data.size) {
            Logger2.log("MessageAppLog", "Invalid position: $position")
            return
        }
        val item = data[position]
        if (data.size > position) {
            when (item) {
                is ConversationInfoItem.ConversationADItem -> {
                    val binding = holder.binding as NativeAdsBinding
                    // The ad row's divider is hidden before any loading decision is made, so it
                    // stays hidden whether or not an ad is requested on this bind.
                    val llAdLoading = binding.divider
                    llAdLoading.setVisibility(View.GONE)

                    // An ad is requested only when all of these hold, checked in this order: the
                    // saved flag is false, this screen's ad config allows showing, the user is not
                    // ads-free, and the active network is validated. Both loader calls pass a
                    // lambda that sets the flag to true, so once that lambda has run, later binds
                    // skip loading entirely.
                    val bAdsLoaded = appPreference.getBoolean("isConvInfoAdLoaded", false)
                    if (!bAdsLoaded) {
                        // The config comes back as a pair. first is the template name used by the
                        // when below, and second says whether the ad may show at all.
                        val adNetworkCons = AppUtils.getAdConfig("conver_info")
                        val adShowStatus = adNetworkCons.second
                        if (adShowStatus) {
                            val bAdsLoaded1 = AppSettings(activity).isAdsFree()
                            if (!bAdsLoaded1) {
                                val cm =
                                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                // activeNetwork can be null when the device has no connection.
                                // getNetworkCapabilities then yields null, which the check below
                                // treats as offline.
                                val activeNetwork = cm.activeNetwork
                                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)

                                // NET_CAPABILITY_VALIDATED means the system has confirmed internet
                                // access on this network, not merely that a link is up.
                                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                    val viewLoaded =
                                        LayoutInflater.from(activity).inflate(R.layout.gnt_conv_info_template_view, null, false)
                                    // These lookups only confirm that each template child exists.
                                    // missingView throws with the id's resource name if one is
                                    // absent. Of all the views found, only the media frame is
                                    // kept, because the binding below needs it.
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.ad_icon)
                                        ?: missingView(viewLoaded, R.id.ad_icon)
                                    val flMedia = ViewBindings.findChildViewById<FrameLayout?>(viewLoaded, R.id.adLib_gnt_id_fl_media)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_fl_media)
                                    ViewBindings.findChildViewById<ShapeableImageView?>(viewLoaded, R.id.adLib_gnt_id_img_icon)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_img_icon)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.adLib_gnt_id_txt_cta)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_txt_cta)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.adLib_gnt_id_txt_description)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_txt_description)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.adLib_gnt_id_txt_primary)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_txt_primary)
                                    ViewBindings.findChildViewById<ConstraintLayout?>(viewLoaded, R.id.adLib_gnt_id_vg_adView_main)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_vg_adView_main)
                                    ViewBindings.findChildViewById<ShimmerFrameLayout?>(viewLoaded, R.id.adLib_gnt_id_vg_shimmer_main)
                                        ?: missingView(viewLoaded, R.id.adLib_gnt_id_vg_shimmer_main)
                                    ViewBindings.findChildViewById<ConstraintLayout?>(viewLoaded, R.id.cl_all_ad_data)
                                        ?: missingView(viewLoaded, R.id.cl_all_ad_data)
                                    ViewBindings.findChildViewById<ConstraintLayout?>(viewLoaded, R.id.cl_media)
                                        ?: missingView(viewLoaded, R.id.cl_media)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.shimmer_adView_ad_icon)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_ad_icon)
                                    ViewBindings.findChildViewById<ConstraintLayout?>(viewLoaded, R.id.shimmer_adView_cl_all_ad_data)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_cl_all_ad_data)
                                    ViewBindings.findChildViewById<ConstraintLayout?>(viewLoaded, R.id.shimmer_adView_cl_media)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_cl_media)
                                    ViewBindings.findChildViewById<ShapeableImageView?>(viewLoaded, R.id.shimmer_adView_img_icon)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_img_icon)
                                    ViewBindings.findChildViewById<ConstraintLayout?>(viewLoaded, R.id.shimmer_adView_main)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_main)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.shimmer_adView_txt_cta)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_txt_cta)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.shimmer_adView_txt_description)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_txt_description)
                                    ViewBindings.findChildViewById<MessagesTextView?>(viewLoaded, R.id.shimmer_adView_txt_primary)
                                        ?: missingView(viewLoaded, R.id.shimmer_adView_txt_primary)

                                    // The binding's root is viewLoaded itself, so adView is the
                                    // inflated template. The cast requires that template's root to
                                    // be a ConstraintLayout.
                                    val adView = GntConvInfoTemplateViewBinding(
                                        viewLoaded as ConstraintLayout,
                                        flMedia
                                    ).root
                                    // The template name from the config decides which container
                                    // receives the ad. Any name other than the two below requests
                                    // nothing and leaves both containers in whatever visibility
                                    // they already had.
                                    val adTemplate = adNetworkCons.first
                                    when (adTemplate) {
                                        "big_native" -> {
                                            // Native ads go into listAds, and the banner holder is
                                            // hidden first, so only one ad container is visible
                                            // for this row.
                                            val llCustomAd = binding.listAds
                                            val ivBanner = binding.bannerLayout
                                            ivBanner.setVisibility(View.GONE)
                                            // The arguments are positional and their meaning is
                                            // set by loadNativeAd's signature, so keep their order
                                            // when editing. The lambda makes listAds visible and
                                            // stores the loaded flag, which is what stops future
                                            // binds from requesting another ad.
                                            loadNativeAd(
                                                activity,
                                                "conver_info",
                                                "big_native",
                                                false,
                                                true,
                                                false,
                                                adView,
                                                llCustomAd,
                                                null,
                                                null,
                                                true,
                                                false,
                                                false,
                                                null,
                                                {
                                                    binding.listAds.setVisibility(View.VISIBLE)
                                                    appPreference.putBoolean("isConvInfoAdLoaded", true)
                                                },
                                                AdsVisibilityAction(binding, 0)
                                            )

                                        }

                                        "square_banner" -> {
                                            // The banner path mirrors the native one with the
                                            // containers swapped. listAds is hidden and
                                            // bannerLayout is shown with a rounded background, and
                                            // the ad itself is placed into bannerAds.
                                            val llCustomAd = binding.listAds
                                            llCustomAd.setVisibility(View.GONE)
                                            val ivBanner = binding.bannerLayout
                                            ivBanner.setVisibility(View.VISIBLE)
                                            BackgroundUtils.applyBackground(R.drawable.ads_round_corner, ivBanner)

                                            val llCustomAdBroadcast = binding.bannerAds

                                            // Same positional argument list as the native call,
                                            // with the banner template name and bannerAds as the
                                            // target. The trailing second argument to
                                            // AdsVisibilityAction is 1 here and 0 in the native
                                            // branch.
                                            loadBannerAd(
                                                activity,
                                                "conver_info",
                                                "square_banner",
                                                false,
                                                true,
                                                false,
                                                adView,
                                                llCustomAdBroadcast,
                                                null,
                                                null,
                                                true,
                                                false,
                                                false,
                                                null,
                                                {
                                                    // Re-shows the banner holder and stores the same
                                                    // loaded flag as the native branch, so either
                                                    // template counts as loaded for future binds.
                                                    binding.bannerLayout.setVisibility(View.VISIBLE)
                                                    appPreference.putBoolean("isConvInfoAdLoaded", true)
                                                },
                                                AdsVisibilityAction(binding, 1)
                                            )

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                is ConversationInfoItem.ConversationInfoRecipient -> {
                    // Group rows and single rows use different bindings, chosen by isGroup. The
                    // cast relies on isGroup having the same value it had when this holder was
                    // created.
                    val recipient = item.value
                    if (isGroup) {
                        val binding = holder.binding as ConversationRecipientGroupListItemBinding
                        binding.avatar.setRecipient(recipient)
                        binding.avatar.setMaxTextSize(22)
                        // The name is blank when there is no contact or its name is null or empty.
                        // Example: contact name "Home" with address "555" shows "Home" with a
                        // visible number line "555". No contact shows "555" as the name and hides
                        // the number line.
                        val contactName = if (!recipient.contact?.name.isNullOrEmpty()) recipient.contact?.name ?: "" else ""

                        if (contactName.isNotEmpty()) {
                            binding.number.setVisibility(View.VISIBLE)
                            binding.name.text = recipient.contact?.name ?: ""
                            binding.number.text = recipient.address
                        } else {
                            binding.number.visibility = View.GONE
                            binding.name.text = recipient.contact?.name ?: recipient.address
                            binding.number.text = ""
                        }
                        // Group rows clear the activity's static recipientName, while the
                        // single-recipient branch sets it, so the value follows whichever
                        // recipient row was bound most recently.
                        ConversationInfoActivity.recipientName = ""
                        binding.divider1.setVisibility(View.VISIBLE)
                        // In group rows, each recipient gets its own call, message and details
                        // actions, all keyed by that recipient's address. Each action shows the
                        // wait toast instead of running while a sync is in progress.
                        ClickBinder.bindClick(binding.ivCall) {
                            runWithWaitCheck(activity) { callClick(recipient.address) }
                        }
                        ClickBinder.bindClick(binding.ivMessage) {
                            runWithWaitCheck(activity) { messageClick(recipient.address, recipient) }
                        }
                        ClickBinder.bindClick(binding.llConvInfo) {
                            runWithWaitCheck(activity) { conversationInfoClick(recipient.address, recipient) }
                        }
                    } else {
                        val binding = holder.binding as ConversationRecipientListItemBinding
                        binding.avatar.setRecipient(recipient)
                        binding.avatar.setMaxTextSize(22)
                        val name = recipient.contact?.name ?: recipient.address
                        binding.name.text = name
                        val recipientname = recipient.contact?.name ?: recipient.address
                        // This is shared through a static field on ConversationInfoActivity. It
                        // holds the contact name when a contact exists, otherwise the raw address.
                        ConversationInfoActivity.recipientName = recipientname
                        // The block button label follows the item's state: a blocked conversation
                        // shows the unblock title, and an unblocked one shows the block title.
                        val blockText = if (item.blocked) R.string.blocking_unblock_title else R.string.info_block
                        binding.tvBlock.text = activity.getString(blockText)

                        ClickBinder.bindClick(binding.cvCall) {
                            runWithWaitCheck(activity) { callClick(recipient.address) }
                        }

                        // llMessage and cvMessage have separate handlers. llMessage calls
                        // messageSingleClick with no arguments, while cvMessage calls messageClick
                        // with the address and the recipient.
                        ClickBinder.bindClick(binding.llMessage) {
                            runWithWaitCheck(activity) { messageSingleClick() }
                        }

                        ClickBinder.bindClick(binding.cvMessage) {
                            runWithWaitCheck(activity) { messageClick(recipient.address, recipient) }
                        }

                        ClickBinder.bindClick(binding.cvAddEdit) {
                            // One handler serves both adding and editing and passes the recipient
                            // id. Whether the add or the edit label is visible is decided further
                            // down by whether a contact exists.
                            runWithWaitCheck(activity) { addEditClick(recipient.id) }
                        }

                        ClickBinder.bindClick(binding.cvBlock) {
                            // This action is not wrapped in runWithWaitCheck, so it runs even
                            // during a sync. It passes the item's blocked state as of this bind.
                            blockClick(item.blocked)
                        }
                    }
                    // Styling runs after the click bindings and only for single-recipient rows,
                    // casting to the same binding class again.
                    if (!isGroup) {
                        val binding = holder.binding as ConversationRecipientListItemBinding
                        val addressLength = recipient.address.length
                        // This reads as (non-empty address and non-dialable) or shortCode, because
                        // && binds tighter than ||. Example: a short code with an empty address
                        // still takes this branch. In this branch, call and add/edit are disabled
                        // and greyed, while message and block stay enabled.
                        if (addressLength > 0 && AddressUtils.isNonDialable(recipient.address) || item.shortCode) {
                            val boxNormalColor = ContextCompat.getColor(activity, R.color.gray_bg_disabled)
                            val selectColor = ContextCompat.getColor(activity, R.color.btn_disabled)
                            val boxSelectColor = ContextCompat.getColor(activity, R.color.conversation_bg)
                            val textBtnColor = ContextCompat.getColor(activity, R.color.btn_copy_bg)
                            binding.cvCall.isEnabled = false
                            binding.llCAll.setBackgroundColor(boxNormalColor)
                            binding.ivCall.imageTintList = ColorStateList.valueOf(selectColor)
                            binding.tvCall.setTextColor(selectColor)

                            binding.cvMessage.isEnabled = true
                            binding.llMessage.setBackgroundColor(boxSelectColor)
                            binding.ivMessage.imageTintList = ColorStateList.valueOf(textBtnColor)
                            binding.tvMessage.setTextColor(textBtnColor)

                            binding.cvAddEdit.isEnabled = false
                            binding.llAdd.setBackgroundColor(boxNormalColor)
                            binding.ivAdd.imageTintList = ColorStateList.valueOf(selectColor)
                            binding.tvAdd.setTextColor(selectColor)

                            binding.cvBlock.isEnabled = true
                            binding.llBlock.setBackgroundColor(boxSelectColor)
                            binding.ivBlock.imageTintList = ColorStateList.valueOf(textBtnColor)
                            binding.tvBlock.setTextColor(textBtnColor)
                        } else {
                            val boxSelectColor = ContextCompat.getColor(activity, R.color.conversation_bg)
                            val textBtnColor = ContextCompat.getColor(activity, R.color.btn_copy_bg)
                            binding.cvCall.isEnabled = true
                            binding.llCAll.setBackgroundColor(boxSelectColor)
                            binding.ivCall.imageTintList = ColorStateList.valueOf(textBtnColor)
                            binding.tvCall.setTextColor(textBtnColor)

                            binding.cvBlock.isEnabled = true
                            binding.llBlock.setBackgroundColor(boxSelectColor)
                            binding.ivBlock.imageTintList = ColorStateList.valueOf(textBtnColor)
                            binding.tvBlock.setTextColor(textBtnColor)

                            binding.cvMessage.isEnabled = true
                            binding.llMessage.setBackgroundColor(boxSelectColor)
                            binding.ivMessage.imageTintList = ColorStateList.valueOf(textBtnColor)
                            binding.tvMessage.setTextColor(textBtnColor)

                            binding.cvAddEdit.isEnabled = true
                            binding.llAdd.setBackgroundColor(boxSelectColor)
                            binding.ivAdd.imageTintList = ColorStateList.valueOf(textBtnColor)
                            binding.tvAdd.setTextColor(textBtnColor)
                        }

                        // With no saved contact, the add icon and label are shown; with an
                        // existing contact, the edit pair is shown instead. Both pairs are set
                        // every time for the same recycling reason.
                        if (recipient.contact == null) {
                            binding.ivAdd.setVisibility(View.VISIBLE)
                            binding.tvAdd.setVisibility(View.VISIBLE)
                            binding.ivEdit.setVisibility(View.GONE)
                            binding.tvEdit.setVisibility(View.GONE)
                        } else {
                            binding.ivAdd.setVisibility(View.GONE)
                            binding.tvAdd.setVisibility(View.GONE)
                            binding.ivEdit.setVisibility(View.VISIBLE)
                            binding.tvEdit.setVisibility(View.VISIBLE)
                        }

                    }

                }
               
                is ConversationInfoItem.ConversationInfoSettings -> {
                    // The group name row is shown only when the settings item lists more than one
                    // recipient: 3 recipients gives VISIBLE, 1 gives GONE. Its summary is the
                    // conversation name. This count comes from the settings item's own recipients,
                    // while the branch below uses isGroup from the adapter's recipient rows.
                    val settings = item
                    val visibility = if (settings.recipients.size > 1) View.VISIBLE else View.GONE
                    val binding = holder.binding as ConversationInfoSettingsBinding

                    binding.groupName.apply {
                        setVisibility(visibility)
                        setWidgetFrameVisible(false)
                        setSummary(settings.name)
                    }
                    // Groups hide the single-contact address section. Archive is disabled while
                    // the conversation is blocked, and its title switches between archive and
                    // unarchive according to the archived flag.
                    if (isGroup) {
                        binding.contactLayout.setVisibility(View.GONE)
                        binding.notifications.setWidgetFrameVisible(false)
                        binding.notifications.setWidgetFrameVisible(false)
                        binding.archive.isEnabled = !settings.blocked
                        binding.archive.setWidgetFrameVisible(false)
                        val archiveText = if (settings.archived) R.string.info_unarchive else R.string.info_archive
                        binding.archive.setTitle(activity.getString(archiveText))
                        binding.delete.setWidgetFrameVisible(false)


                    } else {
                        // Single conversations show the address section only for a dialable,
                        // non-short-code first recipient, using the same precedence as the button
                        // styling above. With an empty recipients list, the section keeps whatever
                        // visibility it had before.
                        if (settings.recipients.isNotEmpty()) {
                            val address = settings.recipients[0].address
                            if (address.isNotEmpty() && AddressUtils.isNonDialable(address) || settings.shortCode) {
                                binding.contactLayout.setVisibility(View.GONE)
                            } else {
                                binding.contactLayout.setVisibility(View.VISIBLE)
                                binding.address.setTitle(settings.recipients[0].address)
                                binding.address.setWidgetFrameVisible(false)
                            }
                        }

                        binding.notifications.setWidgetFrameVisible(true)
                        binding.notifications.setWidgetFrameVisible(false)
                        // A blocked conversation disables notifications and archive, and
                        // setIconEnable dims their icons to match.
                        binding.notifications.isEnabled = !settings.blocked
                        binding.notifications.setIconEnable(!settings.blocked)
                        binding.archive.isEnabled = !settings.blocked
                        binding.archive.setIconEnable(!settings.blocked)
                        val archiveText = if (settings.archived) R.string.info_unarchive else R.string.info_archive
                        binding.archive.setTitle(activity.getString(archiveText))
                        binding.archive.setWidgetFrameVisible(false)
                        binding.delete.setWidgetFrameVisible(false)

                    }
                    // The first recipient's address is read when the row is tapped, not at bind
                    // time. callClick runs only for a non-empty address that passes the condition
                    // below.
                    ClickBinder.bindClick(binding.address) {
                        runWithWaitCheck(activity) {
                            val address = settings.recipients[0].address
                            if (address.isNotEmpty() && (!AddressUtils.isNonDialable(address) || !settings.shortCode)) {
                                callClick(address)
                            }
                        }
                    }
                    // Copies the address row's displayed title. That title is set to the first
                    // recipient's address whenever the contact section is shown.
                    ClickBinder.bindClick(binding.ivCopy) {
                        runWithWaitCheck(activity) { copyClick(binding.address.title.toString()) }
                    }
                    ClickBinder.bindClick(binding.groupName) {
                        runWithWaitCheck(activity) { groupNameClick(settings.name) }
                    }
                    ClickBinder.bindClick(binding.notifications) {
                        runWithWaitCheck(activity) { notificationClick() }
                    }
                    // archiveClick receives the archived state captured at this bind. The next
                    // setData and rebind refresh it.
                    ClickBinder.bindClick(binding.archive) {
                        runWithWaitCheck(activity) { archiveClick(settings.archived) }
                    }
                    ClickBinder.bindClick(binding.delete) {
                        runWithWaitCheck(activity) { deleteClick() }
                    }

                }
                is ConversationInfoItem.ConversationInfoMedia -> {
                    // For a media thumbnail, Glide loads the part's uri as a Drawable scaled with
                    // fitCenter. Calling into on a recycled view replaces whatever request that
                    // view had before, so old thumbnails do not land on new rows.
                    val value: MmsPart = item.value
                    val binding = holder.binding as ConversationMediaListItemBinding
                    val request = Glide.with(binding.thumbnail)
                    val thumbnailRequest = request.`as`(Drawable::class.java).load(value.uri)
                    thumbnailRequest
                        .fitCenter()
                        .into(binding.thumbnail)
                    // The video overlay is shown only for MIME types starting with video/.
                    // Example: video/mp4 shows it, while image/jpeg or a null type hides it.
                    binding.video.setVisibility(if ((value.type?.startsWith("video/") == true)) View.VISIBLE else View.GONE)
                    ClickBinder.bindClick(binding.root) {
                        // Passes the id of the media part captured for this bind.
                        runWithWaitCheck(activity) { thumbnailClick(item.value.id) }
                    }
                }
            }
        }
    }

    /**
     * Builds one holder per view type by inflating its layout, finding each required child by id
     * and wrapping them in the matching binding class. Any view type other than the four constants
     * throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Which recipient layout is inflated depends on isGroup at creation time.
            // onBindViewHolder casts using isGroup at bind time, so both must see the same value
            // for a holder.
            RECIPIENT_INFO -> {
                val view = layoutInflater.inflate(
                    if (isGroup) R.layout.conversation_recipient_group_list_item else R.layout.conversation_recipient_list_item,
                    parent,
                    false
                )

                if (isGroup) {
                    // Each lookup throws through missingView if the layout lacks that id, so a
                    // layout that drops a view fails while the holder is being created rather than
                    // later during binding.
                    val avatar = ViewBindings.findChildViewById<AvatarView?>(view, R.id.avatar)
                        ?: missingView(view, R.id.avatar)
                    val divider1 = ViewBindings.findChildViewById<View?>(view, R.id.divider1)
                        ?: missingView(view, R.id.divider1)
                    val ivCall = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivCall)
                        ?: missingView(view, R.id.ivCall)
                    val ivMessage = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivMessage)
                        ?: missingView(view, R.id.ivMessage)
                    val llConvInfo = ViewBindings.findChildViewById<LinearLayoutCompat?>(view, R.id.ll_conv_info)
                        ?: missingView(view, R.id.ll_conv_info)
                    val name = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.name)
                        ?: missingView(view, R.id.name)
                    val number = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.number)
                        ?: missingView(view, R.id.number)
                    // The group layout's root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    val binding =
                        ConversationRecipientGroupListItemBinding(
                            view as LinearLayoutCompat,
                            avatar,
                            divider1,
                            ivCall,
                            ivMessage,
                            llConvInfo,
                            name,
                            number
                        )
                    return BindingViewHolder(binding)
                } else {
                    // Every card, inner layout, icon and label is looked up here because the bind
                    // step restyles or toggles each of them for each recipient.
                    val avatar = ViewBindings.findChildViewById<AvatarView?>(view, R.id.avatar)
                        ?: missingView(view, R.id.avatar)
                    val cvAddEdit = ViewBindings.findChildViewById<CardView?>(view, R.id.cvAddEdit)
                        ?: missingView(view, R.id.cvAddEdit)
                    val cvBlock = ViewBindings.findChildViewById<CardView?>(view, R.id.cvBlock)
                        ?: missingView(view, R.id.cvBlock)
                    val cvCall = ViewBindings.findChildViewById<CardView?>(view, R.id.cvCall)
                        ?: missingView(view, R.id.cvCall)
                    val cvMessage = ViewBindings.findChildViewById<CardView?>(view, R.id.cvMessage)
                        ?: missingView(view, R.id.cvMessage)
                    val divider = ViewBindings.findChildViewById<View?>(view, R.id.divider)
                        ?: missingView(view, R.id.divider)
                    val dividerTop = ViewBindings.findChildViewById<View?>(view, R.id.dividerTop)
                        ?: missingView(view, R.id.dividerTop)
                    val ivAdd = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivAdd)
                        ?: missingView(view, R.id.ivAdd)
                    val ivBlock = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivBlock)
                        ?: missingView(view, R.id.ivBlock)
                    val ivCall = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivCall)
                        ?: missingView(view, R.id.ivCall)
                    val ivEdit = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivEdit)
                        ?: missingView(view, R.id.ivEdit)
                    val ivMessage = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivMessage)
                        ?: missingView(view, R.id.ivMessage)
                    val llAdd = ViewBindings.findChildViewById<LinearLayout?>(view, R.id.llAdd)
                        ?: missingView(view, R.id.llAdd)
                    val llBlock = ViewBindings.findChildViewById<LinearLayout?>(view, R.id.llBlock)
                        ?: missingView(view, R.id.llBlock)
                    val llCAll = ViewBindings.findChildViewById<LinearLayout?>(view, R.id.llCAll)
                        ?: missingView(view, R.id.llCAll)
                    val llMessage = ViewBindings.findChildViewById<LinearLayout?>(view, R.id.llMessage)
                        ?: missingView(view, R.id.llMessage)
                    val name = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.name)
                        ?: missingView(view, R.id.name)
                    val tvAdd = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.tvAdd)
                        ?: missingView(view, R.id.tvAdd)
                    val tvBlock = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.tvBlock)
                        ?: missingView(view, R.id.tvBlock)
                    val tvCall = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.tvCall)
                        ?: missingView(view, R.id.tvCall)
                    val tvEdit = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.tvEdit)
                        ?: missingView(view, R.id.tvEdit)
                    val tvMessage = ViewBindings.findChildViewById<MessagesTextView?>(view, R.id.tvMessage)
                        ?: missingView(view, R.id.tvMessage)
                    // The single layout's root is a plain LinearLayout, unlike the
                    // LinearLayoutCompat root of the group layout.
                    val binding =
                        ConversationRecipientListItemBinding(
                            view as LinearLayout,
                            avatar,
                            cvAddEdit,
                            cvBlock,
                            cvCall,
                            cvMessage,
                            divider,
                            dividerTop,
                            ivAdd,
                            ivBlock,
                            ivCall,
                            ivEdit,
                            ivMessage,
                            llAdd,
                            llBlock,
                            llCAll,
                            llMessage,
                            name,
                            tvAdd,
                            tvBlock,
                            tvCall,
                            tvEdit,
                            tvMessage
                        )
                    return BindingViewHolder(binding)

                }
            }
            RECIPIENT_INFO_AD -> {
                // The ad row's binding is built by its own inflate helper, given this inflater and
                // the parent.
                val binding = NativeAdsBinding.inflate(layoutInflater, parent)
                return BindingViewHolder(binding)
            }
            RECIPIENT_INFO_SETTING -> {
                // card_view is only checked for presence and is not passed into the settings
                // binding. The root must be a LinearLayoutCompat for the cast below.
                val view = layoutInflater.inflate(R.layout.conversation_info_settings, parent, false)
                val address = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.address)
                    ?: missingView(view, R.id.address)
                val archive = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.archive)
                    ?: missingView(view, R.id.archive)
                ViewBindings.findChildViewById<CardView?>(view, R.id.card_view)
                    ?: missingView(view, R.id.card_view)
                val contactLayout = ViewBindings.findChildViewById<LinearLayout?>(view, R.id.contactLayout)
                    ?: missingView(view, R.id.contactLayout)
                val delete = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.delete)
                    ?: missingView(view, R.id.delete)
                val groupName = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.groupName)
                    ?: missingView(view, R.id.groupName)
                val ivCopy = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.ivCopy)
                    ?: missingView(view, R.id.ivCopy)
                val notifications = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.notifications)
                    ?: missingView(view, R.id.notifications)
                val binding =
                    ConversationInfoSettingsBinding(
                        view as LinearLayoutCompat,
                        address,
                        archive,
                        contactLayout,
                        delete,
                        groupName,
                        ivCopy,
                        notifications
                    )
                return BindingViewHolder(binding)
            }
            RECIPIENT_MEDIA_INFO -> {
                // The media row's root must be a FrameLayout. Its thumbnail is a SquareImageView,
                // and the video overlay icon sits alongside it.
                val view = layoutInflater.inflate(R.layout.conversation_media_list_item, parent, false)
                val thumbnail = ViewBindings.findChildViewById<SquareImageView?>(view, R.id.thumbnail)
                    ?: missingView(view, R.id.thumbnail)
                val video = ViewBindings.findChildViewById<AppCompatImageView?>(view, R.id.video)
                    ?: missingView(view, R.id.video)
                val binding =
                    ConversationMediaListItemBinding(
                        view as FrameLayout,
                        thumbnail,
                        video

                    )
                return BindingViewHolder(binding)
            }

            else -> throw IllegalStateException()

        }

    }


    /**
     * Holds the view-type ids plus helpers that need no adapter state, apart from the copy lambda,
     * which takes its adapter as an argument.
     */
    companion object {
        /** The copy action of an options row: copies its first option's title (the address). */
        @JvmStatic
        fun `onCopyClick$lambda$0`(adapter: ConversationInfoAdapter, binding: PreferenceListBinding, view: View): Any {
            adapter.copyClick(binding.firstOption.title.toString())
            return Unit
        }

        /**
         * These are the view-type ids that getItemViewType returns and onCreateViewHolder switches
         * on. They must stay distinct, or rows would be inflated with the wrong layout.
         */
        private const val RECIPIENT_INFO = 0
        private const val RECIPIENT_INFO_AD = 1
        private const val RECIPIENT_INFO_SETTING = 2
        private const val RECIPIENT_MEDIA_INFO = 3

        // While a sync is running, only a wait message is shown instead of running the action.
        private fun runWithWaitCheck(context: Activity, action: () -> Unit) {
            // isSyncRunning is a static flag on ConversationInfoActivity, checked when the user
            // taps rather than when the row is bound. A row bound during a sync therefore works
            // normally once the sync ends.
            if (ConversationInfoActivity.isSyncRunning) {
                val waitMessage = context.resources.getString(R.string.sync_progress_wait)
                ToastUtils.show(context, waitMessage)
            } else {
                action()
            }
        }

        /**
         * Returns Nothing, so it can sit on the right-hand side of ?: and every lookup result is
         * non-null after it.
         */
        private fun missingView(view: View, id: Int): Nothing {
            // getResourceName gives the full resource name, such as package:id/avatar, so the
            // crash message names the exact view the layout lacks.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
