/*
 * Callback contract for reporting a changed attachment list, an update at one position, and
 * selection mode being switched on or off.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;

public interface AttachmentCallback {
    void onAttachmentsChanged(ArrayList<Attachment> attachments);

    void onAttachmentsUpdated(int position, ArrayList<Attachment> attachments);

    void onSelectionModeChanged(boolean enabled);
}
