/*
 * Shows a title-less, bottom-anchored dialog with a transparent background that holds the overlay
 * guide layout, which has an animation view and a hint text. onCreate sets up the window before
 * any content, as requestWindowFeature requires. It then inflates the layout, fails fast if either
 * required child is missing, wraps the RelativeLayout root in a binding, sets it as content and
 * sends root touches to a DialogTouchListener with the value 4.
 */
package sms.app.messages.app.message.box.message.me.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView

import sms.app.messages.app.message.box.message.me.R
import androidx.viewbinding.ViewBindings
import sms.app.messages.app.message.box.message.me.listeners.DialogTouchListener
import sms.app.messages.app.message.box.message.me.viewbinding.RelativeRootBinding

class OverlayGuideDialog(mContext: Context, style: Int) : Dialog(mContext, style) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val window2 = window!!
        val attributes = window2.attributes
        window!!.setAttributes(attributes)

        val layoutInflater2 = layoutInflater
        // The layout is inflated without a parent, so its root comes back detached and ready for
        // setContentView.
        val rootView = layoutInflater2.inflate(R.layout.dialog_overlay_guide_anime, null as ViewGroup?,
            false
        )
        // Both anim and text_hint_content must exist; a missing one throws a NullPointerException
        // carrying its resource name.
        val viewFinder = ViewBindings.findChildViewById(rootView, R.id.anim) as LottieAnimationView?
        if (viewFinder == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(
                        R.id.anim
                    )
                )
            )
        }
        val viewFinder1 = ViewBindings.findChildViewById(rootView, R.id.text_hint_content) as AppCompatTextView?
        if (viewFinder1 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(
                        R.id.text_hint_content
                    )
                )
            )
        }
        // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
        val relativeRootBinding =
            RelativeRootBinding(rootView as RelativeLayout)

        setContentView(relativeRootBinding.rootView)
        relativeRootBinding.rootView.setOnTouchListener(DialogTouchListener(this, 4))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
