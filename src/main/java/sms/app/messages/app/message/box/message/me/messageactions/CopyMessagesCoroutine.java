/*
 * Copies the text of a group of messages to the clipboard from inside a coroutine. invokeSuspend
 * sorts the captured list with a SortComparator, builds one string from the texts, and hands it
 * with the view model's context to UiHelper.copyToClipboard. invoke binds a fresh instance to the
 * continuation through create and runs it in one step, without suspending.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.behavior.SortComparator;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class CopyMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List messages;
    public final ComposeMessageViewModel viewModel;

    public CopyMessagesCoroutine(List list, ComposeMessageViewModel composeMessageViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.messages = list;
        this.viewModel = composeMessageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CopyMessagesCoroutine(this.messages, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Sorting produces a new list; the captured list keeps its own order.
        List sortedWith = CollectionsKt.sortedWith(this.messages, new SortComparator(25));
        String str2 = "";
        // A single message is copied as its text alone; an empty list falls through to the loop,
        // which runs zero times, so an empty string is copied.
        if (sortedWith.size() == 1) {
            str2 = ((Message) CollectionsKt.first(sortedWith)).getText();
        } else {
            // Join the texts of the sorted messages, separated by spaces
            int i = 0;
            for (Object next : sortedWith) {
                int i2 = i + 1;
                // i counts up from zero, so it can only go negative after integer overflow, which
                // is reported as an index overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Message message = (Message) next;
                // The first text starts the result with no leading space; each later one is
                // appended after a space, so texts a, b, c give "a b c".
                if (i == 0) {
                    str = message.getText();
                } else {
                    int i3 = i - 1;
                    if (((Message) sortedWith.get(i3)).compareSender(message)) {
                        str = str2 + " " + message.getText();
                    } else {
                        str = str2 + " " + message.getText();
                    }
                }
                str2 = str;
                i = i2;
            }
        }
        UiHelper.copyToClipboard(ComposeMessageViewModel.getContext(this.viewModel), str2);
        return Unit.INSTANCE;
    }
}
