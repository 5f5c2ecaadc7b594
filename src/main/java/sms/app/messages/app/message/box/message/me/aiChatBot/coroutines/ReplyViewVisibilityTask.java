/*
 * Shows or hides the reply area of the AI chat screen as one unit: a single boolean sets the
 * attachment container, reply message, reply view, reply title and cancel icon to VISIBLE or GONE
 * together, then records the flag in the activity. The work runs once inside invokeSuspend with no
 * suspension.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class ReplyViewVisibilityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity $activity;
    /**
     * Captured at construction and copied into every instance that create builds.
     */
    public final boolean $visible;

    public ReplyViewVisibilityTask(AiChatBotActivity aiChatBotActivity, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
        this.$visible = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReplyViewVisibilityTask(this.$activity, this.$visible, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyViewVisibilityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = this.$activity;
        AiChatBotBinding binding = AiChatBotActivity.getBinding(aiChatBotActivity);
        View view = binding.replyAndAttachmentView;
        // checkNotNullExpressionValue throws if the binding lacks this view, naming it in the
        // message.
        Intrinsics.checkNotNullExpressionValue(view, "replyAndAttachmentView");
        // Read once into a local so every view below gets the same value.
        boolean z = this.$visible;
        // GONE rather than INVISIBLE is used for false, so the hidden views take no space in the
        // layout.
        view.setVisibility(z ? View.VISIBLE : View.GONE);
        AiChatBotBinding binding2 = AiChatBotActivity.getBinding(aiChatBotActivity);
        View view2 = binding2.replyMessage;
        Intrinsics.checkNotNullExpressionValue(view2, "replyMessage");
        view2.setVisibility(z ? View.VISIBLE : View.GONE);
        AiChatBotBinding binding3 = AiChatBotActivity.getBinding(aiChatBotActivity);
        View view3 = binding3.replyView;
        Intrinsics.checkNotNullExpressionValue(view3, "replyView");
        view3.setVisibility(z ? View.VISIBLE : View.GONE);
        AiChatBotBinding binding4 = AiChatBotActivity.getBinding(aiChatBotActivity);
        View view4 = binding4.replyTitle;
        Intrinsics.checkNotNullExpressionValue(view4, "replyTitle");
        view4.setVisibility(z ? View.VISIBLE : View.GONE);
        AiChatBotBinding binding5 = AiChatBotActivity.getBinding(aiChatBotActivity);
        View view5 = binding5.ivCancel;
        Intrinsics.checkNotNullExpressionValue(view5, "ivCancel");
        view5.setVisibility(z ? View.VISIBLE : View.GONE);
        // The flag is stored after all five views are updated, so the activity's record matches
        // what is on screen when this returns.
        AiChatBotActivity.setReplyViewVisible(aiChatBotActivity, z);
        return Unit.INSTANCE;
    }
}
