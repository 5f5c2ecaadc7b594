/*
 * Coroutine body that puts a prefilled message text into the bubble screen's message field and
 * moves the cursor to its end. The text is captured at construction, and create carries it into
 * the copy made for each run. invoke then runs invokeSuspend once with Unit. It reaches the views
 * through the activity's binding, so it must run after the binding is set and on the thread that
 * owns the views.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BodyTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Text to insert. Null, blank text or the literal "null" all leave the field untouched.
     */
    public final String bodyText;
    public final MessagesBubbleActivity activity;

    public BodyTextCoroutine(String str, Continuation continuation2, MessagesBubbleActivity messagesBubbleActivity) {
        super(2, continuation2);
        this.bodyText = str;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new BodyTextCoroutine(this.bodyText, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BodyTextCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = this.bodyText;
        // Three cases are rejected: null, blank text such as "  ", and the four-letter string
        // "null". Text like " hi" passes and is written unchanged, with its leading space kept.
        if (str != null && !StringsKt.isBlank(str) && !Intrinsics.areEqual(str, "null")) {
            MessagesBubbleActivity messagesBubbleActivity = this.activity;
            ComposeScreenBinding binding = MessagesBubbleActivity.getBinding(messagesBubbleActivity);
            if (binding == null) {
                // A missing binding throws UninitializedPropertyAccessException naming "binding",
                // and the throw below it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.etMessage.setText(str);
            // The binding is read again rather than reused, so both reads have to return a
            // non-null value.
            ComposeScreenBinding binding2 = MessagesBubbleActivity.getBinding(messagesBubbleActivity);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Setting the selection at str.length(), for example 5 for "hello", puts the cursor
            // after the last character so that typing continues the text.
            binding2.etMessage.setSelection(str.length());
        }
        return Unit.INSTANCE;
    }
}
