/*
 * Binds one SIM row in the selector list, styling it from its position and the saved selection,
 * and wires its click to SimClickListener.
 */
package sms.app.messages.app.message.box.message.me.simselector

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.SimInfo
import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding2

class SimViewHolder(
    val adapter: SimListAdapter,
    private val binding: ContactRowBinding2
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bind(sim: SimInfo, position: Int) {
        // The last row drops its divider and gets a 20dp bottom margin; at density 2.0 this is
        // 40px.
        if (position == SimListAdapter.getSimList(adapter).size - 1) {
            binding.divider.visibility = View.GONE
            var params = binding.rootView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = (20 * SimListAdapter.getContext(adapter).resources.displayMetrics.density).toInt()
            binding.rootView.layoutParams = params
        }
        // The stored selection is one-based, so a saved 2 activates position 1. The default -1
        // gives -2, which matches no row.
        if (position == SimListAdapter.getAppPreference(adapter).getInt(-1, "selected_sim") - 1) {
            binding.icon.isActivated = true
        }
        val operator = sim.operator
        binding.operatorText.text = operator.replaceFirstChar { it.uppercaseChar() }
        binding.name.text = sim.simIndex
        binding.badge.imageTintList = ColorStateList.valueOf(sim.color)
        // Position and SIM are captured now, so a click reports the row as it was bound.
        binding.rootView.setOnClickListener(SimClickListener(adapter, position, sim))
    }
}
