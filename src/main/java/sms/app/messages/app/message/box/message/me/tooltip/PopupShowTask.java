/*
 * Runnable that delays a TooltipPopup show call until the queue it is posted on runs it, carrying
 * the position and the choice of static show method.
 */
package sms.app.messages.app.message.box.message.me.tooltip;

// Shows the tooltip at the given position: kind 0 -> showPopupAt, otherwise showPopupAtOffset
public final class PopupShowTask implements Runnable {

    private final int kind;
    private final TooltipPopup owner;
    private final int x;
    private final int y;

    public PopupShowTask(TooltipPopup owner, int x, int y, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TooltipPopup owner = this.owner;
        int y = this.y;
        int x = this.x;
        // Both targets subtract the popup's spaceFromBottom from y before showing.
        switch (kind) {
            case 0:
                TooltipPopup.showPopupAt(owner, x, y);
                return;
            default:
                TooltipPopup.showPopupAtOffset(owner, x, y);
                return;
        }
    }
}
