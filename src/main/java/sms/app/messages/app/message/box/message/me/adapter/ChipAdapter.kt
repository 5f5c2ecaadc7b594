/*
 * Shows each selected recipient of the compose screen as a chip in a RecyclerView, with the label
 * taken from a separate list of display names matched by position. Callers push data through the
 * setters, and each setter replaces its list and redraws every row. Tapping a chip first fires the
 * click callback, then lays a larger contact view over the RecyclerView's root view with a
 * fade-in. That view's delete action hides it and passes the recipient and its shown label back
 * through the delete callback.
 */
package sms.app.messages.app.message.box.message.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager
import androidx.viewbinding.ViewBindings
import sms.app.messages.app.message.box.message.me.logging.Logger2
import sms.app.messages.app.message.box.message.me.viewbinding.AvatarMessageBinding
import sms.app.messages.app.message.box.message.me.views.ContactChipView
import sms.app.messages.app.message.box.message.me.compose.ComposeCallback2
import sms.app.messages.app.message.box.message.me.compose.ComposeFunction0
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

class ChipAdapter(
    context: ComposeActivity,
    view: RecyclerView,
    chipsDelete: ComposeCallback2,
    chipClick: ComposeFunction0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var view: RecyclerView
    /**
     * Called with the recipient and the label its chip showed, which is the contact name or, when
     * none is known, the address.
     */
    private val chipsDelete: (Recipient, String) -> Unit
    private val context: Context
    private val chipClick: () -> Unit
    /**
     * Row count and order come from this list alone; contactName is read at the same position and
     * may be shorter, longer or null.
     */
    private var recipientsList: List<Recipient> = mutableListOf()
    private var contactName: ArrayList<String?>? = null

    // Set contactName now
    fun setContactName(contactName: ArrayList<String?>) {
        this.contactName = contactName
        notifyDataSetChanged()
    }

    /**
     * The two casts only check that the passed objects are functions taking zero and two
     * arguments, so any other object makes construction fail with ClassCastException.
     */
    init {
        this.context = context
        @Suppress("UNCHECKED_CAST")
        this.chipClick = chipClick as () -> Unit
        this.view = view
        @Suppress("UNCHECKED_CAST")
        this.chipsDelete = chipsDelete as (Recipient, String) -> Unit
    }

    // The names the compose screen's coroutines call these setters by.
    fun setRecipients(recipients: List<Recipient>) = setRecipientsList(recipients)

    /**
     * The names are copied into a new ArrayList, so later changes to the caller's list do not
     * reach the chips until it is set again.
     */
    fun setRecipientNames(names: List<String?>) = setContactName(ArrayList(names))

    /** Selected contacts: address to (lookup key, name); the chips show the names. */
    fun setSelectedContacts(contacts: Map<String, Pair<String?, String?>?>) =
        setContactName(ArrayList(contacts.values.map { it?.second }))

    /**
     * Recipients and names are set separately, and each triggers a full redraw; until both lists
     * line up, the extra rows fall back to addresses.
     */
    fun setRecipientsList(recipientsList: List<Recipient>) {
        this.recipientsList = recipientsList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return recipientsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        // Example: with contactName ["❤Ann", null] and recipients addressed 555 and 777, row 0
        // reads Ann and row 1 reads 777.
        val recipient: Recipient = recipientsList[position]

        holder.binding.avatar.setRecipient(recipient)
        // Row text and click listener are set inside this guard. If contactName is shorter than
        // recipientsList, the row shows the recipient's address instead of a name.
        // The avatar above is still updated.
        try {
            // Contact name without the heart mark, or the address when no name is known
            val addressOrName: String = (if (contactName?.getOrNull(position)?.contains(
                    "❤"
                ) == true
            ) {
                // This branch runs only when the entry at this position exists and contains the
                // mark, so both non-null assertions hold here.
                contactName!![position]!!.replace("❤", "")
            } else contactName?.getOrNull(position)) ?: recipient.address
            holder.binding.textView.text = addressOrName
            // A new listener is set on every bind, so a recycled row opens the recipient and label
            // for its current position.
            holder.binding.contentLayout.setOnClickListener {

                //показать подробный вид
                showDetailedChip(this, recipient, addressOrName)
            }
        } catch (e: Exception) {
            // The error is only printed, so the row keeps whatever text and listener it had from
            // its previous bind.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is inflated with no parent, so it is not attached here; RecyclerView attaches
        // it when it places the row.
        val root: View = inflater.inflate(R.layout.contact_chip, null, false)
        val avatarId: Int = R.id.avatar
        // Each required child is looked up by ID, and a layout that lacks one fails at once with a
        // NullPointerException naming the missing resource.
        val avatar: AvatarView = ViewBindings.findChildViewById(root, R.id.avatar) as AvatarView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(avatarId)))
        val rootView = root as RelativeLayout
        val contentId: Int = R.id.content
        val content: LinearLayout = ViewBindings.findChildViewById(root, R.id.content) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(contentId)))
        val nameId: Int = R.id.name
        val name: MessagesTextView = ViewBindings.findChildViewById(root, R.id.name) as MessagesTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(nameId)))
        val binding = AvatarMessageBinding(
            rootView,
            avatar,
            rootView,
            name
        )

        return ItemViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun showDetailedChip(
            adapter: ChipAdapter,
            recipient: Recipient,
            addressOrName: String
        ) {
            // The click callback runs before the overlay is built and added.
            adapter.chipClick.invoke()
            val v = ContactChipView(adapter.context)
            v.setRecipient(recipient)
            // The overlay goes onto the window's root view rather than into the list, so it sits
            // above the RecyclerView and is not recycled with the rows; every tap adds another
            // one.
            val root = adapter.view.getRootView() as ViewGroup
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The overlay spans the full width, sits 24 dp below the top and 56 dp from the start
            // edge, and fades in from transparent over 200 ms.
            params.topMargin = NotificationEventManager.dpToPx(24, adapter.context)
            params.marginStart = NotificationEventManager.dpToPx(56, adapter.context)
            root.addView(v, params)
            Logger2.log("MessageAppLog", "(DetailedChipView) show call")
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.setDuration(200)
            v.startAnimation(anim)
            v.setVisibility(View.VISIBLE)
            v.requestFocus()
            v.setClickable(true)
            // A delete from the overlay goes through onDetailedChipDelete, using the recipient and
            // label captured when the chip was tapped.
            v.setOnDeleteListener {
                onDetailedChipDelete(
                    v,
                    adapter,
                    recipient,
                    addressOrName,
                    it
                )
            }
        }

        @JvmStatic
        fun onDetailedChipDelete(
            detailedChipView: ContactChipView,
            adapter: ChipAdapter,
            recipient: Recipient,
            addressOrName: String,
            view: View
        ) {
            // The overlay is hidden first, then the caller is told which recipient to remove,
            // along with the same label the chip showed.
            detailedChipView.hideAnimated()
            adapter.chipsDelete.invoke(recipient, addressOrName)
        }
    }
}
