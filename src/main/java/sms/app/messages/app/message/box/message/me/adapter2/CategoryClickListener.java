package sms.app.messages.app.message.box.message.me.adapter2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks2.CallbackDispatcher;
import sms.app.messages.app.message.box.message.me.categories.CategoryViewHolder;
import sms.app.messages.app.message.box.message.me.categories.NavigationMenuAdapter;
import sms.app.messages.app.message.box.message.me.countryselection.CountryAdapter;
import sms.app.messages.app.message.box.message.me.countryselection.CountryViewHolder;
import sms.app.messages.app.message.box.message.me.emoji.EmojiAdapter;
import sms.app.messages.app.message.box.message.me.emoji.OnEmojiClickListener;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeAdapter;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeHolder;
import sms.app.messages.app.message.box.message.me.selection.SelectableAdapter;
import sms.app.messages.app.message.box.message.me.selection.SelectableViewHolder;
import sms.app.messages.app.message.box.message.me.selection.SingleChoiceAdapter;
import sms.app.messages.app.message.box.message.me.selection.SingleChoiceViewHolder;

/**
 * One listener type for several adapters. actionType decides how target is cast, so a mismatched
 * pair throws ClassCastException. position is fixed when the listener is created.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final int position;

    public CategoryClickListener(int position, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                CallerColorAdapter.selectPosition((CallerColorAdapter) obj, i2);
                break;
            case 1:
                EmojiAdapter emojiAdapter = (EmojiAdapter) obj;
                OnEmojiClickListener emojiCallback = emojiAdapter.callback;
                EmojiIcon emojiIcon = (EmojiIcon) emojiAdapter.getItem(i2);
                ((CallbackDispatcher) emojiCallback).onEmojiPicked(emojiIcon);
                break;
            case 2:
                FeedbackTypeAdapter feedbackTypeAdapter = (FeedbackTypeAdapter) obj;
                int i3 = FeedbackTypeHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(feedbackTypeAdapter, "this$0");
                // The old selection is read before it is overwritten. Both rows can then be
                // redrawn and compared.
                int i4 = feedbackTypeAdapter.getSelectFeedback();
                feedbackTypeAdapter.setSelectFeedback(i2);
                // The listener gets true only when a different row was picked.
                feedbackTypeAdapter.getOnSelectListener().invoke(Boolean.valueOf(i4 != i2));
                // Two rows are notified so the old row loses its highlight and the new row gains
                // it.
                feedbackTypeAdapter.notifyItemChanged(i4);
                feedbackTypeAdapter.notifyItemChanged(feedbackTypeAdapter.getSelectFeedback());
                break;
            case 3:
                Function1 function1 = (Function1) obj;
                int i5 = CategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function1, "$itemCallback");
                function1.invoke(Integer.valueOf(i2));
                break;
            case 4:
                NavigationMenuAdapter navigationMenuAdapter = (NavigationMenuAdapter) obj;
                Intrinsics.checkNotNullParameter(navigationMenuAdapter, "this$0");
                navigationMenuAdapter.selectItem(i2, true);
                break;
            case 5:
                SelectableAdapter selectableAdapter = (SelectableAdapter) obj;
                int i6 = SelectableViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(selectableAdapter, "this$0");
                // Unlike case 6, this runs even when the same row is clicked again: the list is
                // refreshed and the listener fires again.
                selectableAdapter.setSelectedPosition(i2);
                selectableAdapter.notifyDataSetChanged();
                // The listener is optional; with none set, only the selection changes.
                Function1 listener = SelectableAdapter.getOnItemSelected(selectableAdapter);
                if (listener != null) {
                    listener.invoke(Integer.valueOf(selectableAdapter.getSelectedPosition()));
                    break;
                }
                break;
            case 6:
                SingleChoiceAdapter singleChoiceAdapter = (SingleChoiceAdapter) obj;
                int i7 = SingleChoiceViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(singleChoiceAdapter, "this$0");
                // Clicking the row that is already selected does nothing, and the listener is not
                // called.
                if (singleChoiceAdapter.getSelectedPosition() != i2) {
                    SingleChoiceAdapter.updateSelectedPosition(singleChoiceAdapter, i2);
                    singleChoiceAdapter.notifyDataSetChanged();
                    Function1 choiceListener = SingleChoiceAdapter.getOnItemSelected(singleChoiceAdapter);
                    if (choiceListener != null) {
                        choiceListener.invoke(Integer.valueOf(i2));
                        break;
                    }
                }
                break;
            default:
                // Any actionType above 6 treats target as a CountryAdapter.
                CountryAdapter countryAdapter = (CountryAdapter) obj;
                int i8 = CountryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                CountryAdapter.getOnClick(countryAdapter).invoke(Integer.valueOf(i2));
                break;
        }
    }
}
