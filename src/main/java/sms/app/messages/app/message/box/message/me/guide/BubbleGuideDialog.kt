/*
 * Shows a title-less dialog with a transparent background, anchored to the bottom of the screen,
 * holding the bubble guide layout. onCreate first sets up the window, then inflates the layout and
 * checks that three child views exist, and only then wraps the root in a binding and sets it as
 * content. requestWindowFeature must run before setContentView, which is why the window setup
 * comes first. Touches on the root go to a DialogTouchListener that gets this dialog and the value
 * 3.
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

import androidx.constraintlayout.widget.ConstraintLayout

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import androidx.viewbinding.ViewBindings
import sms.app.messages.app.message.box.message.me.listeners.DialogTouchListener
import sms.app.messages.app.message.box.message.me.viewbinding.ConstraintRootBinding2

class BubbleGuideDialog(mContext: Context, style: Int) : Dialog(mContext, style) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent drawable lets the screen behind show through wherever the inflated
        // layout draws nothing.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val window2 = window!!
        val attributes = window2.attributes
        window!!.setAttributes(attributes)

        val layoutInflater2 = layoutInflater
        // A null parent with attachToRoot false returns the layout's own root, not attached to any
        // view, so setContentView can adopt it below.
        val rootView = layoutInflater2.inflate(R.layout.dialog_bubble_guide_anime, null as ViewGroup?,
            false
        )
        // The layout must contain btn_default, or a NullPointerException naming the resource is
        // thrown before any content is set.
        val viewFinder = ViewBindings.findChildViewById(rootView, R.id.btn_default) as MessagesTextView?
        if (viewFinder == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(
                        R.id.btn_default
                    )
                )
            )
        }
        val viewFinder1 = ViewBindings.findChildViewById(rootView, R.id.cl_bubble_guide) as ConstraintLayout?
        if (viewFinder1 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(
                        R.id.cl_bubble_guide
                    )
                )
            )
        }
        val viewFinder2 = ViewBindings.findChildViewById(rootView, R.id.text_hint_content) as MessagesTextView?
        if (viewFinder2 == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(
                        R.id.text_hint_content
                    )
                )
            )
        }
        // The layout's root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val constraintRootBinding2 =
            ConstraintRootBinding2(rootView as ConstraintLayout)

        setContentView(constraintRootBinding2.rootView)
        // The value 3 differs from the 4 and 5 passed by the overlay and schedule alarm guide
        // dialogs.
        constraintRootBinding2.rootView.setOnTouchListener(DialogTouchListener(this, 3))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
