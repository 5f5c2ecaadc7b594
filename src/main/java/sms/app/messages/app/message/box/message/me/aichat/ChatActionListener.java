package sms.app.messages.app.message.box.message.me.aichat;

import java.util.ArrayList;
import sms.app.messages.app.message.box.message.me.aiChatBot.model.AiChat;

/**
 * The chat screen's side of the list: the toolbar follows the selection.
 */
public interface ChatActionListener {
    /** True while rows are selected: the back arrow replaces the close button. */
    void updateNavigationIcons(boolean isActionMode);

    void updateSelectionCount(int selectedCount, ArrayList<AiChat> selectedMessageList);
}
