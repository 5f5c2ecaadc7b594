/*
 * Coroutine body that closes the contact picker once a conversation thread id is known. It clears
 * the search field, dismisses the phone-number dialog if it is shown and hides the keyboard. Then
 * it either opens the compose screen for the thread or returns the thread id and chip map to the
 * caller as the activity result. ThreadIdCoroutine launches it on AppScopes.getMain() after
 * resolving the id, because it touches views. The activity is finished at the end of either path.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import android.content.Intent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactSearchBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class OpenThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final HashMap chips;
    public final long threadId;

    public OpenThreadCoroutine(ContactActivity activity, long j, HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.threadId = j;
        this.chips = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenThreadCoroutine(this.activity, this.threadId, this.chips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenThreadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactActivity contactActivity = this.activity;
        ContactSearchBinding binding = ContactActivity.bindingOf(contactActivity);
        // bindingOf returns null until the binding is set; the run then throws an
        // uninitialized-property exception instead of going on.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.search.setText("");
        // The dialog is touched only while the activity is not finishing and only if it is
        // currently showing.
        if (!contactActivity.isFinishing() && contactActivity.getPhoneNumberDialog().isShowing()) {
            contactActivity.getPhoneNumberDialog().dismiss();
        }
        ContactSearchBinding searchBinding = ContactActivity.bindingOf(contactActivity);
        if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MessagesEditText messagesEditText = searchBinding.search;
        Intrinsics.checkNotNullExpressionValue(messagesEditText, "search");
        ViewUtils.hideKeyboard(messagesEditText);
        // isForResult picks the path: false opens compose for the thread with the pending message,
        // attachments and extras carried over; true hands the choice back to the caller.
        if (!ContactActivity.isForResult(contactActivity)) {
            ActivityLauncher.startCompose(contactActivity, threadId, null, 0L, false, ContactActivity.getPendingMessage(contactActivity), true, false, false, "", ContactActivity.getPendingAttachments(contactActivity), chips, ContactActivity.getPendingExtras(contactActivity));
        } else {
            // The caller receives result code 123 with the keys chips, threadId and isFromContact
            // (true); renaming any of them breaks whatever reads this result.
            Intent putExtra = new Intent().putExtra("chips", chips).putExtra("threadId", threadId).putExtra("isFromContact", true);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            contactActivity.setResult(123, putExtra);
        }
        // Runs in both branches, so the picker closes whether it composed or returned a result.
        contactActivity.finish();
        return Unit.INSTANCE;
    }
}
