package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.prefs.AppPreference
import sms.app.messages.app.message.box.message.me.views.AvatarViewBase

/**
 * Round avatar of one recipient: the contact photo when there is one, else the initials of the
 * name (or the contact placeholder for a bare number) on the theme colour.
 */
open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarViewBase(context, attrs) {

    /** Set by the view injector (ViewComponentImpl.injectAvatarView) when the base creates the view. */
    lateinit var prefs: AppPreference

    private val initials = MessagesTextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    private val photo = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        clipToOutline = true
    }

    private var recipient: Recipient? = null

    init {
        val circle = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.color_app_theme))
        }
        background = circle
        clipToOutline = true
        addView(initials, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(photo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (isInEditMode) initials.text = "A"
    }

    /** Largest initials size, in sp. */
    fun setMaxTextSize(sizeSp: Int) {
        initials.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    }

    fun setRecipient(recipient: Recipient?) {
        this.recipient = recipient
        val name = recipient?.contact?.name.orEmpty()
        initials.text = name.split(' ').filter { it.isNotBlank() && it[0].isLetter() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }
        val photoUri = recipient?.contact?.photoUri
        Glide.with(photo).clear(photo)
        if (photoUri.isNullOrEmpty() && initials.text.isEmpty()) {
            // No name to take letters from (a bare number): the contact placeholder, as on the notifications' avatar
            photo.scaleType = ImageView.ScaleType.CENTER
            photo.setImageResource(R.drawable.ic_user)
            photo.visibility = VISIBLE
        } else if (photoUri.isNullOrEmpty()) {
            photo.setImageDrawable(null)
            photo.visibility = GONE
        } else {
            photo.scaleType = ImageView.ScaleType.CENTER_CROP
            photo.visibility = VISIBLE
            Glide.with(photo).load(photoUri).circleCrop().into(photo)
        }
    }
}
