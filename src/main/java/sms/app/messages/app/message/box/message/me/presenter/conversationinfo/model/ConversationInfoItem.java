package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * One row of the conversation info list: a recipient, the ad slot, the settings block or a media
 * thumbnail. ConversationInfoAdapter picks the row layout from the subclass.
 */
public abstract class ConversationInfoItem {

    /**
     * Only the nested classes can extend this, so the adapter's choice by subclass covers every
     * row.
     */
    private ConversationInfoItem() {
    }

    /** A recipient of the conversation, with the conversation's short-code and blocked state. */
    public static final class ConversationInfoRecipient extends ConversationInfoItem {
        /**
         * The fields are final and set only here, so a row never changes once built. A change of
         * state means building new rows.
         */
        private final Recipient value;
        private final boolean shortCode;
        private final boolean blocked;

        public ConversationInfoRecipient(Recipient value, boolean shortCode, boolean blocked) {
            this.value = value;
            this.shortCode = shortCode;
            this.blocked = blocked;
        }

        public Recipient getValue() {
            return value;
        }

        public boolean getShortCode() {
            return shortCode;
        }

        public boolean getBlocked() {
            return blocked;
        }
    }

    /** The ad slot between the recipients and the settings. */
    public static final class ConversationADItem extends ConversationInfoItem {
        private final boolean adLoaded;

        public ConversationADItem(boolean adLoaded) {
            this.adLoaded = adLoaded;
        }

        /** Bit 0 of mask set means "not given": the slot starts without a loaded ad. */
        public ConversationADItem(boolean adLoaded, int mask, DefaultConstructorMarker marker) {
            // With mask 1, adLoaded is false even when true is passed. With mask 0, the argument
            // is kept as given. The marker is never read.
            this((mask & 1) == 0 && adLoaded);
        }

        public boolean getAdLoaded() {
            return adLoaded;
        }
    }

    /** The settings block: group name, address, notifications, archive, delete. */
    public static final class ConversationInfoSettings extends ConversationInfoItem {
        private final String name;
        private final List<Recipient> recipients;
        private final boolean archived;
        private final boolean blocked;
        private final boolean shortCode;

        public ConversationInfoSettings(String name, List<Recipient> recipients, boolean archived, boolean blocked,
                                        boolean shortCode) {
            this.name = name;
            this.recipients = recipients;
            this.archived = archived;
            this.blocked = blocked;
            this.shortCode = shortCode;
        }

        public String getName() {
            return name;
        }

        public List<Recipient> getRecipients() {
            return recipients;
        }

        public boolean getArchived() {
            return archived;
        }

        public boolean getBlocked() {
            return blocked;
        }

        public boolean getShortCode() {
            return shortCode;
        }
    }

    /** One media part sent or received in the conversation. */
    public static final class ConversationInfoMedia extends ConversationInfoItem {
        private final MmsPart value;

        public ConversationInfoMedia(MmsPart value) {
            this.value = value;
        }

        public MmsPart getValue() {
            return value;
        }
    }
}
