/*
 * Shows the schedule alarm guide layout in a title-less dialog that sits at the bottom of the
 * screen over a transparent background. The window is set up first, because requestWindowFeature
 * has to come before setContentView. The layout is then inflated without a parent and checked for
 * its animation view and hint text. Its RelativeLayout root is wrapped in a binding, set as the
 * content and given a DialogTouchListener with the value 5.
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
import sms.app.messages.app.message.box.message.me.viewbinding.RelativeLayoutBinding

class ScheduleAlarmGuideDialog(mContext: Context, style: Int) : Dialog(mContext, style) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val window2 = window!!
        val attributes = window2.attributes
        window!!.setAttributes(attributes)

        val layoutInflater2 = layoutInflater
        val rootView = layoutInflater2.inflate(R.layout.dialog_schedule_alarm_per_guide_anime,
            null as ViewGroup?,
            false
        )
        // A missing anim or text_hint_content throws a NullPointerException that names the
        // resource, so a broken layout fails when the dialog is created, not later.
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
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        val relativeLayoutBinding =
            RelativeLayoutBinding(rootView as RelativeLayout)

        setContentView(relativeLayoutBinding.rootView)
        relativeLayoutBinding.rootView.setOnTouchListener(DialogTouchListener(this, 5))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
