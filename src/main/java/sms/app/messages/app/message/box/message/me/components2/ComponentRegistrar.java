/*
 * Empty final class that implements LanguageDelegate without adding any members of its own.
 */
package sms.app.messages.app.message.box.message.me.components2;

import sms.app.messages.app.message.box.message.me.languageid.LanguageDelegate;

public final class ComponentRegistrar implements LanguageDelegate {
}
