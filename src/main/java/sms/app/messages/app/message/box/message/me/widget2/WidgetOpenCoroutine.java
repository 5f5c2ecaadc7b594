/*
 * Coroutine body that runs when a widget item is opened. It reads a thread id from the intent,
 * asks the provider's database for that thread's messages, and then either opens ComposeActivity
 * on the thread or refreshes the widgets. create() copies the captured intent, provider and
 * context into a new instance for each run. invoke() builds that instance and calls invokeSuspend
 * at once, so each launch has its own state.
 */
package sms.app.messages.app.message.box.message.me.widget2;
import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.MessageDao_Impl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;

public final class WidgetOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Intent intent;
    public final WidgetProvider provider;

    public WidgetOpenCoroutine(Intent intent, WidgetProvider provider, Context context, Continuation continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, continuation);
        this.intent = intent;
        this.provider = provider;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        WidgetProvider provider = this.provider;
        Context context = this.context;
        return new WidgetOpenCoroutine(this.intent, provider, context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast here; the body itself never uses it.
        return ((WidgetOpenCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        MessageDao messageDao;
        Collection messages;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any lookup is done.
        ResultKt.throwOnFailure(result);
        // A missing extra defaults to 0, so the query then runs for thread id 0.
        long longExtra = this.intent.getLongExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM", 0L);
        WidgetProvider provider = this.provider;
        SmsDatabase database = WidgetProvider.getDatabase(provider);
        // A null database or DAO leaves messages null, which leads to the refresh branch below.
        if (database == null || (messageDao = database.messageDao()) == null) {
            messages = null;
        } else {
            // The cast assumes the DAO is the generated MessageDao_Impl.
            messages = ((MessageDao_Impl) messageDao).getMessagesByThread(longExtra);
        }
        Context context = this.context;
        // Open the conversation only if the thread still has messages, otherwise refresh the widget
        if (messages != null && !messages.isEmpty()) {
            // startActivity requires FLAG_ACTIVITY_NEW_TASK when called from a
            // non-activity context like a widget receiver.
            context.startActivity(new Intent(context, ComposeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("threadId", longExtra).putExtra("from_widget", true));
        } else {
            // Reached for a null or empty result, for example thread id 0 when that thread has no
            // messages.
            provider.refreshWidgets(context);
        }
        // Returns Unit directly, meaning the body finished without suspending.
        return Unit.INSTANCE;
    }
}
