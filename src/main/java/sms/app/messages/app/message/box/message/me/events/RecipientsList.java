/*
 * Event wrapping a non-null list of Recipient objects, returned as the same reference that was
 * stored.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientsList extends BaseEvent {
    private List<Recipient> recipientsList;

    public RecipientsList(List<Recipient> recipientsList) {
        // A null list throws at construction through the Kotlin Intrinsics check, while an empty
        // list passes.
        Intrinsics.checkNotNullParameter(recipientsList, "recipientsList");
        this.recipientsList = recipientsList;
    }

    public final List<Recipient> getRecipientsList() {
        return this.recipientsList;
    }
}
