/*
 * Packs a deferred call into one Runnable: a kind code picks the action, and two untyped arguments
 * plus an int are cast back to the types that action needs. Kinds 0 and 1 send activity results to
 * a registry, 2 to 5 forward the int and argument to a callback, dispatcher, handler or ad placer,
 * 6 and 7 deliver a response, and 8 notifies every listener in a set. Any other kind, including
 * the 9 set by the three-argument constructor, submits a TimedRequest. Each constructor only
 * stores its fields, so a wrong type in either argument shows up as a ClassCastException when
 * run() executes.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Pair;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.request.RequestState;
import sms.app.messages.app.message.box.message.me.request.ResultListener;
import sms.app.messages.app.message.box.message.me.model.ResponseInfo2;
import sms.app.messages.app.message.box.message.me.connection.Connection;
import sms.app.messages.app.message.box.message.me.connection.ConnectionPool;

public final class RunnableTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int value;
    public final int kind;

    /**
     * Always uses kind 9, which falls to the default branch: arg1 is the request string and arg2
     * its callback.
     */
    public RunnableTask(int value, String a2, sms.app.messages.app.message.box.message.me.args.RequestCallback a3) {
        this.kind = 9;
        this.value = value;
        arg1 = a2;
        arg2 = a3;
    }

    /**
     * The two four-argument constructors differ only in parameter order, and both take the kind
     * last.
     */
    public RunnableTask(Object a1, int value, Object a2, int type) {
        this.kind = type;
        arg1 = a1;
        this.value = value;
        arg2 = a2;
    }

    public RunnableTask(Object a1, Object a2, int value, int type) {
        this.kind = type;
        arg1 = a1;
        arg2 = a2;
        this.value = value;
    }

    // Each kind expects its own types in arg1 and arg2.
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
            {
                sms.app.messages.app.message.box.message.me.ThreadOpener.ResultRegistry registry = (ActivityRegistry) arg1;
                sms.app.messages.app.message.box.message.me.result.SyncResult syncResult = (sms.app.messages.app.message.box.message.me.result.SyncResult) arg2;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                // The int field is the request code, and the result comes from the SyncResult's
                // value.
                registry.dispatchResult(value, syncResult.getValue());
                return;
            }
            case 1:
            {
                sms.app.messages.app.message.box.message.me.ThreadOpener.ResultRegistry registry = (ActivityRegistry) arg1;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) arg2;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(e, "$e");
                // Result code 0 is Android's cancelled code, and the exception rides in the intent
                // so the receiver can see why sending failed.
                registry.dispatchResultData(value, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e));
                return;
            }
            case 2:
            {
                sms.app.messages.app.message.box.message.me.browser.TabsCallback callback = (sms.app.messages.app.message.box.message.me.browser.TabsCallback) arg1;
                Bundle bundle = (Bundle) arg2;
                int flags = sms.app.messages.app.message.box.message.me.browser.TabsService.flags;
                // The int field is passed through as the scroll percentage argument.
                callback.onGreatestScrollPercentageIncreased(value, bundle);
                return;
            }
            case 3:
            {
                sms.app.messages.app.message.box.message.me.events.EventDispatcher.dispatchEvent((sms.app.messages.app.message.box.message.me.events.EventDispatcher) arg1, value, arg2);
                return;
            }
            case 4:
            {
                ((sms.app.messages.app.message.box.message.me.events.EventHandler) arg1).handleEvent(value, arg2);
                return;
            }
            case 5:
            {
                MaxAdPlacer.notifyAdItems((MaxAdPlacer) arg1, value, (Collection) arg2);
                return;
            }
            case 6:
            {
                Connection connection = (Connection) arg1;
                Pair pair = (Pair) arg2;
                // The handler is looked up by the connection's key each time, so the task uses
                // whatever handler is registered when it runs.
                sms.app.messages.app.message.box.message.me.response.ResponseHandler handler = ConnectionPool.getHandler(connection.handlerKey);
                // Unboxing throws NullPointerException if the pair's first element is null.
                int intValue = (Integer) pair.first;
                ResponseInfo2 second = (ResponseInfo2) pair.second;
                ((sms.app.messages.app.message.box.message.me.response.ResponseDispatcher) handler).onResponse(intValue, second, value);
                return;
            }
            case 7:
            {
                RequestState state = (RequestState) arg1;
                ResultListener listener = (ResultListener) arg2;
                int code = state.code;
                // prepare() is called before onResult() on each run.
                listener.prepare();
                listener.onResult(code, state.data, value);
                return;
            }
            case 8:
            {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) arg1;
                sms.app.messages.app.message.box.message.me.callbacks.InvokeCallback callback = (sms.app.messages.app.message.box.message.me.callbacks.InvokeCallback) arg2;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during the loop cause no error and are not seen in this pass.
                for (sms.app.messages.app.message.box.message.me.callbacks.CallbackListener listener : (CopyOnWriteArraySet<sms.app.messages.app.message.box.message.me.callbacks.CallbackListener>) set) {
                    listener.onInvoke(value, callback);
                }
                return;
            }
            default:
            {
                // A value of 0 means the default timeout of 60000.
                Executors.newSingleThreadExecutor().submit(new sms.app.messages.app.message.box.message.me.args.TimedRequest((String) arg1, null, null, null, (sms.app.messages.app.message.box.message.me.args.RequestCallback) arg2, value == 0 ? 60000 : value));
            }
        }
    }

}
