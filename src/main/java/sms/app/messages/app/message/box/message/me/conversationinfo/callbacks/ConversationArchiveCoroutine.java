/*
 * Runs as a coroutine body that announces an archive change for one conversation on the default
 * EventBus, then opens the home screen. The event carries the conversation in a one-element list
 * and the negation of the stored archive flag. The body never suspends, so one call to
 * invokeSuspend finishes it.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.events.ConversationArchive;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationArchiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final boolean archive;
    public final ConversationInfoActivity activity;

    /**
     * Arity 2 matches the scope and continuation that invoke passes in.
     */
    public ConversationArchiveCoroutine(Conversation conversation, boolean z, ConversationInfoActivity conversationInfoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.archive = z;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance keeps the same conversation, flag and activity but takes the fresh
        // continuation.
        boolean z = this.archive;
        ConversationInfoActivity conversationInfoActivity = this.activity;
        return new ConversationArchiveCoroutine(this.conversation, z, conversationInfoActivity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationArchiveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Conversation conversation = this.conversation;
        // With a null conversation no event is posted, but the preference write and navigation
        // below still happen.
        if (conversation != null) {
            // Subscribers get the negated flag: a true archive here posts false, and false posts
            // true.
            EventBus.getDefault().post(new ConversationArchive(CollectionsKt.arrayListOf(new Conversation[]{conversation}), !this.archive));
        }
        ConversationInfoCompanion companion = ConversationInfoActivity.companion;
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // Writes false under isConvInfoAdLoaded before HomeActivity starts.
        conversationInfoActivity.getPreferences().putBoolean("isConvInfoAdLoaded", false);
        conversationInfoActivity.startActivity(new Intent(conversationInfoActivity, HomeActivity.class));
        return Unit.INSTANCE;
    }
}
