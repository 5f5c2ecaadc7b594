/*
 * Feeds the contact picker's RecyclerView from a sorted list of ContactItem rows and backs a
 * fast-scroll index through SectionIndexer. setContactItemList sorts and stores the rows.
 * onBindViewHolder then draws each row by its kind (Person, New, Recent or Starred), choosing
 * letter headers or the recent icon by comparing with the row before it, and hands the row's
 * numbers to a nested PhoneNumberAdapter that uses one shared view pool. getSections builds the
 * label array and a label-to-position translation that getPositionForSection reads, so it must run
 * on the current list before positions are asked for. Taps and long presses from a row or its
 * number rows reach the two constructor callbacks through companion bridges.
 */
package sms.app.messages.app.message.box.message.me.contactpicker

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool as NumbersViewPool
import sms.app.messages.app.message.box.message.me.common.SortComparator
import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarListBinding
import androidx.viewbinding.ViewBindings
/**
 * The first callback gets row taps and number-row taps, and the second gets long presses on
 * either. Both receive the row's ContactItem, never the tapped number.
 */
class ContactListAdapter(onContactClick: (ContactItem) -> Unit, onContactLongClick: (ContactItem) -> Unit) : RecyclerView.Adapter<ContactItemViewHolder>(), SectionIndexer {

    private val onContactClick: (ContactItem) -> Unit
    private val onContactLongClick: (ContactItem) -> Unit
    /**
     * One pool serves every row's nested number list, so number views that scroll out with one
     * contact can be reused by another.
     */
    private val numbersViewPool = NumbersViewPool()
    /**
     * Fixed index labels, placed after any recent-clock label in getSections: a heart, A to Z,
     * then #.
     */
    private val mSections = "❤ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toList()
    /**
     * Maps an index into the array returned by getSections to an index into mSectionPositions.
     * Each getSections call rebuilds it.
     */
    private var sectionsTranslator = hashMapOf<Int, Int>()
    /**
     * Holds the adapter position of the first row for each distinct first character, in the order
     * those characters first appear in the sorted list.
     */
    private var mSectionPositions = arrayListOf<Int>()
    private var contactItemList = listOf<ContactItem>()
    /**
     * Keyed by contact lookupKey. getRecipient builds a recipient whenever a key is absent.
     */
    private var recipients: Map<String, Recipient> = mapOf()

    init {
        this.onContactClick = onContactClick
        this.onContactLongClick = onContactLongClick
    }

    /**
     * Returns the mapped recipient. If there is none, it returns a new one with id 0, the
     * contact's first number (an empty string when the contact has none) and the contact itself.
     */
    fun getRecipient(contact: Contact): Recipient {
        var recipient = recipients.get(contact.lookupKey)
        if (recipient == null) {
            val contactAddress = contact.numbers.firstOrNull()?.contactAddress ?: ""
            recipient = Recipient(0, contactAddress, contact)
        }
        return recipient
    }

    /**
     * Sorting happens here, so every position used in binding and in the section tables refers to
     * the sorted order. The whole list is then redrawn.
     */
    fun setContactItemList(data: List<ContactItem>) {
        this.contactItemList = data.sortedWith(SortComparator(this, 8))
        notifyDataSetChanged()
    }

    override fun getItemCount() = contactItemList.size

    /**
     * Needs a prior getSections call on the current list, because it reads the translator and
     * positions that call builds. The section argument is an index into that call's returned
     * array. Each call also logs a fast-scroll analytics event.
     */
    override fun getPositionForSection(section: Int): Int {
        AppUtils2.logFirebaseEvent(null, "contacts_fast_scroll")
        return mSectionPositions.get(sectionsTranslator.get(section)!!)
    }

    /**
     * Every position reports section 0.
     */
    override fun getSectionForPosition(position: Int) = 0

    /**
     * Walks the sorted rows once. Each new first character of a non-Recent name adds that
     * character and its row index, and the first Recent row adds a clock entry to both lists. For
     * example, rows Recent, Anna, Bob, Dan give matched [clock, A, B, D] at positions [0, 1, 2, 3]
     * and labels [clock, heart, A, B, C, D, …]. The translator then maps clock and heart to 0, A
     * to 1, B and C to 2, and D through # to 3.
     */
    override fun getSections(): Array<out Any> {
        mSectionPositions.clear()
        val sectionList = arrayListOf<String>()
        val sectionLabels = arrayListOf<String>()
        for (i in 0 until contactItemList.size) {
            val contactItem = contactItemList[i]
            if (contactItem !is ContactItem.Recent) {
                val contacts = contactItemList[i].contacts
                contacts.forEach {
                    val name = it.name
                    if (name.length > 0) {
                        // Uppercasing lets "anna" and "Anna" share one A entry. A first character
                        // that matches no label, such as a digit, is still recorded, but no label
                        // selects it directly.
                        val text = name.substring(0, 1).uppercase()
                        if (!sectionList.contains(text)) {
                            sectionList.add(text)
                            mSectionPositions.add(i)
                        }
                    }
                }
            } else {
                if (!sectionList.contains("🕔")) {
                    sectionList.add("🕔")
                    sectionLabels.add("🕔")
                    mSectionPositions.add(i)
                }
            }
        }
        // The fixed labels follow the clock, so the clock, when present, is always label 0.
        mSections.map {
            sectionLabels.add(it.toString())
        }
        val translator = hashMapOf<Int, Int>()
        var indexCounter = 0

        // A label with no matching contacts reuses the section of the last matched label before it
        sectionLabels.forEachIndexed { index, item ->
            if (sectionList.isNotEmpty() && sectionList.contains(item)) {
                indexCounter = sectionList.indexOf(item)
            }
            translator[index] = indexCounter
        }
        sectionsTranslator = translator
        return sectionLabels.toTypedArray()
    }

    override fun onBindViewHolder(holder: ContactItemViewHolder, position: Int) {
        val contactItem = contactItemList[position]
        val binding = holder.grpAvatarView
        // A layout direction of 1 is right-to-left, and those rows get 28 pixels of right padding.
        // Both branches set the padding, so a recycled row never keeps the other direction's
        // padding.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            binding.rootView.setPadding(0, 0, 28, 0)
        } else {
            val rootView: View = binding.rootView
            rootView.setPadding(0, 0, 0, 0)
        }
        // A new PhoneNumberAdapter is built on every bind so that its callbacks carry this row's
        // item. Action 0 forwards a number tap to the contact-click callback, and action 1
        // forwards a long press to the long-click callback.
        binding.recyclerView.setRecycledViewPool(numbersViewPool)
        binding.recyclerView.adapter =
            PhoneNumberAdapter(numberClick = ContactAdapterAction(this, contactItem, 0)::invoke, numberLongClick = ContactAdapterAction(this, contactItem, 1)::invoke)
        holder.itemView.setOnClickListener { onContactClick(contactItem) }
        holder.itemView.setOnLongClickListener(ContactLongClickListener(this, contactItem))

        // The previous row decides header grouping and the recent icon. The first row has no
        // previous row, so it always shows its header or icon.
        val previousItem = if (position > 0) contactItemList[position - 1] else null
        var showTitle = true

        when (contactItem) {
            is ContactItem.Person -> {

                val contact = contactItem.value
                val title = binding
                val titleText = title.titleText
                val iconView = title.iconView
                titleText.visibility = View.VISIBLE
                // If anything in this block throws, the rest of the block is skipped and whatever
                // it had not yet set keeps its recycled value. Binding then continues below.
                try {
                    // For example, "émile" gives "É", while "42 Pizza" and an empty name give "#".
                    titleText.text =
                        if (contact.name.isNotEmpty() && contact.name.first().isLetter()) contact.name.first().uppercaseChar().toString() else "#"
                    // The header is hidden when the previous Person starts with the same letter,
                    // ignoring case, or when both names start with a non-letter and so share "#".
                    // An empty name counts as starting with a non-letter.
                    showTitle = if (previousItem is ContactItem.Person &&
                        (contact.name.firstOrNull()?.isLetter() != true || previousItem.value.name.startsWith(
                            contact.name.first(),
                            true
                        )) && (contact.name.firstOrNull()
                            ?.isLetter() == true || previousItem.value.name.firstOrNull()?.isLetter() != true)
                    ) false else true
                    // For example, a previous "alice" and a current "Adam" hide the header. A
                    // previous "Bob" and a current "1st Aid" show "#".
                    titleText.visibility = if (!showTitle) View.GONE else View.VISIBLE
                    binding.nameText.text = contact.name
                } catch (e: Exception) {
                    e.message
                }
                iconView.visibility = View.GONE
                binding.avatarGroup.recipients = listOf(getRecipient(contact))
                val subtitleText = binding.subtitleText
                subtitleText.visibility = View.GONE
                val recyclerView = binding.recyclerView
                recyclerView.visibility = View.VISIBLE
                (recyclerView.adapter as PhoneNumberAdapter).setNumbers(contact.numbers, false)
            }

            is ContactItem.New -> {
                val contact = contactItem.value

                val title = binding
                val titleText = title.titleText
                val iconView = title.iconView

                titleText.visibility = View.GONE
                iconView.visibility = View.GONE

                binding.avatarGroup.recipients = listOf(getRecipient(contact))
                // Every typed number is joined with ", ", for example "Send to 555, 556".
                binding.nameText.text = "Send to " + contact.numbers.joinToString { it.contactAddress }

                val subtitleText = binding.subtitleText
                subtitleText.visibility = View.GONE
                val recyclerView = binding.recyclerView
                recyclerView.visibility = View.VISIBLE
                (recyclerView.adapter as PhoneNumberAdapter).setNumbers(contact.numbers, true)
            }

            is ContactItem.Recent -> {
                val contact = contactItem.value

                val title = binding
                val titleText = title.titleText
                val iconView = title.iconView

                titleText.visibility = View.GONE
                // The clock icon marks only the first Recent row of a consecutive run.
                iconView.visibility = if (previousItem !is ContactItem.Recent) View.VISIBLE else View.GONE

                binding.avatarGroup.recipients = contact.recipients
                binding.nameText.text = contact.title
                val subtitleText = binding.subtitleText
                // The list of member names shows only for a group with a non-blank name. A
                // single-recipient row shows its numbers instead.
                subtitleText.visibility =
                    if (contact.recipients.size > 1 && contact.name.isNotBlank()) View.VISIBLE else View.GONE
                subtitleText.text = contact.recipients.joinToString(", ") { it.title }

                val recyclerView = binding.recyclerView
                // Numbers are visible only for single-recipient rows. For groups they are still
                // loaded but hidden, and recipients without a linked contact add no numbers.
                recyclerView.visibility = if (contact.recipients.size == 1) View.VISIBLE else View.GONE
                val listRecipients = contact.recipients.mapNotNull { it.contact }
                val listNumbers = arrayListOf<PhoneNumber>()
                listRecipients.forEach {
                    listNumbers.addAll(it.numbers)
                }
                (recyclerView.adapter as PhoneNumberAdapter).setNumbers(listNumbers, false)
            }

            is ContactItem.Starred -> {
                val contact = contactItem.value
                val title = binding
                val titleText = title.titleText
                val iconView = title.iconView
                titleText.visibility = View.VISIBLE
                iconView.visibility = View.GONE
                titleText.text = "❤"
                // Uses the same grouping rule as Person, but the title is always a heart. This
                // means every Starred row whose first letter differs from the previous one shows
                // another heart header. An empty name counts as starting with a non-letter.
                showTitle = if (previousItem is ContactItem.Starred &&
                    (contact.name.firstOrNull()?.isLetter() != true || previousItem.value.name.startsWith(
                        contact.name.first(),
                        true
                    )) && (contact.name.firstOrNull()
                        ?.isLetter() == true || previousItem.value.name.firstOrNull()?.isLetter() != true)
                ) false else true

                titleText.visibility = if (!showTitle) View.GONE else View.VISIBLE
                binding.avatarGroup.recipients = listOf(getRecipient(contact))
                // Unlike Person rows, the name here comes from AppUtils.getContactTitle.
                binding.nameText.text = AppUtils.getContactTitle(contact)
                val subtitleText = binding.subtitleText
                subtitleText.visibility = View.GONE
                val recyclerView = binding.recyclerView

                recyclerView.visibility = View.VISIBLE
                (recyclerView.adapter as PhoneNumberAdapter).setNumbers(contact.numbers, false)
            }
        }
    }

    /**
     * Looks up each required child in turn. i always holds the id being checked, so when a view is
     * missing the error names that id. The root must be a LinearLayoutCompat.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactItemViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.contact_list_item, parent, false)
        var i = R.id.gv_avatar
        val gvAvatar = ViewBindings.findChildViewById(inflate, i) as GroupAvatarView?
        if (gvAvatar != null) {
            i = R.id.iv_icon
            val ivIcon = ViewBindings.findChildViewById(inflate, i) as AppCompatImageView?
            if (ivIcon != null) {
                val title = inflate as LinearLayoutCompat
                i = R.id.mt_index
                val mtIndex = ViewBindings.findChildViewById(inflate, i) as MessagesTextView?
                if (mtIndex != null) {
                    i = R.id.mt_subtitle
                    val mtSubtitle = ViewBindings.findChildViewById(inflate, i) as MessagesTextView?
                    if (mtSubtitle != null) {
                        i = R.id.mt_title
                        val mtTitle = ViewBindings.findChildViewById(inflate, i) as MessagesTextView?
                        if (mtTitle != null) {
                            i = R.id.rcy_numbers
                            val rcyNumbers = ViewBindings.findChildViewById(inflate, i) as RecyclerView?
                            if (rcyNumbers != null) {
                                return ContactItemViewHolder(
                                    GroupAvatarListBinding(
                                        title,
                                        gvAvatar,
                                        ivIcon,
                                        mtIndex,
                                        mtSubtitle,
                                        mtTitle,
                                        rcyNumbers
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        val name: String = inflate.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    /**
     * invokeClickUnit does the same as onContactClick, and invokeLongClickUnit does the same as
     * invokeLongClick. The Unit variants return the callback's result typed as Any.
     */
    companion object {
        /** A contact row's tap, as the shared Java click classes call it. */
        @JvmStatic
        fun onContactClick(adapter: ContactListAdapter, item: ContactItem) = adapter.onContactClick(item)

        /** A number row's tap (ContactAdapterAction 0). */
        @JvmStatic
        fun invokeClickUnit(adapter: ContactListAdapter, item: ContactItem): Any = adapter.onContactClick(item)

        /** A number row's long press (ContactAdapterAction 1). */
        @JvmStatic
        fun invokeLongClickUnit(adapter: ContactListAdapter, item: ContactItem): Any = adapter.onContactLongClick(item)

        /** A row's long press (ContactLongClickListener). */
        @JvmStatic
        fun invokeLongClick(adapter: ContactListAdapter, item: ContactItem) = adapter.onContactLongClick(item)
    }
}
