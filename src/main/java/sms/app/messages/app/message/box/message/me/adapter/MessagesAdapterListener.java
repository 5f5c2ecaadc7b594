package sms.app.messages.app.message.box.message.me.adapter;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Message;

/**
 * The screen that hosts a {@link MessagesAdapter}: told which messages are selected and when
 * selection mode starts or ends.
 */
public interface MessagesAdapterListener {
    void onMessagesSelected(ArrayList<Message> selectedMessagesList);

    void onSelectionModeChanged(boolean enabled);

    /** The selection changed; by default the host is given the new list. */
    default void onAttachmentsChanged(ArrayList<Message> selectedMessagesList) {
        onMessagesSelected(selectedMessagesList);
    }

    /** The selection changed to count messages; by default the host is given the new list. */
    default void onAttachmentsUpdated(int count, ArrayList<Message> selectedMessagesList) {
        onMessagesSelected(selectedMessagesList);
    }
}
