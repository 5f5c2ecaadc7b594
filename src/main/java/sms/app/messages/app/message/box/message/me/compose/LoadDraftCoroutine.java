package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scopes.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Reads the stored draft for this activity's conversation, then hands it to a second coroutine on
 * the main scope so the UI prefill never runs on the calling scope.
 */
public final class LoadDraftCoroutine extends SuspendLambda implements Function2 {
    public final ComposeActivity activity;

    public LoadDraftCoroutine(ComposeActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadDraftCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDraftCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // The draft lookup is keyed by the activity's current conversation id, read at the moment
        // this body runs.
        String draft = composeActivity.getMessageStore().getDraft(ComposeActivity.getConversationId(composeActivity));
        // The final argument 3 is passed through to launch together with the null second argument.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new DraftPrefillCoroutine(draft, composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
