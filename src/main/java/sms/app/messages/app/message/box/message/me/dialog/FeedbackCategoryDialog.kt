/*
 * Shows a bottom-anchored dialog listing the subcategories of one feedback category and reports
 * which one the user picks. onCreate styles the window, inflates the help layout and looks up its
 * list and title views by hand. When both are found it builds the binding and fills the list
 * through an adapter whose click callback passes the title and id to the caller's function and
 * then dismisses the dialog. If either view is absent from the layout, creation fails with an
 * exception naming the first missing id.
 */
package sms.app.messages.app.message.box.message.me.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryData
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackSubCategoryAdapter
import sms.app.messages.app.message.box.message.me.layoutbinding.CardViewBinding
import sms.app.messages.app.message.box.message.me.callbacks9.CallActionFunction
import com.selrabex.common.utilities.subscription.customview.CustomTextView
import androidx.viewbinding.ViewBindings

class BulletDialog(
    private val ctx: Activity,
    private val categories: FeedbackCategoryData,
    private val onClickFeedbackCategory: CallActionFunction
) : Dialog(ctx, R.style.LibCommonDialog) {
    /**
     * Assigned only after both child views are found, so it is never set when onCreate throws.
     */
    private lateinit var binding: CardViewBinding
    private lateinit var mAdapter: FeedbackSubCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Color 0 makes the window background fully transparent, so only the card itself is
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window!!.attributes
        // Lifts the dialog 10 dp above the bottom edge, converted to pixels with rounding: at
        // density 2.0, 10 * 2.0 + 0.5 = 20.5 truncates to 20 px.
        layoutParams.y =
            (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        window!!.attributes = layoutParams
        val view = layoutInflater.inflate(R.layout.dialog_help, null, false)
        // Holds the id of the view currently being looked up, so the error below names the first
        // one that was not found.
        var missingViewId = R.id.rvHelpDialog
        val recyclerView = ViewBindings.findChildViewById(view, R.id.rvHelpDialog) as RecyclerView?
        if (recyclerView != null) {
            missingViewId = R.id.title
            val titleView = ViewBindings.findChildViewById(view, R.id.title) as CustomTextView?
            if (titleView != null) {
                binding = CardViewBinding(view as CardView, recyclerView, titleView)
                setContentView(binding.cardView)
                binding.titleView.text = context.resources.getString(R.string.lib_feedback_please_select)
                // A null subcategory list becomes an empty one, leaving a dialog with only its
                // title.
                mAdapter = FeedbackSubCategoryAdapter(ctx, categories.subCategories?: arrayListOf()) { title, id ->
                    onClickFeedbackCategory.invoke(title, id)
                    // Dismisses after the caller's callback has run, so each dialog reports at
                    // most one pick.
                    dismiss()
                }
                val llm = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = llm
                binding.recyclerView.adapter = mAdapter
                return
            }
        }
        // Reports the first view of the layout that could not be found
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
