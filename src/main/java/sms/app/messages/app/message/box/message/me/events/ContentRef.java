/*
 * Immutable event wrapping one long content id, set in the constructor and returned by
 * getContentId.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class ContentRef extends BaseEvent {

    private final long contentId;


    public ContentRef(long contentId) {
        this.contentId = contentId;
    }

    public final long getContentId() {
        return this.contentId;
    }
}
