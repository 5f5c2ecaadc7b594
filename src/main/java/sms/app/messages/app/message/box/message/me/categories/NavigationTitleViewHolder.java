/*
 * Holds the title-row binding, passing its layout to RecyclerView.ViewHolder as the item view and
 * exposing the binding to onBindViewHolder.
 */
package sms.app.messages.app.message.box.message.me.categories;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.LanguageIdBinding;

public final class NavigationTitleViewHolder extends RecyclerView.ViewHolder {
	private final LanguageIdBinding binding;

	public NavigationTitleViewHolder(LanguageIdBinding binding) {
		super(binding.getLayout());
		this.binding = binding;
	}

	public final LanguageIdBinding getBinding() {
		return this.binding;
	}
}
