package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Puts the given text into the message field and moves the cursor to its end,
// unless the text is blank or the literal "null".
public final class DraftPrefillCoroutine extends SuspendLambda implements Function2 {
    public final String $draft;

    public final ComposeActivity this$0;

    public DraftPrefillCoroutine(String str, ComposeActivity composeActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$draft = str;
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DraftPrefillCoroutine(this.$draft, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DraftPrefillCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        String str = this.$draft;
        // A null or whitespace-only draft leaves the field untouched, so existing text is not
        // wiped.
        if (!(str == null || StringUtils.isBlank(str))) {
            // The literal string "null" is skipped as well, so it never shows up as draft text.
            if (!Intrinsics.areEqual(str, "null")) {
                ComposeActivity.getBinding(this.this$0).message.setText(this.$draft);
                // The cursor goes to the end of the inserted text. For a five-character draft the
                // selection index is 5.
                ComposeActivity.getBinding(this.this$0).message.setSelection(this.$draft.length());
            }
        }
        return Unit.INSTANCE;
    }
}
