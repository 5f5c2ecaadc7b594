/*
 * Builds the RoleManager intent that asks the user to make this app the default SMS handler; the
 * caller must launch it.
 */
package sms.app.messages.app.message.box.message.adupdates;

import android.app.role.RoleManager;
import android.content.Intent;

public abstract class SmsRoleIntents {

    public static Intent createSmsRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.SMS");
    }
}
