/*
 * Coroutine body that prefills the compose message field from a captured draft string without
 * suspending. invoke builds a fresh instance for the given continuation and runs invokeSuspend
 * straight through. It returns Unit whether or not the field was changed.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Puts the given text into the message field and moves the cursor to its end,
// unless the text is blank or the literal "null".
public final class DraftPrefillCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Draft to insert. Null, blank or exactly "null" leaves the field unchanged.
     */
    public final String $draft;

    public final ComposeActivity this$0;

    public DraftPrefillCoroutine(String str, ComposeActivity composeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$draft = str;
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DraftPrefillCoroutine(this.$draft, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DraftPrefillCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the field is touched.
        ResultKt.throwOnFailure(obj);
        String str = this.$draft;
        // isBlank is only reached for non-null text. A string of spaces such as "   " counts as
        // blank and is skipped.
        if (!(str == null || StringsKt.isBlank(str))) {
            // The match is exact: "null" is skipped, but " null" and "NULL" are neither blank nor
            // equal, so they are inserted as typed.
            if (!Intrinsics.areEqual(str, "null")) {
                ComposeActivity.getBinding(this.this$0).message.setText(this.$draft);
                // Places the cursor after the last character, so for "Hi" the selection index is
                // 2. This must follow setText, because the index is only valid once the new text
                // is in the field.
                ComposeActivity.getBinding(this.this$0).message.setSelection(this.$draft.length());
            }
        }
        return Unit.INSTANCE;
    }
}
