package sms.app.messages.app.message.box.message.me.list;

/**
 * A row of a mixed list of conversations and messages; rows are told apart by id.
 */
public abstract class ListItem {
    /**
     * Thread id or message id, depending on the subclass; it is set once.
     */
    public final long id;

    protected ListItem(long id) {
        this.id = id;
    }
}
