package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends StartedAppTest {

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Night picked on the theme screen is stored as "themeMode" 2, which the app reads at start,
    // and applied to the whole app at once
    @Test
    public void pickingNightStoresTheModeAndAppliesIt() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeModeActivity activity = Robolectric.buildActivity(ThemeModeActivity.class).setup().get();
        activity.findViewById(R.id.cl_night).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, new AppPreference(app).getInt(0, "themeMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    // The signature saved on the settings screen is shown on its row and appended by the send path
    // to the next message sent from the compose screen
    @Test
    public void signatureSavedInSettingsIsAppendedToSentMessages() throws Exception {
        DeviceProviders.register();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        ShadowSmsManager smsManager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.pref_signature).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(" Ada ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada", ((TextView) settings.findViewById(R.id.tv_signature_value)).getText().toString());

        Intent intent = new Intent(app, ComposeActivity.class).putExtra("addressForNewConv", "+15550101");
        ComposeActivity compose = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        ConversationSettingsBinding binding = ComposeActivity.getBinding(compose);
        binding.searchInput.setText("Hi");
        binding.sendButton.performClick();
        for (int i = 0; i < 1000 && smsManager.getLastSentMultipartTextMessageParams() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(smsManager.getLastSentMultipartTextMessageParams() != null);
        assertEquals(Collections.singletonList("Hi\n - Ada"), smsManager.getLastSentMultipartTextMessageParams().getParts());
    }
}
