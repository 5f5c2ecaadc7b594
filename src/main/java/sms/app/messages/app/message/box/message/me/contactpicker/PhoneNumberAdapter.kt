/*
 * Shows one contact's phone numbers as a nested list inside a contact-picker row, each with its
 * address and type. The owning row calls setNumbers on every bind, which replaces the list and the
 * new-contact flag and then redraws. Every number row, whatever its position, fires the same two
 * constructor callbacks, which the owner binds to the whole contact.
 */
package sms.app.messages.app.message.box.message.me.contactpicker

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import android.view.LayoutInflater
import sms.app.messages.app.message.box.message.me.viewbinding.TwoTextLinearBinding
import androidx.viewbinding.ViewBindings
class PhoneNumberAdapter(numberClick: () -> Unit, numberLongClick: () -> Unit) : RecyclerView.Adapter<ConversationItemViewHolder>() {

    /**
     * Held as passed to setNumbers. The item count and binding read it directly.
     */
    private var numberList = arrayListOf<PhoneNumber>()
    private val numberClick: () -> Unit
    private val numberLongClick: () -> Unit
    private var isNewContact = false

    init {
        this.numberClick = numberClick
        this.numberLongClick = numberLongClick
    }

    fun setNumbers(numbers: ArrayList<PhoneNumber>, isNewContact: Boolean) {
        this.numberList = numbers
        this.isNewContact = isNewContact
        notifyDataSetChanged()
    }

    override fun getItemCount() = numberList.size

    override fun onBindViewHolder(holder: ConversationItemViewHolder, position: Int) {
        numberList[position].let {
            val binding = holder.twoTextLinearBinding
            val rootView: LinearLayout = binding.rootView
            // In new-contact mode the title's start margin is set to 0. Otherwise the margin is
            // left as it is.
            if (isNewContact)
                ((binding.titleText.layoutParams as ViewGroup.MarginLayoutParams)).marginStart = 0

            binding.titleText.text = it.contactAddress
            binding.valueText.text = it.type

            // The callbacks take no arguments, so the tapped position is not passed on. Returning
            // true from the long press consumes it, so no tap follows.
            rootView.setOnClickListener {
                numberClick()
            }
            rootView.setOnLongClickListener {
                numberLongClick()
                true
            }
        }
    }

    /**
     * Uses the same lookup as the contact row: i names the missing view in the error. The root
     * must be a LinearLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationItemViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.contact_number_list_item, parent, false)
        var i = R.id.address
        val address = ViewBindings.findChildViewById(inflate, i) as MessagesTextView?
        if (address != null) {
            i = R.id.type
            val name = ViewBindings.findChildViewById(inflate, i) as MessagesTextView?
            if (name != null) {
                return ConversationItemViewHolder(
                    TwoTextLinearBinding(
                        inflate as LinearLayout,
                        address,
                        name
                    )
                )
            }
        }
        val name: String = inflate.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    companion object {
        /** The row's tap and long-press as the number rows' shared Java click classes call them. */
        @JvmStatic
        fun invokeNumberClick(adapter: PhoneNumberAdapter) = adapter.numberClick()

        @JvmStatic
        fun invokeNumberLongClick(adapter: PhoneNumberAdapter) = adapter.numberLongClick()
    }
}
