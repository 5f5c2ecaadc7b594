/*
 * Lays out one or two AvatarView children inside a frame. Setting recipients rebinds them and
 * resizes them at once, and a size change resizes them again after layout. With a single recipient
 * the second avatar is hidden and the first fills the frame.
 */
package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import sms.app.messages.app.message.box.message.base_module.model.Recipient

/**
 * Avatar of a conversation: one full-size avatar for a single recipient, two overlapping smaller
 * ones for a group.
 */
class GroupAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val first = AvatarView(context)
    private val second = AvatarView(context)

    var recipients: List<Recipient> = emptyList()
        set(value) {
            field = value
            updateView()
        }

    init {
        // Added before the first, so the first avatar is drawn on top where they overlap.
        addView(second)
        addView(first)
        updateView()
    }

    private fun updateView() {
        first.setRecipient(recipients.firstOrNull())
        second.visibility = if (recipients.size > 1) VISIBLE else GONE
        if (recipients.size > 1) {
            second.setRecipient(recipients[1])
        }
        applySizes(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Deferred with post so the new layout params are set after this layout pass rather than
        // during it.
        post { applySizes(w, h) }
    }

    /** In a group each avatar takes 70 % of the box: the first top-left, the second bottom-right. */
    private fun applySizes(w: Int, h: Int) {
        if (recipients.size > 1 && w > 0 && h > 0) {
            // For a 100×80 box each avatar is 56 px: 80 × 0.7.
            val size = (minOf(w, h) * 0.7f).toInt()
            first.layoutParams = LayoutParams(size, size, Gravity.START or Gravity.TOP)
            second.layoutParams = LayoutParams(size, size, Gravity.END or Gravity.BOTTOM)
        } else {
            first.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }
}
