/*
 * Runs settings-related screens under Robolectric and checks what each choice leaves behind: the
 * theme preference and night mode, a saved signature appended to the next sent SMS, the
 * auto-delete age and its scheduled job, the about screen's links and the default-SIM list. Tests
 * click views on screens built with setup, then idle the main looper, polling in short loops where
 * the app's work finishes later. Dialogs are reached through ShadowDialog.getLatestDialog, and
 * findEditText and findText walk a dialog's view tree where no id is used.
 * pickAutoDeleteWithAnOldMessage is shared by both auto-delete tests and returns with the warning
 * on screen.
 */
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
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.provider.Telephony;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.TimeUnit;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends StartedAppTest {

    /**
     * Depth-first walk in child order that returns the first EditText met, the view itself
     * included, or null when the tree has none.
     */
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
        // Lets any work posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, new AppPreference(app).getInt(0, "themeMode"));
        // Checked through the static default mode, which covers every screen, not only this
        // activity.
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
        // One active SIM, subscription id 1 in slot 0.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        // The shadow for subscription 1 is the one checked, so the test expects the send to go
        // through that SIM's manager.
        ShadowSmsManager smsManager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.pref_signature).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field is found by walking the decor view; the spaces around the name let the row
        // check below prove they are trimmed, " Ada " shown as "Ada".
        findEditText(dialog.getWindow().getDecorView()).setText(" Ada ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada", ((TextView) settings.findViewById(R.id.tv_signature_value)).getText().toString());

        // A compose screen for a new conversation with +15550101, built only after the signature
        // is saved.
        Intent intent = new Intent(app, ComposeActivity.class).putExtra("addressForNewConv", "+15550101");
        ComposeActivity compose = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        ConversationSettingsBinding binding = ComposeActivity.getBinding(compose);
        binding.searchInput.setText("Hi");
        binding.sendButton.performClick();
        // Polls up to 1000 rounds of 10 ms, about ten seconds, since the send finishes after the
        // click returns.
        for (int i = 0; i < 1000 && smsManager.getLastSentMultipartTextMessageParams() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(smsManager.getLastSentMultipartTextMessageParams() != null);
        // Exactly one part: "Hi", a newline, " - " and the trimmed signature; a non-null result
        // also shows even a short message goes through the multipart call.
        assertEquals(Collections.singletonList("Hi\n - Ada"), smsManager.getLastSentMultipartTextMessageParams().getParts());
    }

    // Auto-delete turned on with messages older than the picked age: the warning comes first, then
    // the age is stored and the delete job scheduled behind the loading dialog
    @Test
    public void autoDeleteOnWarnsThenDeletesWithLoadingDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The checks right after this show nothing is stored or scheduled while the warning is
        // unanswered.
        android.app.AlertDialog warning = pickAutoDeleteWithAnOldMessage(app);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertEquals(null, jobs.getPendingJob(ConversationInfoCompanion.AUTO_DELETE_JOB_ID));
        assertEquals(0, new AppPreference(app).getInt(0, "autoDelete"));

        // Confirming is the step that stores the age and schedules the job.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 30 is the age for list position 1 picked in the helper.
        assertEquals(30, new AppPreference(app).getInt(0, "autoDelete"));
        assertTrue(jobs.getPendingJob(ConversationInfoCompanion.AUTO_DELETE_JOB_ID) != null);
        // After confirming, the latest dialog is an appcompat one, recognised as the loading
        // dialog by its progress text since no id is used.
        AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(findText(loading.getWindow().getDecorView(), app.getString(R.string.delete_old_msg_progress_msg)));
    }

    /** With a 40-day-old message stored, picks the 30-day auto-delete age and waits for the warning it shows. */
    private static android.app.AlertDialog pickAutoDeleteWithAnOldMessage(Application app) throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        DeviceProviders.register();
        ContentValues values = new ContentValues();
        values.put("address", "+15550101");
        values.put("body", "Old one");
        // Forty days back, ten days older than the 30-day age picked below.
        values.put("date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40));
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        DeviceProviders.syncIntoRoom(app);
        // The screen is built only after the sync, so the old message is stored when the age is
        // picked.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.pref_auto_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        android.app.AlertDialog warning = null;
        // Up to 500 rounds of 10 ms. The age list is an appcompat AlertDialog, which is not an
        // android.app.AlertDialog, so the instanceof check only matches once the warning has
        // become the latest dialog.
        for (int i = 0; i < 500 && warning == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            if (ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog) {
                warning = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertTrue("warning shown", warning != null && warning.isShowing());
        return warning;
    }

    // Cancel on the auto-delete warning keeps auto-delete off: no age is stored and no job scheduled
    @Test
    public void autoDeleteWarningCancelledStoresNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.app.AlertDialog warning = pickAutoDeleteWithAnOldMessage(app);

        // Cancel is the negative button; the idle lets posted work run before both stores are
        // checked to be empty.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, new AppPreference(app).getInt(0, "autoDelete"));
        assertEquals(null, app.getSystemService(JobScheduler.class).getPendingJob(ConversationInfoCompanion.AUTO_DELETE_JOB_ID));
    }

    /**
     * Depth-first walk that returns true at the first TextView whose whole text equals the given
     * string; partial matches do not count.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // The about screen shows the manifest's version; its rows open the privacy policy and the
    // terms outside the app, and its back arrow closes it
    @Test
    public void aboutRowsOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // Both links are set before the screen is built, and the started intents must carry them
        // verbatim.
        PayWallSettings.setPrivacyPolicyUrl("https://example.org/privacy");
        PayWallSettings.setTermsUrl("https://example.org/terms");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The row must match the about_version format filled with "1.0" exactly.
        assertEquals(app.getString(R.string.about_version, "1.0"), ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.tv_privacy).performClick();
        // getNextStartedActivity removes each intent from the queue, so the terms click's intent
        // is the next one read.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.org/privacy", privacy.getDataString());
        activity.findViewById(R.id.tv_terms).performClick();
        assertEquals("https://example.org/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        // The back arrow finishes the screen rather than starting another.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    // With one SIM active and ready, the default-SIM screen lists it, by its slot number, even when its carrier gives no name
    @Test
    public void defaultSimScreenListsTheOneActiveSim() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // One active subscription, id 1 in slot 0, with no carrier name set.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        DefaultSimActivity activity = Robolectric.buildActivity(DefaultSimActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_sims);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is created with view type 0 and bound by hand, since the list is never measured
        // or laid out here.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // Slot index 0 is shown as "1", the slot counted from one.
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.tvSimNum)).getText().toString());
    }
}
