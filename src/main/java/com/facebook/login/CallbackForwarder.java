/*
 * Adapts one Kotlin Function1 to three callback interfaces: activity results, and success and
 * failure of Play services tasks. Activity results and every success value are passed to the
 * function unchanged, whatever caseId holds. On failure, caseId picks the value delivered in place
 * of the exception: case 2 logs the message and passes true, case 4 passes false, case 6 passes
 * "en", and any other id passes false.
 */
package com.facebook.login;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import androidx.activity.result.ActivityResultCallback;


public final class CallbackForwarder implements ActivityResultCallback, OnSuccessListener, OnFailureListener {

    public final Function1 callback;

    /**
     * Selects the failure translation in onFailure. onSuccess branches on it too, but every branch
     * there behaves the same.
     */
    public final int caseId;

    public CallbackForwarder(int caseId, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(final Object obj) {
        final ActivityResult activityResult = (ActivityResult) obj;
        final Function1 callback = this.callback;
        {
            // Throws NullPointerException for a null function before the result is delivered; the
            // same check opens each branch below.
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(activityResult);
        }
    }

    @Override
    public final void onFailure(final Exception exception) {
        final int caseId = this.caseId;
        final Function1 callback = this.callback;
        // The exception itself never reaches the function, only the value chosen for this id.
        switch (caseId) {
            default: {
                final FirebaseHelper instance = FirebaseHelper.INSTANCE;
                Intrinsics.checkNotNullParameter(callback, "$topicUnSubscribeSuccess");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke(false);
                break;
            }
            case 2: {
                final int defaultFlags = MessageBaseActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$onModuleFound");
                Intrinsics.checkNotNullParameter(exception, "it");
                // StringBuilder appends a null exception message as the text "null", so this log
                // line does not fail on it.
                StringHelpers.log("checkMlKitModuleAvailability: ", exception.getMessage(), "MessageAppLog");
                // This failure still reports true to the function.
                callback.invoke(true);
                break;
            }
            case 4: {
                final int defaultFlags2 = MessageBaseActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$onInstallRequest");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke(false);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(exception, "it");
                // Delivers the fixed string "en" in place of a failure.
                callback.invoke("en");
                break;
            }
        }
    }

    @Override
    public final void onSuccess(final Object obj) {
        final int caseId = this.caseId;
        final Function1 callback = this.callback;
        // Cases 1, 3, 5, 8, 9 and the default all forward obj unchanged, so caseId has no effect
        // on success.
        switch (caseId) {
            default: {
                final ConversationInfoCompanion conversationInfo = HomeActivity.companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 9: {
                final ConversationInfoCompanion conversationInfo = HomeActivity.companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 8: {
                final FirebaseHelper instance = FirebaseHelper.INSTANCE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 3: {
                final int defaultFlags = MessageBaseActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 1: {
                final int defaultFlags2 = MessageBaseActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
        }
    }

}
