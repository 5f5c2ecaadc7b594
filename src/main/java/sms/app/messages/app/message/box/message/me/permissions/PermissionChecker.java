/*
 * Abstracts the one check needed before sending SMS, which AndroidPermissions implements.
 */
package sms.app.messages.app.message.box.message.me.permissions;

public interface PermissionChecker {
    boolean hasSendSmsPermission();
}
