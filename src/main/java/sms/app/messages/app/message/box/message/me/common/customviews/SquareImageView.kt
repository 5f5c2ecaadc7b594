package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/** An image view whose height always equals its width (grid thumbnails). */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
