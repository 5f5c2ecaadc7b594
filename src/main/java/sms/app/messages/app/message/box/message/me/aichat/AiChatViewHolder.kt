/*
 * Binds one entry of the adapter's chat list into a card that shows the user's query, the reply,
 * status and error markers, and search highlights. A query is shown either as text or as a
 * two-column grid of attached images. bind reads everything through
 * adapter.getAiChatList()[position] and writes shared state back to the adapter: previousTime,
 * imagesAttachmentAdapter and, through its listeners, the query and response selection lists. The
 * companion handlers toggle a chat id in queryMessagesSelectedList or responseMessagesSelectedList
 * and call adapter.toggleMessageSelection with a kind code: 0 for a text query, 2 for an image
 * query and 1 for a response. Holders are recycled, so bind first resets the reply color and the
 * trailing card, then sets each view's visibility again.
 */
package sms.app.messages.app.message.box.message.me.aichat

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.viewbinding.ItemCardBinding
import sms.app.messages.app.message.box.message.adupdates.UiHelper
import androidx.core.content.ContextCompat

/**
 * One holder per recycled card; the adapter is public so the companion handlers can reach its
 * lists, callbacks and context through any holder.
 */
class AiChatViewHolder(
    val adapter: AiChatAdapter,
    private val binding: ItemCardBinding
) :
    RecyclerView.ViewHolder(binding.rootView) {
    private val defaultResponseColors = binding.detailText3.textColors

    /**
     * position must be a valid index into getAiChatList(); the checks against size - 1 single out
     * the last item, which alone can animate its reply, show the loading view or show the trailing
     * card.
     */
    fun bind(position: Int) = with(binding) {
        val conversation = adapter.getAiChatList()[position]

        // Reset on each bind because a reused holder may still show the card from an earlier last
        // item; only the offline check near the end of the text branch turns it back on.
        trailingCard.setVisibility(View.GONE)
        detailText3.setTextColor(defaultResponseColors)
        titleText.setText(UiHelper.formatMessageTime(conversation.date, adapter.context))
        // Position 0 has no earlier item to compare with, so this block is skipped for it; the
        // condition passed below also needs both the query and the response to be non-empty.
        if (position!=0)
        {
            // The header shows only when the formatted date differs from that of the item just
            // before this one in the list.
            ViewUtils.setVisibilityGone(titleText, adapter.dateFormatter.format(adapter.getAiChatList()[position - 1].date) != adapter.dateFormatter.format(
                conversation.date
            ) && !adapter.getAiChatList()[position].response.isNullOrEmpty() && !adapter.getAiChatList()[position].user_query.isNullOrEmpty())
        }

        // This records the formatted date of the item bound last.
        adapter.previousTime = adapter.dateFormatter.format(
            adapter.getAiChatList()[position].date
        )

        // Image queries fill the nested recycler with thumbnails; text queries hide it in the else
        // branch.
        if (adapter.getAiChatList()[position].is_image_query) {
            recycler.isVisible = true
            // A new ImagesAttachmentAdapter is built on each bind and stored on the adapter,
            // replacing the one from the last bind; a tap on a thumbnail goes to onImageClick and
            // a long press goes to onQueryLongPress.
            adapter.imagesAttachmentAdapter=ImagesAttachmentAdapter(adapter.context,adapter.getAiChatList()[position]
                .image_path,
                { imageUrl ->
                    onImageClick(adapter,position,this@AiChatViewHolder, conversation,imageUrl)
                },
                {
                    onQueryLongPress(adapter,position,this@AiChatViewHolder)
                })
            binding.recycler.adapter=adapter.imagesAttachmentAdapter
            // Two columns, with per-item span sizes decided by GridSpanSizeLookup.
            val gridLayoutManager = GridLayoutManager(adapter.context, 2)
            binding.recycler.layoutManager = gridLayoutManager
            gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(adapter, 0)

            // Only the last item can type out its reply. That needs a query text or at least one
            // image path, a non-empty response, response_status true and ToastUtils.isLocked()
            // true; in every other case leadingCard is hidden and the reply is set at once.
            if (position==adapter.getAiChatList().size - 1) {
                if ((!(adapter.getAiChatList()[position].user_query.isNullOrEmpty()) || !(adapter.getAiChatList()[position]
                        .image_path.isEmpty())) && !(adapter.getAiChatList()[position].response.isNullOrEmpty()) && adapter.getAiChatList()[position]
                        .response_status == true && ToastUtils.isLocked()
                ) {


                    adapter.typeOutText(detailText3, conversation.response?:"",leadingCard)
                }
                else
                {
                    leadingCard.isVisible = false
                    detailText3.setText(conversation.response)
                }
            } else
            {
                leadingCard.isVisible = false
                detailText3.setText(conversation.response)
            }
            // A null or empty response hides the reply here, though the error checks below may
            // change it again.
            detailText3.isVisible = adapter.getAiChatList()[position].response?.isNotEmpty() == true

            // Any reply_type other than -1 shows user_query and reply_for, each hidden when null
            // or empty; with -1 only subtitleText is hidden.
            if (adapter.getAiChatList()[position].reply_type != -1) {
                detailText2.isGone = adapter.getAiChatList()[position].user_query.isNullOrEmpty()
                subtitleText.isGone = adapter.getAiChatList()[position].reply_for.isNullOrEmpty()
                detailText2.text = adapter.getAiChatList()[position].user_query
                subtitleText.text = adapter.getAiChatList()[position].reply_for
            } else {
                subtitleText.isVisible = false
            }

            if (adapter.getAiChatList()[position].response?.contains("unsupported file format") == true) {
                detailText3.isVisible = true
                detailText3.text = "unsupported file format"
                detailText3.setTextColor(adapter.context.getColor(R.color.callercad_red))
            }


            // Decides the query text and thumbLayout visibility last, overriding what the
            // reply_type block set for detailText2.
            if (!(adapter.getAiChatList()[position].user_query.isNullOrEmpty())) {
                detailText2.isVisible = true
                thumbLayout.isVisible = true
                detailText2.text = adapter.getAiChatList()[position].user_query
            } else {
                detailText2.isVisible = false
                thumbLayout.isVisible = false
            }

            // The error marker (shapeImage plus detailText1, reply hidden) shows only when the
            // response is empty or contains "Connection error" and response_status is false. For
            // example, "Connection error" with status false shows the marker; the same text with
            // status true hides the marker and leaves the reply visible.
            if ((adapter.getAiChatList()[position].response.isNullOrEmpty()) || adapter.getAiChatList()[position]
                    .response?.contains("Connection error") == true
            ) {
                if (adapter.getAiChatList()[position].response_status == false) {
                    shapeImage.isVisible = true
                    detailText1.isVisible = true
                    detailText3.isVisible = false
                } else {
                    detailText1.isVisible = false
                    shapeImage.isVisible = false
                }
            } else {
                detailText1.isVisible = false
                shapeImage.isVisible = false
            }
        } else {
            // Text-only query: the image grid is hidden and the rest follows the same pattern as
            // the image branch.
            recycler.isVisible = false
            if (!(adapter.getAiChatList()[position].user_query.isNullOrEmpty())) {
                detailText2.isVisible = true
                thumbLayout.isVisible = true
                detailText2.text = adapter.getAiChatList()[position].user_query
            } else {
                detailText2.isVisible = false
                thumbLayout.isVisible = false
            }

            // For a failed response, text containing "Unauthorized", "Bad Request" or "Invalid
            // Token" is swapped for a fixed red message and logged once per bind; any other
            // failure shows the error marker instead of the text.
            if (adapter.getAiChatList()[position].response_status == false) {
                if (adapter.getAiChatList()[position].response?.contains("Unauthorized") == true || adapter.getAiChatList()[position].response?.contains(
                        "Bad Request"
                    ) == true || adapter.getAiChatList()[position].response?.contains("Invalid Token") == true
                ) {
                    detailText1.isVisible = false
                    shapeImage.isVisible = false
                    detailText3.isVisible = true
                    detailText3.text = "Service unavailable due to an isssue Please try agin later."
                    detailText3.setTextColor(adapter.context.getColor(R.color.callercad_red))
                    AppUtils.logFirebaseEvent(null,"aichat_show_service_unavailable")
                } else {
                    shapeImage.isVisible = true
                    detailText1.isVisible = true
                    detailText3.isVisible = false
                }
            } else {
                if (!(adapter.getAiChatList()[position].response.isNullOrEmpty())) {
                    detailText3.isVisible = true
                    detailText1.isVisible = false
                    shapeImage.isVisible = false
                    // Same typing rule as the image branch, except that here a non-empty
                    // user_query is required, since there are no image paths to count.
                    if (position == adapter.getAiChatList().size - 1 && (!(conversation.user_query.isNullOrEmpty())) && (!(conversation.response.isNullOrEmpty())) && adapter.getAiChatList()[position].response_status == true && ToastUtils.isLocked()) {
                        adapter.typeOutText(detailText3, conversation.response?:"",leadingCard)
                    } else {
                        leadingCard.isVisible = false
                        detailText3.setText(conversation.response)
                    }
                } else {
                    detailText3.isVisible = false
                    detailText1.isVisible = false
                    shapeImage.isVisible = false
                }
            }

            if (adapter.getAiChatList()[position].reply_type != -1) {
                detailText2.isGone = adapter.getAiChatList()[position].user_query.isNullOrEmpty()
                subtitleText.isGone = adapter.getAiChatList()[position].reply_for.isNullOrEmpty()
                detailText2.text = adapter.getAiChatList()[position].user_query
                subtitleText.text = adapter.getAiChatList()[position].reply_for
            } else {
                subtitleText.isVisible = false
            }
            val connectivityManager =
                adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            } else {
                if (position==adapter.getAiChatList().size-1)
                {
                    trailingCard.isVisible = true
                }
            }
        }

        // The loading view shows only on the last item whose query is set, whose response is still
        // empty with status true, and whose date is under 5000 ms before now. For example, a query
        // dated 3 s ago shows it; at 6 s it stays hidden until something rebinds the item.
        if (position == adapter.getAiChatList().size-1) {
            if (!(adapter.getAiChatList()[position].user_query.isNullOrEmpty()) && (adapter.getAiChatList()[position]
                    .response.isNullOrEmpty()) && adapter.getAiChatList()[position].response_status == true && System.currentTimeMillis() - (conversation.date) < 5000
            ) {
                lottieView.isVisible = true
            } else {
                lottieView.isVisible = false
            }
        }else {
            lottieView.isVisible = false
        }

        // Consume clicks on the generating card
        leadingCard.setOnClickListener { }

        container.setOnLongClickListener {
            onQueryLongClick(adapter,position,this@AiChatViewHolder, conversation)
        }

        trailingCard.setOnClickListener {
            checkInternetConnection(adapter,this@AiChatViewHolder)
        }

        container.setOnClickListener {
            onQueryClick(adapter,position,this@AiChatViewHolder, conversation)
        }

        innerLayout.setOnLongClickListener {
            onResponseLongClick(adapter,position,this@AiChatViewHolder, conversation)
        }

        innerLayout.setOnClickListener {
            onResponseClick(adapter,position,this@AiChatViewHolder, conversation)
        }
        adapter.updateSelectionBackground(container, AiChat(conversation.chat_id,if (!conversation.is_image_query) {
            zero}
        else{
            2}))

        adapter.updateSelectionBackground(innerLayout, AiChat(conversation.chat_id,1))

        // Search matching lowercases both sides with Locale.ROOT and marks only the first match.
        // The match at adapter.highlightedPosition, for the matching highlightedType, gets
        // ai_message_search_color; all others get message_body_selected. For example, keyword
        // "cat" in the query "My Cat" gives start 3 and a span over 3 to 6.
        val keyword = adapter.searchQuery ?: ""

        if (keyword.isNotEmpty()) {
            val hQuery=conversation.user_query
            if (!hQuery.isNullOrEmpty()) {
                val spannable = SpannableString(hQuery)
                val startIndex =
                    hQuery.lowercase(Locale.ROOT).indexOf(keyword.lowercase(Locale.ROOT))
                if (startIndex >= 0) {
                    spannable.setSpan(
                        BackgroundColorSpan(ContextCompat.getColor(adapter.context, if (position == adapter.highlightedPosition && adapter.highlightedType == ChatMessageType.QUERY) R.color.ai_message_search_color else R.color.message_body_selected)),
                        startIndex,
                        startIndex + keyword.length?:"".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Assigned even with no match, so the query text is set again from the raw
                // user_query.
                detailText2.text = spannable
            }
            if (!conversation.response.isNullOrEmpty()) {
                val spannable = SpannableString(conversation.response)
                val startIndex =
                    conversation.response?.lowercase(Locale.ROOT)?.indexOf(keyword.lowercase(Locale.ROOT))?:-1
                if (startIndex >= 0) {
                    spannable.setSpan(
                        BackgroundColorSpan(ContextCompat.getColor(adapter.context, if (position == adapter.highlightedPosition && adapter.highlightedType == ChatMessageType.RESPONSE) R.color.ai_message_search_color else R.color.message_body_selected)),
                        startIndex,
                        startIndex + keyword.length?:"".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Replaces detailText3's text whenever the response is non-empty, with or without
                // a match.
                detailText3.text = spannable

            }

        }

        container.isVisible = !adapter.getAiChatList()[position].user_query.isNullOrEmpty()
        innerLayout.isVisible = !adapter.getAiChatList()[position].response.isNullOrEmpty()

        // The delete flags make the last visibility writes, so a deleted query or reply stays
        // hidden whatever the earlier checks decided.
        innerLayout.isVisible= if (conversation.is_response_delete) {
            false
        } else true

        container.isVisible= if (conversation.is_query_delete) {
            false
        } else true

    }


    companion object{

        /**
         * Kind code for a text query, as used with AiChat and toggleMessageSelection.
         */
        const val zero=0
        /**
         * A plain tap changes nothing until a selection exists; once either list has an entry, a
         * tap toggles this chat id in the query list. The view-level toggle also needs
         * messagesIdSelectionList to be non-empty.
         */
        private fun onQueryClick(adapter: AiChatAdapter,position: Int,holder:AiChatViewHolder,conversation: AiChatBot) {


            if(adapter.queryMessagesSelectedList.isNotEmpty() || adapter.responseMessagesSelectedList.isNotEmpty())
            {
                if (!adapter.queryMessagesSelectedList.contains(adapter.getAiChatList()[position].chat_id))
                    adapter.queryMessagesSelectedList.add(adapter.getAiChatList()[position].chat_id)
                else
                    adapter.queryMessagesSelectedList.remove(adapter.getAiChatList()[position].chat_id)
            }


            if (adapter.messagesIdSelectionList.isNotEmpty()) {
                adapter.toggleMessageSelection(holder.binding.container,
                    conversation,if (!conversation.is_image_query){
                        0}  else{
                        2})
            }
        }

        /**
         * Toggles the chat id in the query list on every tap. It then either extends the
         * selection, when one is active, or passes the tapped image URL to imageClickCallback.
         */
        private fun onImageClick(
            adapter: AiChatAdapter,
            position: Int,
            holder: AiChatViewHolder,
            conversation: AiChatBot,
            it: String
        ) {
            if (!adapter.queryMessagesSelectedList.contains(adapter.getAiChatList()[position].chat_id))
                adapter.queryMessagesSelectedList.add(adapter.getAiChatList()[position].chat_id)
            else
                adapter.queryMessagesSelectedList.remove(adapter.getAiChatList()[position].chat_id)

            if (adapter.messagesIdSelectionList.isNotEmpty())
            {
                adapter.toggleMessageSelection(holder.binding.container,
                    conversation,if (!conversation.is_image_query){
                        0}  else{
                        2})
            }
            else
                adapter.imageClickCallback.invoke(it)
        }

        /**
         * Returns false without changes when ToastUtils.isLocked() is true, so the long press is
         * not consumed; otherwise it toggles the response id, toggles selection with kind 1 and
         * consumes the event.
         */
        private fun onResponseLongClick(
            adapter: AiChatAdapter,
            position: Int,
            holder: AiChatViewHolder,
            conversation: AiChatBot
        ): Boolean {
            if (ToastUtils.isLocked())
                return false

            if (!adapter.responseMessagesSelectedList.contains(adapter.getAiChatList()[position].chat_id)) {
                adapter.responseMessagesSelectedList.add(adapter.getAiChatList()[position].chat_id)
            } else {
                adapter.responseMessagesSelectedList.remove(adapter.getAiChatList()[position].chat_id)
            }
            adapter.toggleMessageSelection(holder.binding.innerLayout,
                conversation,1)
            return true
        }

        /**
         * Query counterpart of onResponseLongClick, using kind zero or 2 depending on
         * is_image_query; this is the handler that starts selection mode from a query.
         */
        private fun onQueryLongClick(
            adapter: AiChatAdapter,
            position: Int,
            holder: AiChatViewHolder,
            conversation: AiChatBot
        ): Boolean {
            if (!ToastUtils.isLocked()) {
                if (!adapter.queryMessagesSelectedList.contains(adapter.getAiChatList()[position].chat_id)) {
                    adapter.queryMessagesSelectedList.add(adapter.getAiChatList()[position].chat_id)
                } else {
                    adapter.queryMessagesSelectedList.remove(adapter.getAiChatList()[position].chat_id)
                }
                adapter.toggleMessageSelection(holder.binding.container,
                    conversation,if (!conversation.is_image_query){
                        zero}  else{
                        2})
                return true
            } else {

                return false
            }
        }

        /**
         * Mirrors onQueryClick for the reply side, using responseMessagesSelectedList and kind 1.
         */
        private fun onResponseClick(
            adapter: AiChatAdapter,
            position: Int,
            holder: AiChatViewHolder,
            conversation: AiChatBot
        ) {

            if(adapter.responseMessagesSelectedList.isNotEmpty() || adapter.queryMessagesSelectedList.isNotEmpty())
            {
                if (!adapter.responseMessagesSelectedList.contains(adapter.getAiChatList()[position].chat_id)) {
                    adapter.responseMessagesSelectedList.add(adapter.getAiChatList()[position].chat_id)
                } else {
                    adapter.responseMessagesSelectedList.remove(adapter.getAiChatList()[position].chat_id)
                }
            }
            if (adapter.messagesIdSelectionList.isNotEmpty()) {
                adapter.toggleMessageSelection(holder.binding.innerLayout,
                    conversation,1)
            }


        }

        /**
         * A validated network hides the retry card, and no network shows a toast;
         * noInternetCallback runs in both cases so the adapter's owner can react.
         */
        private fun checkInternetConnection(
            adapter: AiChatAdapter,
            holder: AiChatViewHolder
        ) {
            val connectivityManager =
                adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                holder.binding.trailingCard.isVisible = false
            } else {
                Toast.makeText(adapter.context,"Please check internet connection!", Toast.LENGTH_SHORT).show()
            }
            adapter.noInternetCallback.invoke()
        }

        /**
         * Toggles the id only when a query selection already exists. It then fires the container's
         * long click, which runs onQueryLongClick, so a long press on a thumbnail takes the same
         * path as one on the query card.
         */
        fun onQueryLongPress(
            adapter: AiChatAdapter,
            it: Int,
            holder: AiChatViewHolder
        ) {
            if (!adapter.queryMessagesSelectedList.isNullOrEmpty()) {
                if (!adapter.queryMessagesSelectedList.contains(adapter.getAiChatList()[it].chat_id)) {
                    adapter.queryMessagesSelectedList.add(adapter.getAiChatList()[it].chat_id)
                } else {
                    adapter.queryMessagesSelectedList.remove(adapter.getAiChatList()[it].chat_id)
                }
            }
            holder.binding.container.performLongClick()
        }

        /** A thumbnail of the query was tapped (ChatBotStringCallback). */
        @JvmStatic
        fun handleTextCallback(adapter: AiChatAdapter, position: Int, holder: AiChatViewHolder, conversation: AiChatBot, imageUrl: String): Any {
            onImageClick(adapter, position, holder, conversation, imageUrl)
            // Returns Unit typed as Any to suit callers that expect an object result.
            return Unit
        }

        /** A thumbnail of the query was long-pressed (ChatBotCallback). */
        @JvmStatic
        fun handleCallback(adapter: AiChatAdapter, position: Int, holder: AiChatViewHolder): Any {
            onQueryLongPress(adapter, position, holder)
            return Unit
        }

        /**
         * Primary means the query container and secondary means the reply layout, matching the
         * listeners set in bind.
         */
        @JvmStatic
        fun handlePrimaryClick(adapter: AiChatAdapter, position: Int, holder: AiChatViewHolder, conversation: AiChatBot) =
            onQueryClick(adapter, position, holder, conversation)

        @JvmStatic
        fun handleSecondaryClick(adapter: AiChatAdapter, position: Int, holder: AiChatViewHolder, conversation: AiChatBot) =
            onResponseClick(adapter, position, holder, conversation)

        @JvmStatic
        fun handlePrimaryLongClick(adapter: AiChatAdapter, position: Int, holder: AiChatViewHolder, conversation: AiChatBot): Boolean =
            onQueryLongClick(adapter, position, holder, conversation)

        @JvmStatic
        fun handleSecondaryLongClick(adapter: AiChatAdapter, position: Int, holder: AiChatViewHolder, conversation: AiChatBot): Boolean =
            onResponseLongClick(adapter, position, holder, conversation)

        /** The no-internet card's retry (AiChatClickListener kind 4). */
        @JvmStatic
        fun onItemClick(adapter: AiChatAdapter, holder: AiChatViewHolder) = checkInternetConnection(adapter, holder)
    }
}
