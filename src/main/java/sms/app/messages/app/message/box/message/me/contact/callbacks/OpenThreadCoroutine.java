package sms.app.messages.app.message.box.message.me.contact.callbacks;

import android.content.Intent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineSupport;
import sms.app.messages.app.message.box.message.me.runtime.Checks;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineState;
import sms.app.messages.app.message.box.message.me.suspend.SuspendBlock;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.navigation.Navigator;
import sms.app.messages.app.message.box.message.me.databinding.ContactBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Coroutine body that leaves the contact screen for a thread. It either opens compose or hands the
 * thread back to the caller as a result.
 */
public final class OpenThreadCoroutine extends SuspendBlock implements Function2 {
    public final ContactActivity activity;
    public final HashMap chips;
    public final long threadId;

    public OpenThreadCoroutine(ContactActivity activity, long j, HashMap hashMap, SuspendContinuation continuation) {
        this.activity = activity;
        this.threadId = j;
        this.chips = hashMap;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new OpenThreadCoroutine(this.activity, this.threadId, this.chips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenThreadCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        ContactBinding binding = ContactActivity.bindingOf(contactActivity);
        if (binding == null) {
            Checks.throwUninitialized("binding");
            // throwUninitialized is expected to throw; the explicit throw keeps the compiler from
            // treating the path as falling through.
            throw null;
        }
        // The search text is cleared before leaving so the query is not kept on the screen.
        binding.search.setText("");
        // The dialog is dismissed only while the activity is alive, which avoids touching a window
        // that is being torn down.
        if (!contactActivity.isFinishing() && contactActivity.getPhoneNumberDialog().isShowing()) {
            contactActivity.getPhoneNumberDialog().dismiss();
        }
        ContactBinding searchBinding = ContactActivity.bindingOf(contactActivity);
        if (searchBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        MessagesEditText messagesEditText = searchBinding.search;
        Checks.requireValue(messagesEditText, "search");
        ViewUtils.hideKeyboard(messagesEditText);
        // When the activity was started for a result, the chips and thread id go back to the
        // caller instead of opening compose. Both paths then finish the activity.
        if (!ContactActivity.isForResult(contactActivity)) {
            Navigator.startCompose(contactActivity, threadId, null, 0L, false, ContactActivity.getPendingMessage(contactActivity), true, false, false, null, ContactActivity.getPendingAttachments(contactActivity), chips, ContactActivity.getPendingExtras(contactActivity), 462);
        } else {
            // A threadId of 0 reaches here when the thread lookup failed, and it is passed on
            // unchanged.
            Intent putExtra = new Intent().putExtra("chips", chips).putExtra("threadId", threadId).putExtra("isFromContact", true);
            Checks.requireValue(putExtra, "putExtra(...)");
            contactActivity.setResult(123, putExtra);
        }
        contactActivity.finish();
        return Unit.INSTANCE;
    }
}
