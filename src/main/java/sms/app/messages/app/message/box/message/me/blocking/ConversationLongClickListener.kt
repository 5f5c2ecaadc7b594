/*
 * Routes long-clicks from several list adapters through one listener: the integer kind picks a
 * branch, and the holder, item and extra arguments are cast to the types that branch needs. Kinds
 * 0 and 2, and any other value besides 1, hand the click to helpers on BlockedListAdapter or
 * MmsPreviewAdapter. Kind 1 handles the click inline: it toggles a conversation's selection,
 * restyles its row, and updates the HomeActivity toolbar and counter.
 */
package sms.app.messages.app.message.box.message.me.blocking

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.viewbinding.GroupAvatarImageBinding
import sms.app.messages.app.message.box.message.me.viewbinding.AttachmentItemBinding
import sms.app.messages.app.message.box.message.me.viewbinding.ItemSearchBinding
import sms.app.messages.app.message.box.message.me.categories.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageRowViewHolder
import sms.app.messages.app.message.box.message.me.adapter.MmsPreviewAdapter
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

// Shared long-click listener; [kind] selects which adapter handles the click.
class ConversationLongClickListener(val holder: RecyclerView.Adapter<*>, val item: Any, val extra: Any, val kind: Int) :
        View.OnLongClickListener{

    override fun onLongClick(view: View): Boolean {
        // The casts happen inside each branch, so whoever builds the listener must pair each kind
        // with the matching adapter, item and binding types.
        when ( kind){
            0 ->{
                BlockedListAdapter.onItemLongClicked(
                    holder as BlockedListAdapter,
                    item  as Conversation,
                    extra as ItemSearchBinding)
            }
            1 -> {
                holder as ConversationListAdapter
                item  as Conversation
                // For this kind, extra is the row binding whose avatar group and selection icon
                // swap places.
                val binding = extra as GroupAvatarImageBinding
                val avatars = binding.avatars
                val icSelected = binding.icSelected
                try {
                    val selectionMode = true
                    // When the adapter disallows selection or a sync is running, a toast is shown
                    // and false is returned, so the long-click is not consumed and nothing is
                    // toggled.
                    if (!holder.canSelect() || HomeActivity.isSyncInProgress()) {
                        ToastUtils.showToast(
                            holder.activity,
                            holder.activity.getResources().getString(R.string.sync_progress_wait)
                        )
                        return false
                    }

                    // The selection is toggled first and then read back, so long-pressing a row
                    // that is already selected deselects it.
                    holder.toggleSelection(item)
                    val selected = ConversationListAdapter.isSelected(holder, item)
                    try {
                        if (selected) {
                            // Listeners learn the new state before the row's visuals change.
                            ConversationListAdapter.onSelectionChanged(holder).invoke(true)
                            icSelected.setVisibility(View.VISIBLE)
                            // The avatar keeps its space while the
                            // selected icon shows in its place.
                            avatars.setVisibility(View.INVISIBLE)
                            binding.root.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.activity,
                                    R.color.subs_plan_select_bg
                                )
                            )
                        } else {
                            ConversationListAdapter.onSelectionChanged(holder).invoke(false)
                            avatars.setVisibility(View.VISIBLE)
                            // GONE, unlike INVISIBLE above, frees the icon's space when the row is
                            // not selected.
                            icSelected.setVisibility(View.GONE)
                            binding.root.setBackgroundColor(
                                ContextCompat.getColor(
                                    holder.activity,
                                    android.R.color.transparent
                                )
                            )
                        }

                        val homeActivity =
                            holder.activity as HomeActivity
                        val archived = item.archived
                        // The toolbar is always put into selection mode first. If this toggle
                        // removed the last selection, the next check switches it back; for
                        // example, deselecting the only selected conversation leaves size 0 and
                        // resets the toolbar.
                        homeActivity.updateToolbarMode(selectionMode, archived)
                        if (holder.selectedConversations.size == 0) {
                            homeActivity.updateToolbarMode(false, false)
                        }
                        // The counter is updated before the count listener runs, so both see the
                        // same size.
                        homeActivity.updateCounterText(holder.selectedConversations.size)
                        ConversationListAdapter.onSelectionCountChanged(holder).invoke()
                    } catch (e: Exception) {

                    }
                } catch (e: Exception) {

                }

            }
            2 -> {
                MmsPreviewAdapter.notifyThumbnailLongClick(
                    holder as MmsPreviewAdapter,
                    item as MmsPart,
                    extra as AttachmentItemBinding)
             }
            else -> {
                // This branch catches every kind not matched above, for example 3 or -1.
                MmsPreviewAdapter.onAttachmentLongClick(
                    holder as MmsPreviewAdapter,
                    item as MmsPart,
                    extra as MessageRowViewHolder
                )
            }
        }
        // Every path except the refused selection reports the long-click as consumed.
        return true
    }
}
