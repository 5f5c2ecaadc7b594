/*
 * Routes a list-row click to one of several adapters or callbacks, chosen by the kind number fixed
 * at construction. The row position and the target object are captured when the listener is made,
 * so each bound row needs its own listener instance. The target is stored as a plain Object and
 * cast according to the kind, so a kind and a target type that don't match fail with a
 * ClassCastException at click time, not at construction.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.categories.CategoryViewHolder;
import sms.app.messages.app.message.box.message.me.categories.NavigationMenuAdapter;
import sms.app.messages.app.message.box.message.me.countryselection.CountryAdapter;
import sms.app.messages.app.message.box.message.me.countryselection.CountryViewHolder;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeAdapter;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeHolder;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it also decides which type the target is cast to.
     */
    public final int actionType;
    /**
     * Adapter or callback the click is forwarded to; its type depends on actionType.
     */
    public final Object target;
    /**
     * Adapter position captured when the listener was created; it is not re-read at click time.
     */
    public final int position;

    /**
     * Takes the position first and the target last; call sites must follow this order.
     */
    public CategoryClickListener(int position, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch throws a NullPointerException through checkNotNullParameter if the target is
        // null.
        int i = this.actionType;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                CallerColorAdapter.selectPosition((CallerColorAdapter) obj, i2);
                break;
            case 2:
                FeedbackTypeAdapter feedbackTypeAdapter = (FeedbackTypeAdapter) obj;
                int i3 = FeedbackTypeHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(feedbackTypeAdapter, "this$0");
                // The old selection is read before it is overwritten so both rows can be redrawn;
                // for example, with 1 selected, a click on 3 reports true and rebinds rows 1 and
                // 3, while a second click on 3 reports false and rebinds row 3 twice.
                int i4 = feedbackTypeAdapter.getSelectFeedback();
                feedbackTypeAdapter.setSelectFeedback(i2);
                feedbackTypeAdapter.getOnSelectListener().invoke(Boolean.valueOf(i4 != i2));
                feedbackTypeAdapter.notifyItemChanged(i4);
                feedbackTypeAdapter.notifyItemChanged(feedbackTypeAdapter.getSelectFeedback());
                break;
            case 3:
                Function1 function1 = (Function1) obj;
                int i5 = CategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function1, "$itemCallback");
                // The position is boxed and handed to the callback, which decides what a category
                // click means.
                function1.invoke(Integer.valueOf(i2));
                break;
            case 4:
                NavigationMenuAdapter navigationMenuAdapter = (NavigationMenuAdapter) obj;
                Intrinsics.checkNotNullParameter(navigationMenuAdapter, "this$0");
                // The second argument is passed as true for every click that comes through here.
                navigationMenuAdapter.selectItem(i2, true);
                break;
            default:
                // Any actionType above 6 treats target as a CountryAdapter.
                // (Kinds 1, 5 and 6 served an emoji adapter and two selection adapters that exist
                // nowhere; no listener of those kinds is made.)
                CountryAdapter countryAdapter = (CountryAdapter) obj;
                int i8 = CountryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                // The adapter's click callback is read through a static accessor and receives the
                // boxed row position.
                CountryAdapter.getOnClick(countryAdapter).invoke(Integer.valueOf(i2));
                break;
        }
    }
}
