/*
 * Builds a WidgetModel for one conversation without ever suspending. It copies the id, title,
 * unread flag, date, draft and snippet from the conversation. It takes the initial and photo from
 * the first recipient's contact. A recipient with no contact gets a placeholder Contact that
 * carries only its address as a number, so the list holds one contact per recipient. The
 * no-argument invoke runs the body directly, while the Function2 form goes through create for
 * coroutine use.
 */
package sms.app.messages.app.message.box.message.me.widget;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The conversation read by the body; create passes the same reference on to each copy.
     */
    public final Conversation $conversation;

    public WidgetDataLoader(Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.$conversation = conversation;
    }

    public WidgetDataLoader(Conversation conversation) {
        // Leaves the continuation null, which the direct invoke() tolerates because the body never
        // resumes anything.
        this(conversation, null);
    }

    /** Builds the model at once: the body never suspends. */
    public final WidgetModel invoke() {
        // Result.throwOnFailure passes Unit through, so the body runs to completion and returns
        // the model.
        return (WidgetModel) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WidgetDataLoader(this.$conversation, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WidgetDataLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Contact contactFromRecipient;
        WidgetModel widgetData = new WidgetModel();
        Conversation conversation = this.$conversation;
        widgetData.setId(Long.valueOf(conversation.getId()));

        Iterable<Recipient> recipients = conversation.getRecipients();
        // Capacity is the recipient count when recipients is a Collection and 10 otherwise; it
        // only presizes the list.
        ArrayList itemsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
        for (Recipient recipient : recipients) {
            contactFromRecipient = recipient.getContact();
            // A recipient without a saved contact gets a placeholder contact holding its address
            if (contactFromRecipient == null) {
                contactFromRecipient = new Contact();
                ArrayList<PhoneNumber> numbers = contactFromRecipient.getNumbers();
                PhoneNumber phoneNumber = new PhoneNumber();
                phoneNumber.setContactAddress(recipient.getAddress());
                numbers.add(phoneNumber);
            }
            itemsList.add(contactFromRecipient);
        }
        // Only the first recipient feeds the initial and the photo; an empty recipient list gives
        // null here.
        contactFromRecipient = (Contact) CollectionsKt.firstOrNull(itemsList);
        String recipientName = contactFromRecipient != null ? contactFromRecipient.getName() : null;
        // A null contact or a null name becomes "", which leads to the else branch and an empty
        // initial.
        if (recipientName == null) {
            recipientName = "";
        }
        if (recipientName.length() > 0) {
            String initial;
            // Re-reads the name, which is non-empty on this path, and takes its first char:
            // "Alice" gives "A".
            if (contactFromRecipient == null || (recipientName = contactFromRecipient.getName()) == null) {
                initial = null;
            } else {
                initial = recipientName.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(initial, "substring(...)");
            }
            widgetData.setInitial(initial);
        } else {
            widgetData.setInitial("");
        }
        // Null when there are no recipients; otherwise it is whatever photoUri the first contact
        // holds.
        widgetData.setPhotoUri(contactFromRecipient != null ? contactFromRecipient.getPhotoUri() : null);
        // The remaining fields come straight from the conversation, not from the contact.
        widgetData.setTitle(conversation.getTitle());
        widgetData.setUnread(conversation.getUnread());
        widgetData.setTimestamp(conversation.getDate());
        widgetData.setDraft(conversation.getDraft());
        widgetData.setSnippet(conversation.getSnippet());
        return widgetData;
    }
}
