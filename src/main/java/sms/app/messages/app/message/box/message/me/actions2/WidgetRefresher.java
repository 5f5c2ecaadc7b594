/*
 * Asks the injected widget manager to signal a dataset change; refresh and refreshWidgets take the
 * same path.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.chatlimit.ChatLimitMarker;
import sms.app.messages.app.message.box.message.me.widget2.NotifyDatasetChangedSender;
import sms.app.messages.app.message.box.message.me.cursor.MessageSeen;

public final class WidgetRefresher implements ChatLimitMarker {
    private final MessageSeen widgetManager;

    public WidgetRefresher(MessageSeen messageSeen) {
        Intrinsics.checkNotNullParameter(messageSeen, "widgetManager");
        this.widgetManager = messageSeen;
    }

    /**
     * The stored MessageSeen must also be a NotifyDatasetChangedSender, or this cast throws
     * ClassCastException on every call.
     */
    public final void refreshWidgets() {
        ((NotifyDatasetChangedSender) this.widgetManager).notifyDatasetChanged();
    }

    public final void refresh() {
        refreshWidgets();
    }
}
