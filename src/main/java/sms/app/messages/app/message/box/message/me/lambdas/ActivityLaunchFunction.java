/*
 * Packs many small one-argument callbacks into one Function1, and the type code fixed at
 * construction picks which body runs. Most codes take an Intent, null-check it, optionally add one
 * extra and return Unit. Others map a Recipient, PhoneNumber, Activity or Conversation to a value,
 * or dismiss a Dialog. The argument is cast to the type each code expects, so passing the wrong
 * kind of object throws ClassCastException. In most codes a null argument fails the Kotlin null
 * check, which names the parameter.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;

public final class ActivityLaunchFunction implements Function1 {
    /**
     * Selects the switch branch in invoke and never changes after construction; any value outside
     * 0 to 28, including negatives, takes the default branch.
     */
    public final int type;

    public ActivityLaunchFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String name;
        // Codes 0, 1, 7, 9, 13, 15, 17, 19, 20, 21, 23, 25 and 27 only validate the argument and
        // return Unit, while code 4 skips even the null check.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((Conversation)obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Conversation)obj, "it");
                return Unit.INSTANCE;
            case 2: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // Codes 2 and 28 write the same guide_type value 3, and codes 24, 14 and 16 write
                // 1, 2 and 4. The extra is an int, so the receiving side reads it with
                // getIntExtra.
                intent.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            }
            case 3:
                Intrinsics.checkNotNullParameter((Activity)obj, "it");
                // Codes 3 and 12 behave identically, returning whatever UiHelper.getScreenName
                // yields for the activity instead of Unit.
                return UiHelper.getScreenName((Activity)obj);
            case 4:
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((Recipient)obj, "recipient");
                Contact contact = ((Recipient)obj).getContact();
                // The assignment inside the condition runs only when contact is non-null. A
                // recipient whose contact has a name returns that name; a missing contact, or a
                // contact whose name is null, falls back to the recipient's address.
                if (contact == null || (name = contact.getName()) == null) {
                    name = ((Recipient)obj).getAddress();
                }
                return name;
            case 6:
                Intrinsics.checkNotNullParameter((PhoneNumber)obj, "it");
                // Returns the number's contact address rather than Unit, so this code serves as a
                // mapping from PhoneNumber to String.
                return ((PhoneNumber)obj).getContactAddress();
            case 7:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 8: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // Codes 8 and 10 store isPremium as an int, 3 and 2 respectively, so the receiving
                // side reads it with getIntExtra.
                intent.putExtra("isPremium", 3);
                return Unit.INSTANCE;
            }
            case 9:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 10: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("isPremium", 2);
                return Unit.INSTANCE;
            }
            case 11: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // Unlike the other extras this one is a boolean, and it is set to true.
                intent.putExtra("isFromFirebaseNoti", true);
                return Unit.INSTANCE;
            }
            case 12:
                Intrinsics.checkNotNullParameter((Activity)obj, "it");
                return UiHelper.getScreenName((Activity)obj);
            case 13:
                Intrinsics.checkNotNullParameter((List)obj, "it");
                return Unit.INSTANCE;
            case 14: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            }
            case 15:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 16: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 4);
                return Unit.INSTANCE;
            }
            case 17:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 18:
                ((Boolean)obj).booleanValue();
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((Conversation)obj, "it");
                // Returns a boxed Boolean that is true only with at least two recipients: 2
                // recipients gives true, 1 gives false.
                return ((Conversation)obj).getRecipients().size() > 1;
            case 23:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 24: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 1);
                return Unit.INSTANCE;
            }
            case 25:
                Intrinsics.checkNotNullParameter((String)obj, "it");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((Dialog)obj, "dialog");
                ((Dialog)obj).dismiss();
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((Intent)obj, "$this$launchActivity");
                return Unit.INSTANCE;
            case 28: {
                Intent intent = (Intent)obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            }
            default:
                // Reached by every code not listed above; it logs the cancel event through
                // AppUtils with a null first argument, then dismisses the dialog.
                Intrinsics.checkNotNullParameter((Dialog)obj, "dialog");
                AppUtils.logFirebaseEvent(null, "home_caller_dialog_setup_cancel");
                ((Dialog)obj).dismiss();
                return Unit.INSTANCE;
        }
    }
}
