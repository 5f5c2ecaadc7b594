/*
 * Immutable value pairing a menu title with an integer action id, compared and hashed on both
 * fields so equal items match in sets and maps.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import kotlin.jvm.internal.Intrinsics;

public final class  MenuItem2 {
        private final String title;
        private final int actionId;

        public MenuItem2(String title, int actionId) {
            this.title = title;
            this.actionId = actionId;
        }
        public int getActionId() {
            return actionId;
        }
        public String getTitle() {
            return title;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MenuItem2)) {
                return false;
            }
            MenuItem2 menuItem2 = (MenuItem2) obj;
            // Intrinsics.areEqual compares the titles with null-safe equality, so two null titles
            // count as equal.
            if (!Intrinsics.areEqual(this.title, menuItem2.title)) {
                return false;
            }
            return this.actionId == menuItem2.actionId;
        }

        public int hashCode() {
            // Combines both fields as title hash times 31 plus action id; a title "A" (hash 65)
            // with id 2 gives 65 * 31 + 2 = 2017.
            return (this.title.hashCode() * 31) + this.actionId;
        }

        public String toString() {
            return "MenuItem(title=" + this.title + ", actionId=" + this.actionId + ")";
        }
    }
