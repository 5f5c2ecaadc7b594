/*
 * Pairs a long content id with an int box id, both given to the constructor; no setters exist, so
 * they never change after construction.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class ContentBox extends BaseEvent {

    private long contentId;
    private int boxId;

    public ContentBox(long contentId, int boxId) {
        this.contentId = contentId;
        this.boxId = boxId;
    }

    public final int getBoxId() {
        return this.boxId;
    }

    public final long getContentId() {
        return this.contentId;
    }

}
