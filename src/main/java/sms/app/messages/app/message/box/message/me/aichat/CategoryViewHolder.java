/*
 * Binds one looped position of CategoryAdapter. It picks the prompt text by position modulo the
 * list size and shows it. It also wires a row click that carries that text back to the adapter's
 * callback.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ClickBinder;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.viewbinding.ItemTextBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_OFFSET = 0;
    /** Stability marker of the holder class, read by LambdaDispatcher case 12. */
    public static final int $stable = 0;
    public final CategoryAdapter parentAdapter;
    private ItemTextBinding binding;

    public CategoryViewHolder(CategoryAdapter parentAdapter, ItemTextBinding binding) {
        super(binding.getRootView());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }

    public final void bind(int i) {
        CategoryAdapter categoryAdapter = this.parentAdapter;
        // Positions wrap around the list for endless scrolling
        String str = (String) CategoryAdapter.getOriginalList(categoryAdapter).get(i % CategoryAdapter.getOriginalList(categoryAdapter).size());
        this.binding.textView.setText(str);
        ConstraintLayout rootView = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // The click handler captures this row's text at bind time, so a recycled holder sends the
        // prompt it was last bound to.
        ClickBinder.bindClick(rootView, new LambdaDispatcher(12, categoryAdapter, str));
    }
}
