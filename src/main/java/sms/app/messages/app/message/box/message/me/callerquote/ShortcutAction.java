/*
 * Callback that takes a number or text plus a flag and opens another app with it. Kind 0 starts an
 * SMS to the number through a chooser, and kind 1 opens the contacts insert screen with the number
 * filled in. Any other kind opens an email draft whose subject is the text. The flag is unboxed
 * but otherwise ignored, and nothing starts when the fragment has no context.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAction implements Function2 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the email branch.
     */
    public final int kind;
    public final CallerSettingsFragment owner;

    public ShortcutAction(CallerSettingsFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CallerSettingsFragment callerSettingsFragment = this.owner;
        switch (i) {
            case 0:
                // The first argument must be a String and the second a non-null Boolean, or the
                // cast or the unboxing throws.
                String str = (String) obj;
                ((Boolean) obj2).booleanValue();
                int i2 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // For example, the number 5551234 becomes the URI smsto:5551234, which SENDTO
                // routes to messaging apps.
                Uri parse = Uri.parse("smsto:".concat(str));
                Intent intent = new Intent("android.intent.action.SENDTO", parse);
                Context context = callerSettingsFragment.getContext();
                // getContext returns null once the fragment is detached, and the intent is then
                // dropped without any message.
                if (context != null) {
                    context.startActivity(Intent.createChooser(intent, "Send SMS"));
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                ((Boolean) obj2).booleanValue();
                int i3 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                Intent intent2 = new Intent("android.intent.action.INSERT");
                intent2.setData(ContactsContract.Contacts.CONTENT_URI);
                // The phone extra fills in the number field of the new contact form.
                intent2.putExtra("phone", str2);
                Context context2 = callerSettingsFragment.getContext();
                if (context2 != null) {
                    context2.startActivity(intent2);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                ((Boolean) obj2).booleanValue();
                int i4 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                Uri.Builder buildUpon = Uri.parse("mailto:example@example.com").buildUpon();
                // appendQueryParameter encodes the text, so spaces and symbols in it survive into
                // the subject.
                Uri build = buildUpon.appendQueryParameter("subject", str3).build();
                Intent intent3 = new Intent("android.intent.action.SENDTO", build);
                // The recipient is set both in the URI and in the EMAIL extra.
                intent3.putExtra("android.intent.extra.EMAIL", new String[]{"example@example.com"});
                Context context3 = callerSettingsFragment.getContext();
                if (context3 != null) {
                    context3.startActivity(Intent.createChooser(intent3, "Send Email"));
                }
                return Unit.INSTANCE;
        }
    }
}
