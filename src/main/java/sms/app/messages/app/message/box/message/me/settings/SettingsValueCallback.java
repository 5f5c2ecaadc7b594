/*
 * One-argument callback whose index decides how a value chosen on the settings screen is applied.
 * Depending on the index it casts the argument to a Conversation, Integer, Dialog or String. It
 * then stores preferences, launches coroutines on the main scope, logs analytics events or
 * delegates to static SettingsActivity helpers. The font-size branch ends by finishing the
 * activity and starting it again with its own intent. The MMS-size branch only stores the value
 * and updates the screen.
 */
package sms.app.messages.app.message.box.message.me.settings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.exitdialog2.ExitDialogPrefs;
import sms.app.messages.app.message.box.message.me.events.ForwardRequest;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsValueCallback implements Function1 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsValueCallback(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.index;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                Conversation conversation = (Conversation) obj;
                int i2 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The conversation is only null-checked; none of its contents are used before
                // SettingsFlagOnCoroutine is launched.
                Intrinsics.checkNotNullParameter(conversation, "it");
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFlagOnCoroutine(settingsActivity, null));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                int i3 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The stored value is written before refreshSmsSettings is called.
                settingsActivity.getPrefs().setInt(intValue, "autoDelete");
                settingsActivity.refreshSmsSettings();
                return Unit.INSTANCE;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                int i4 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoDeleteValueCoroutine(intValue2, null, settingsActivity));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 pass the cast argument to static helpers and return whatever those
                // helpers return.
                return SettingsActivity.handleDialogResult(settingsActivity, (Dialog) obj);
            case 4:
                return SettingsActivity.handleSizeSelected(settingsActivity, (Integer) obj);
            case 5:
                // The number picks the log label: 0 small, 1 normal, 2 large, 3 ex_large, and any
                // other value normal. For example, 2 logs sett_font_size_large.
                int intValue3 = ((Integer) obj).intValue();
                int i5 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (intValue3 != 0) {
                    if (intValue3 != 1) {
                        if (intValue3 != 2) {
                            str = intValue3 != 3 ? "normal" : "ex_large";
                        } else {
                            str = "large";
                        }
                    } else {
                        str = "normal";
                    }
                } else {
                    str = "small";
                }
                AppUtils.logFirebaseEvent(null, "sett_font_size_".concat(str));
                settingsActivity.getPrefs().setInt(intValue3, "textSize");
                // Reads back the size just stored, defaulting to 1, and copies it into
                // ExitDialogPrefs so both stores hold the same value.
                new ExitDialogPrefs(settingsActivity).setExitTextSize(settingsActivity.getPrefs().getInt(1, "textSize"));
                settingsActivity.updateFontSize();
                // The activity is finished and then started again from its own intent. Both steps
                // use overridePendingTransition(0, 0), so the screen is rebuilt without the usual
                // transition animation.
                EventBus.getDefault().post(new ForwardRequest());
                settingsActivity.finish();
                settingsActivity.overridePendingTransition(0, 0);
                settingsActivity.startActivity(settingsActivity.getIntent());
                settingsActivity.overridePendingTransition(0, 0);
                return Unit.INSTANCE;
            case 6:
                int intValue4 = ((Integer) obj).intValue();
                int i6 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.getPrefs().setInt(intValue4, "mmsSize");
                // The log label is chosen after the raw value is stored: -1 gives auto, 0 gives
                // no_compress, and any other value is logged as the number itself. For example,
                // 300 logs sett_gen_auto_compress_mms_300.
                Object str2 = "no_compress";
                if (intValue4 == -1) {
                    str2 = "auto";
                } else if (intValue4 != 0) {
                    Integer valueOf = Integer.valueOf(intValue4);
                    str2 = valueOf;
                }
                AppUtils.logFirebaseEvent(null, "sett_gen_auto_compress_mms_" + str2);
                settingsActivity.updateMmsSize();
                return Unit.INSTANCE;
            default:
                // Index 7, used by the signature input dialog, and any other unlisted index land
                // here with a String argument.
                return SettingsActivity.saveSignature(settingsActivity, (String) obj);
        }
    }
}
