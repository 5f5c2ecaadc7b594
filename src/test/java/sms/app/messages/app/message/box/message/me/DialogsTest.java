/*
 * Exercises the app's dialogs and popups on real screens under Robolectric: the exit dialog shown
 * on back from home, the redirector dialog in flexible and immediate modes, a tooltip popup, and
 * the guide screen's two guide dialogs. setUp grants SMS read, sets splash_lang_checked and
 * registers the device providers before any screen starts. home() builds the home screen, waits
 * for its first sync to finish and drains the intents that home started, so each test sees only
 * what its own actions start. destroyHome tears the home screen down after each test that opened
 * it.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sms.app.messages.app.message.box.message.me.coroutines.ExitCallback;
import sms.app.messages.app.message.box.message.me.exitdialog.ExitDialog;
import sms.app.messages.app.message.box.message.me.exitdialog2.ExitDialogPrefs;
import sms.app.messages.app.message.box.message.me.guide.DefaultSmsAnimeDialog;
import sms.app.messages.app.message.box.message.me.guide.OverlayGuideDialog;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.redirector.AppRedirectorDialog;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.tooltip.TooltipPopup;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends StartedAppTest {
    private Application app;
    /**
     * Set only by home(); it stays null in tests that never open home, which destroyHome checks.
     */
    private ActivityController<HomeActivity> homeController;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        // Written before any screen is built, so every screen in these tests reads it as already
        // true.
        new AppPreference(app).putBoolean("splash_lang_checked", true);
        DeviceProviders.register();
    }

    // A home screen left alive stays on the event bus and would answer later tests' sync events
    @After
    public void destroyHome() {
        if (homeController != null) {
            homeController.pause().stop().destroy();
        }
    }

    // The home screen once its first sync is over (a sync left running would hold later tests' homes)
    private HomeActivity home() throws InterruptedException {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = homeController.get();
        AppPreference preferences = new AppPreference(app);
        // Polls up to 200 times at 50 ms, about ten seconds, for the messages_synced_done flag.
        for (int i = 0; i < 200 && !preferences.getBoolean("messages_synced_done", false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(preferences.getBoolean("messages_synced_done", false));
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one queued intent, so the empty loop drains all of them.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home screen itself starts is not asked about here
        }
        return activity;
    }

    // Back on home shows the exit dialog: its game button opens the game zone page outside the
    // app, its exit button closes the app
    @Test
    public void backOnHomeShowsTheExitDialog() throws InterruptedException {
        // Set as defaults before home opens; the game button below is expected to open this
        // gamezone_link.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("home_top_icon",
                "{\"type\":\"none\",\"value\":\"\",\"gamezone_link\":\"https://example.org/games\"}"));
        // the largest text size picked in the settings sizes the dialog's text (22sp)
        new ExitDialogPrefs(app).setExitTextSize(3);
        HomeActivity activity = home();

        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        // getTextSize returns pixels, so 22sp is converted with scaledDensity, and 0.01 allows for
        // rounding.
        assertEquals(22f * app.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) dialog.findViewById(R.id.txt_exit)).getTextSize(), 0.01f);
        dialog.findViewById(R.id.gameBtnLay).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.org/games", page.getDataString());
        // The game button closes the dialog but leaves home running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // A second back press shows a new exit dialog, which is again the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.clExit).performClick();
        assertTrue(activity.isFinishing());
    }

    // The flexible redirector opens its target and closes; the immediate one cannot be cancelled
    // and leaves the app once its target is open
    @Test
    public void redirectorDialogOpensItsTarget() throws InterruptedException {
        HomeActivity activity = home();
        // The second argument picks the mode: false here is flexible, and true below is immediate.
        AppRedirectorDialog flexible = new AppRedirectorDialog(activity, false, 0, "https://example.org/app", "en", new ExitCallback(activity));
        flexible.show();
        flexible.findViewById(R.id.btn_flexible).performClick();
        assertEquals("https://example.org/app", shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(flexible.isShowing());
        assertFalse(activity.isFinishing());

        AppRedirectorDialog immediate = new AppRedirectorDialog(activity, true, 1, "https://example.org/app", "en", new ExitCallback(activity));
        immediate.show();
        // Back is ignored in immediate mode, so the dialog is still showing afterwards.
        immediate.onBackPressed();
        assertTrue(immediate.isShowing());
        immediate.findViewById(R.id.btn_immediate).performClick();
        assertEquals("https://example.org/app", shadowOf(app).getNextStartedActivity().getDataString());
        // Opening the target in immediate mode also finishes home.
        assertTrue(activity.isFinishing());
    }

    // A tooltip shows its text in a popup over its anchor
    @Test
    public void tooltipShowsOverItsAnchor() {
        // The backup screen supplies an AppCompatImageView with id icon to serve as the anchor.
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        TooltipPopup tooltip = new TooltipPopup(activity, (AppCompatImageView) activity.findViewById(R.id.icon));
        tooltip.setText("Back up here");
        tooltip.show();
        // Runs posted main-thread work so the popup is up before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The latest popup window the app showed is taken as the tooltip.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Back up here", ((TextView) popup.getContentView().findViewById(R.id.tvTooltipText)).getText().toString());
    }

    // The guide screen shows the default-SMS guide (type 1) and the overlay guide (type 2)
    @Test
    public void guideScreenShowsTheChosenGuide() {
        // Each launch's dialog is checked right after its setup, before the next launch replaces
        // the latest dialog.
        Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class).putExtra("guide_type", 1)).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DefaultSmsAnimeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class).putExtra("guide_type", 2)).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OverlayGuideDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
