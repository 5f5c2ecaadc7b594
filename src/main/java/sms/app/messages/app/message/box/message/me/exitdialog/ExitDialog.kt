/*
 * Shows a bottom-anchored exit dialog with a transparent background, built from the
 * dialog_exit_dialog layout, and connects its buttons to callbacks passed in by the caller.
 * onCreate inflates the layout and checks that the required views exist. It then builds the
 * binding, passes the ad container to isFrameLayout and starts a pulsing animation on the game
 * button. Each button click runs its callback and then dismisses the dialog, and every dismissal
 * runs onDismissCallback. onStart and onStop resume and cancel the pulse, and the companion gives
 * outside code static access to the two click handlers.
 */
package sms.app.messages.app.message.box.message.me.exitdialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityActionRunner
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.databinding.ExitDialogBinding
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.CustomTextView

class ExitDialog(
    private val activity: FragmentActivity,
    playGameCallback: HomeActivityActionRunner,
    exitCallback: HomeActivityActionRunner,
    onDismissCallback: ClickEventDispatcher,
    isFrameLayout: LambdaDispatcher
) : Dialog(activity, R.style.Theme_Dialog) {

    /**
     * Assigned only on the success path of onCreate; applyPulseScale reads it, which is reached
     * only after the animator is started below the assignment.
     */
    private lateinit var binding: ExitDialogBinding
    private var pulseAnimator: ValueAnimator? = null
    private val playGameCallback: () -> Any? = playGameCallback
    private val exitCallback: () -> Any? = exitCallback
    private val onDismissCallback: () -> Any? = onDismissCallback
    /**
     * Unchecked cast: the dispatcher is assumed to accept a FrameLayout, so a dispatcher built for
     * another argument type fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST") private val isFrameLayout = isFrameLayout as (FrameLayout) -> Any?

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A null window makes onCreate return early, leaving no content view, binding unset and
        // pulseAnimator null, so onStart and onStop then do nothing.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
        } ?: return
        setCancelable(true)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_exit_dialog, null, false)

        // Id of the first required view that could not be found
        var missingId = R.id.admob_native_template
        val admobNativeTemplate: FrameLayout? = inflate.findViewById(R.id.admob_native_template)
        if (admobNativeTemplate != null) {
            missingId = R.id.clExit
            val clExit: ConstraintLayout? = inflate.findViewById(R.id.clExit)
            if (clExit != null) {
                missingId = R.id.gameBtnLay
                val gameBtnLay: LinearLayout? = inflate.findViewById(R.id.gameBtnLay)
                if (gameBtnLay != null) {
                    missingId = R.id.rl_Ad
                    val rlAd: RelativeLayout? = inflate.findViewById(R.id.rl_Ad)
                    if (rlAd != null) {
                        missingId = R.id.rl_exit_bg
                        val rlExitBg: RelativeLayout? = inflate.findViewById(R.id.rl_exit_bg)
                        if (rlExitBg != null) {
                            missingId = R.id.txt_exit
                            val txtExit: CustomTextView? = inflate.findViewById(R.id.txt_exit)
                            if (txtExit != null) {
                                // The cast assumes the layout's root view is a FrameLayout; any
                                // other root throws ClassCastException here.
                                binding = ExitDialogBinding(inflate as FrameLayout, admobNativeTemplate, clExit, gameBtnLay)

                                setContentView(binding.root)

                                // The callback receives the ad container before its visibility is
                                // set, so the line below decides whether it is shown.
                                isFrameLayout.invoke(binding.admobNativeTemplate)

                                binding.admobNativeTemplate.visibility =
                                    if (ToastUtils.isAdEnabled(context)) VISIBLE else GONE

                                binding.gameBtnLay.setOnClickListener { onPlayGameClicked() }

                                setOnDismissListener { onDismissed() }

                                // Scales between 1.0 and 1.1 over 1000 ms and reverses each time,
                                // so one grow-and-shrink cycle takes 2 seconds and repeats until
                                // cancelled.
                                val valueAnimator = ValueAnimator.ofFloat(1.0f, 1.1f).apply {
                                    duration = 1000
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                    addUpdateListener { applyPulseScale(it) }
                                }

                                valueAnimator.start()
                                // Stored so that onStart and onStop can restart and cancel the
                                // same animator.
                                pulseAnimator = valueAnimator

                                binding.clExit.setOnClickListener { onExitClicked() }
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName: String = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The callback runs before dismiss, and dismiss fires the dismiss listener, so exitCallback
     * always precedes onDismissCallback.
     */
    private fun onExitClicked() {
        exitCallback.invoke()
        dismiss()
    }

    private fun applyPulseScale(animation: ValueAnimator) {
        binding.gameBtnLay.scaleX = animation.animatedValue as Float
        binding.gameBtnLay.scaleY = animation.animatedValue as Float
    }

    private fun onDismissed() {
        onDismissCallback.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The isStarted check prevents restarting a running pulse; after onStop cancels it,
        // isStarted is false, so the pulse starts again.
        pulseAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        // Cancelled before super.onStop so the animator stops updating the button's scale while
        // the dialog is not visible.
        pulseAnimator?.cancel()
        super.onStop()
    }

    /**
     * As with exit, playGameCallback runs first, then dismiss triggers onDismissCallback.
     */
    private fun onPlayGameClicked() {
        playGameCallback.invoke()
        dismiss()
    }

    /**
     * These static wrappers let code outside the class run the private click handlers against a
     * given dialog.
     */
    companion object {
        /** The game button's action, as RateUsClickListener 0 runs it. */
        @JvmStatic
        fun onPlayGameClicked(dialog: ExitDialog) = dialog.onPlayGameClicked()

        /** The exit button's action, as RateUsClickListener runs it for any other id. */
        @JvmStatic
        fun onExitClicked(dialog: ExitDialog) = dialog.onExitClicked()
    }
}
