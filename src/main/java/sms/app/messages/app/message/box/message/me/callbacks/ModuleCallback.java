package sms.app.messages.app.message.box.message.me.callbacks;

import com.google.mlkit.nl.languageid.LanguageIdentifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;

/**
 * Results of the optional language-id module install; kind selects the receiver. Kind 2 gets
 * whether the module is installed and keeps the identifier only then.
 */
public final class ModuleCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ModuleCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // target must be a LanguageIdentifier and obj a Boolean, or the casts throw
        // ClassCastException. A null obj passes the cast and reaches updateLanguageDetection as
        // null.
        MessageBaseActivity.Companion.updateLanguageDetection((LanguageIdentifier) this.target, (Boolean) obj);
        return Unit.INSTANCE;
    }
}
