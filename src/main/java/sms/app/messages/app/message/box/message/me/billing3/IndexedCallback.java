/*
 * Adapts one wrapped Function1 to many callback shapes. The integer fixed at construction picks a
 * switch branch, which casts the argument, sometimes checks or maps it, and then forwards it to
 * the wrapped function. Index 1 returns a Throwable or null, and every other branch returns Unit.
 * Index 10 does not call the function directly; it passes the function and an id to a coroutine
 * launched on the main scope. Both fields are final, so each instance behaves the same way on
 * every call.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Result;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog;
import sms.app.messages.app.message.box.message.me.messageactions.CallbackWithIdCoroutine;

// Single Function1 whose body is chosen by the index given at construction.
public final class IndexedCallback implements Function1 {
    /**
     * Branch selector for invoke: 0 through 22 have their own cases, and any other value falls to
     * the default branch, which behaves exactly like case 0.
     */
    public final int index;
    /**
     * The argument type this function expects depends on index, for example View for 0, Boolean
     * for 2 and 3, String for 4 and 6, and Integer for 8 and 11 to 22.
     */
    public final Function1 function;

    public IndexedCallback(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 1 uses this variable, and it ends up holding a Throwable, null or a
        // Result.Failure.
        Object result;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.function;
        switch (this.index) {
            case 0:

                // The runtime type of obj must match each branch's cast, or invoke throws
                // ClassCastException. A null View fails the check below before the function runs.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(function1, "$onSafeClick");
                Intrinsics.checkNotNullParameter(it, "v");
                function1.invoke(it);
                return unit;
            case 1:
                final Throwable t = (Throwable) obj;
                // Keep the copied exception only if it carries the original message.
                try {
                    // If the function returns null, the getMessage call on the next line throws,
                    // and the catch turns that into null.
                    Throwable copied = (Throwable) function1.invoke(t);
                    // A copy is also accepted when its message equals the original's toString. For
                    // example, IllegalStateException("boom") gives
                    // "java.lang.IllegalStateException: boom", so a copy built from that string is
                    // kept.
                    result = (Intrinsics.areEqual(t.getMessage(), copied.getMessage()) || Intrinsics.areEqual(copied.getMessage(), t.toString())) ? copied : null;
                } catch (Throwable e) {
                    // Any failure while copying or comparing becomes a Result.Failure here and is
                    // then mapped to null, so callers see null instead of an exception.
                    result = ResultKt.createFailure(e);
                }
                if (result instanceof Result.Failure) {
                    result = null;
                }
                return (Throwable) result;
            case 2:
                final ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) obj;
                int moduleRequestCode = MessageBaseActivity.MODULE_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function1, "$onModuleFound");
                // The function receives availability as TRUE or FALSE, so it is called on both
                // outcomes.
                if (moduleAvailabilityResponse.areModulesAvailable()) {
                    function1.invoke(Boolean.TRUE);
                } else {
                    function1.invoke(Boolean.FALSE);
                }
                return unit;
            case 3:
                final ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) obj;
                int installRequestCode = MessageBaseActivity.MODULE_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function1, "$onInstallRequest");
                // Unlike case 2, the function is called only when the modules are already
                // installed, and nothing is reported otherwise.
                if (moduleInstallResponse.areModulesAlreadyInstalled()) {
                    function1.invoke(Boolean.TRUE);
                }
                return unit;
            case 4:
                String language = (String) obj;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                // The code "und" is replaced with "en", while "fr" passes through unchanged. A
                // null language is not equal to "und", so it reaches checkNotNull and throws.
                if (!Intrinsics.areEqual(language, "und")) {
                    Intrinsics.checkNotNull(language);
                    function1.invoke(language);
                } else {
                    function1.invoke("en");
                }
                return unit;
            case 5:
                // Unboxing throws NullPointerException if obj is null.
                long longValue = ((Long) obj).longValue();
                Intrinsics.checkNotNullParameter(function1, "$onTaskFinish");
                function1.invoke(Long.valueOf(longValue));
                return unit;
            case 6:
                String pushToken = (String) obj;
                FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                Intrinsics.checkNotNullParameter(function1, "$callbackIfTokenNeeded");
                // TextUtils.isEmpty is true for both null and "", and both cases forward "", so
                // the callback never receives null.
                if (!TextUtils.isEmpty(pushToken)) {
                    DebugLog.log("FIREBASE_TOKEN ", "retrieve token successful");
                    Intrinsics.checkNotNull(pushToken);
                    function1.invoke(pushToken);
                } else {
                    DebugLog.log("FIREBASE_TOKEN ", "token should not be null...");
                    function1.invoke("");
                }
                return unit;
            case 7:
                // The list is forwarded as the same object, not copied.
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(function1, "$callBack");
                Intrinsics.checkNotNullParameter(items, "it");
                function1.invoke(items);
                return unit;
            case 8:
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$callBack");
                function1.invoke(Integer.valueOf(intValue));
                return unit;
            case 9:
                // Only the conversation's id is forwarded, and unlike most branches there is no
                // null check on the function.
                function1.invoke(((Conversation) obj).getId());
                return unit;
            case 10:
                long itemId = ((Long) obj).longValue();
                // The coroutine runs on the main scope with default start, and invoke returns Unit
                // without waiting for it.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallbackWithIdCoroutine(function1, itemId, null));
                return unit;
            // Cases 11 through 22 are identical: each unboxes a position, so a null throws, and
            // forwards it unchanged.
            case 11: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 12: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 13: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 14: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 15: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 16: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 17: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 18: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 19: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 20: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 21: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            case 22: {
                int position = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                function1.invoke(Integer.valueOf(position));
                return unit;
            }
            default:

                // Any unlisted index, such as 23 or -1, lands here and behaves like case 0.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(function1, "$onSafeClick");
                Intrinsics.checkNotNullParameter(view, "v");
                function1.invoke(view);
                return unit;
        }
    }
}
