/*
 * Puts the chat screen into its offline state. It empties the text typed into the input field,
 * makes the no-internet view visible, and asks the chat adapter, if one exists, to redraw every
 * row. Every view is reached through the activity's binding, and the body finishes in one step
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.text.Editable;
import android.view.View;

import sms.app.messages.app.message.box.message.me.aichat.AiChatAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ClearInputShowNoInternetContinuation extends SuspendLambda implements Function2<Object, Object, Object>{

    public final AiChatBotActivity activity;

    public ClearInputShowNoInternetContinuation( AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new ClearInputShowNoInternetContinuation(activity, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((ClearInputShowNoInternetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // getText() can return null when the field has no editable buffer, so the clear is
        // guarded.
        Editable text = AiChatBotActivity.getBinding(activity).etInput.getText();
        if (text != null) {
            text.clear();
        }

        View view = AiChatBotActivity.getBinding(activity).noInternetView;
        // Throws a NullPointerException naming noInternetView if the binding has no such view,
        // before any visibility change.
        Intrinsics.checkNotNullExpressionValue(view, "noInternetView");
        view.setVisibility(View.VISIBLE);

        // The adapter may not have been created yet; in that case no refresh is requested.
        // notifyDataSetChanged rebinds all rows, not a range.
        AiChatAdapter aiChatAdapter = AiChatBotActivity.getAdapter(this.activity);
        if (aiChatAdapter != null) {
            aiChatAdapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
