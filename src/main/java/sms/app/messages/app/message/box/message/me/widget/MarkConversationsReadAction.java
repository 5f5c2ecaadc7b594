/*
 * Sets the read and seen state of a list of conversations in two places: the app's own DAO and the
 * system SMS/MMS content provider. For each id it builds a thread URI and the sms URI and picks
 * values by the flag. It writes the DAO first and the provider second. After the loop it launches
 * WidgetRefresher once. The activity is used only for its content resolver.
 */
package sms.app.messages.app.message.box.message.me.widget;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MarkConversationsReadAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;

    /**
     * Elements are read with Number.longValue, so any other element type throws
     * ClassCastException. An empty list makes no updates, but the refresh is still launched.
     */
    public final List conversationIds;

    /**
     * True writes "0" to read and seen, and passes true and then false,false to the DAO. False
     * writes "1" and passes false and then true,true.
     */
    public final boolean markAsRead;

    public final SmsRepository repository;

    public MarkConversationsReadAction(List conversationIds, boolean markAsRead, SmsRepository smsRepository, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.conversationIds = conversationIds;
        this.markAsRead = markAsRead;
        this.repository = smsRepository;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkConversationsReadAction(this.conversationIds, this.markAsRead, this.repository, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MarkConversationsReadAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterator it = this.conversationIds.iterator();
        while (it.hasNext()) {
            long conversationId = ((Number) it.next()).longValue();
            final Uri threadUri = Uri.parse("content://mms-sms/conversations/" + conversationId);
            final Uri smsUri = Uri.parse("content://sms");
            final ContentValues threadValues;
            final ContentValues smsValues;
            if (this.markAsRead) {
                threadValues = new ContentValues();
                threadValues.put("read", "0");
                smsValues = new ContentValues();
                smsValues.put("read", "0");
                smsValues.put("seen", "0");
                ((MessageDao) SmsRepository.getDao(this.repository)).updateReadStatus(conversationId, true);
                ((MessageDao) SmsRepository.getDao(this.repository)).updateSeenAndReadByThreadId(conversationId, false, false);
            } else {
                threadValues = new ContentValues();
                threadValues.put("read", "1");
                smsValues = new ContentValues();
                smsValues.put("read", "1");
                smsValues.put("seen", "1");
                ((MessageDao) SmsRepository.getDao(this.repository)).updateReadStatus(conversationId, false);
                ((MessageDao) SmsRepository.getDao(this.repository)).updateSeenAndReadByThreadId(conversationId, true, true);
            }
            // Updates the thread row first, then every sms row whose thread_id matches. The id
            // goes in as a bind argument rather than being spliced into the selection. An
            // exception from the resolver ends the loop, leaving the earlier ids already changed.
            this.activity.getContentResolver().update(threadUri, threadValues, null, null);
            this.activity.getContentResolver().update(smsUri, smsValues, "thread_id = ?", new String[]{String.valueOf(conversationId)});
        }
        // Runs once after all ids on the scope from AppUtils2.getMainScope. It is launched, not
        // awaited, so this body returns before the refresh runs.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefresher(2, null));
        return Unit.INSTANCE;
    }
}
