package sms.app.messages.app.message.box.message.me.callerview;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.NullChecks;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutinebase.SuspendBlock;
import sms.app.messages.app.message.box.message.me.coroutinescope.LaunchScope;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineMarkers;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

/**
 * Coroutine body that reads the receiver's conversation IDs and then starts
 * ConversationListInitializer on the main scope with those IDs and the context.
 */
public final class ReceiverInjectCoroutine extends SuspendBlock implements Function2 {
    public final CustomViewReceiver receiver;
    public final Context context;

    public ReceiverInjectCoroutine(CustomViewReceiver customViewReceiver, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.receiver = customViewReceiver;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets a fresh instance with the same receiver and context. The scope argument
        // is ignored.
        return new ReceiverInjectCoroutine(this.receiver, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Entry point for a launch: builds a fresh instance for this continuation and runs it at
        // once with Unit as the resume value.
        return ((ReceiverInjectCoroutine) create((LaunchScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        CustomViewReceiver customViewReceiver = this.receiver;
        SmsRepository conversationRepository = customViewReceiver.conversationRepository;
        // The repository is injected later and can still be null if this runs before injection.
        // That case throws an uninitialized-property error rather than a plain
        // NullPointerException.
        if (conversationRepository == null) {
            NullChecks.throwUninitializedProperty("conversationRepository");
            throw null;
        }
        // The IDs are read on whatever dispatcher runs this block. Only the follow-up work is
        // moved to the main scope.
        ArrayList conversationIds = conversationRepository.getConversationIds();
        // Null context and the trailing 3 leave the launch at its default context and start mode.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new ConversationListInitializer(this.context, customViewReceiver, conversationIds, null), 3);
        return Unit.INSTANCE;
    }
}
