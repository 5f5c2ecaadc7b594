/*
 * Wraps one PreferenceStore reference, set once at construction and exposed as a public final
 * field.
 */
package sms.app.messages.app.message.box.message.me.args;

public final class TokenPrefsHolder {

    public final PreferenceStore preferences;

    public TokenPrefsHolder(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
