package sms.app.messages.app.message.box.message.me.presenter.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import sms.app.messages.app.message.box.message.me.settings.QuickReplyOverlayLambda;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;
import sms.app.messages.app.message.box.message.me.settings.SettingsBaseActivity;
import sms.app.messages.app.message.box.message.me.viewbinding.SettingsBinding;

/**
 * Settings: default SMS app, notifications, look (theme, language, text size, swipe actions),
 * messages (signature, auto-delete, MMS size, SIM), backup, blocking, and the app's links.
 */
public final class SettingsActivity extends SettingsBaseActivity {
    public static final int STATE_ID = 0;
    public static final int DEFAULT_INDEX = 0;

    public PermissionChecker permissionChecker;
    public Object messageListener;
    public sms.app.messages.app.message.box.message.me.autodeletesim.DeleteOldMessagesTask autoDeleteDeps;
    public Object deleteOldMessages;
    public SimCardLoader simCardLoader;
    public SettingViewModel settingViewModel;
    /** 0 once the caller-ID screen may open (its permissions are given). */
    public int callerSetupState = 1;

    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // autoDeleteDeps must be set before onCreate; otherwise deleteOldMessages is left null.
        deleteOldMessages = autoDeleteDeps;
        findViewById(R.id.iv_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        row(R.id.pref_default_app, () -> onDefaultAppClick(this));
        row(R.id.pref_notifications, () -> onNotificationClick(this));
        row(R.id.pref_theme, () -> open(ThemeModeActivity.class, "sett_theme_mode"));
        row(R.id.pref_language, () -> {
            UiHelper.setLanguageScreen(true);
            startActivity(new Intent(this, AppLanguageActivity.class).putExtra("comeFrom", "from_setting"));
        });
        row(R.id.pref_swipe, () -> open(SwipeSettingsActivity.class, "sett_gen_swipe_actions"));
        // An unset text size reads as 1. The value stored is the index picked in the dialog.
        row(R.id.pref_text_size, () -> pick(R.string.settings_text_size, buildTextSizeOptions(this), getPrefs().getInt(1, "textSize"), i -> handleSizeSelected(this, i)));
        row(R.id.pref_signature, this::editSignature);
        row(R.id.pref_auto_delete, this::pickAutoDelete);
        row(R.id.pref_mms_size, () -> pick(R.string.settings_mms_size, getResources().getStringArray(R.array.mms_sizes), mmsSizeIndex(), i -> {
            // The value stored is the entry of mms_size_values at the picked label's index.
            // mms_sizes and mms_size_values must keep the same length and order.
            getPrefs().setInt(getResources().getIntArray(R.array.mms_size_values)[i], "mmsSize");
            updateMmsSize();
        }));
        row(R.id.pref_quick_reply, () -> {
            // The reply screen draws over other apps. Without that permission, the system settings
            // screen opens and the preference stays unchanged here.
            if (!Settings.canDrawOverlays(this)) {
                // the reply screen opens over other apps: the switch flips once the overlay permission is given
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                // The coroutine runs in the lifecycle scope, so it is cancelled when this screen
                // is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickReplyOverlayLambda(this));
                return;
            }
            // This flips the stored value; an unset value counts as off, so the first tap turns it
            // on.
            getPrefs().putBoolean("notification_quick_reply", !getPrefs().getBoolean("notification_quick_reply", false));
            refreshQuickReplyState();
        });
        row(R.id.pref_send_sim, this::showSimSelection);
        row(R.id.pref_default_sim, () -> open(DefaultSimActivity.class, "sett_set_default_sim"));
        row(R.id.pref_widget, () -> open(WidgetActivity.class, "sett_gen_widget_guide"));
        row(R.id.pref_backup, () -> onBackupClick(this));
        row(R.id.pref_restore, () -> onRestoreClick(this));
        row(R.id.pref_block, () -> onBlockClick(this));
        row(R.id.pref_contacts, () -> onContactClick(this));
        row(R.id.pref_premium, () -> onPremiumClick(this));
        row(R.id.pref_feedback, () -> UiHelper.openFeedback(this));
        row(R.id.pref_rate, () -> onRateClick(this));
        row(R.id.pref_share, () -> onShareClick(this));
        row(R.id.pref_privacy, () -> onPrivacyClick(this));
        row(R.id.pref_about, () -> open(AboutActivity.class, "sett_gen_about_us"));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 15));
        // Runs after every listener is attached, so the rows show stored values before any click.
        loadSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default-app state can change while another screen is in front, such as the system's
        // default-SMS prompt, so it is read again on every return.
        refreshSmsSettings();
    }

    private void row(int id, Runnable action) {
        findViewById(id).setOnClickListener(v -> action.run());
    }

    private void open(Class<?> screen, String event) {
        // Every screen opened this way gets "from" = "settings" and logs its event first.
        AppUtils.logFirebaseEvent(null, event);
        startActivity(new Intent(this, screen).putExtra("from", "settings"));
    }

    private interface IndexAction {
        void run(int index);
    }

    private void pick(int title, String[] items, int selected, IndexAction onPicked) {
        new AlertDialog.Builder(this).setTitle(title).setSingleChoiceItems(items, selected, (dialog, which) -> {
            // The choice is applied before the dialog closes. A tap on the already checked item
            // still runs the action.
            onPicked.run(which);
            dialog.dismiss();
        }).show();
    }

    private void editSignature() {
        EditText input = new EditText(this);
        input.setText(getPrefs().getString("signature", ""));
        input.setHint(R.string.settings_signature_hint);
        // Only Save stores the text, through saveSignature, which trims it. Cancel leaves the
        // stored signature unchanged.
        new AlertDialog.Builder(this).setTitle(R.string.settings_signature).setView(input)
                .setPositiveButton(R.string.save, (dialog, which) -> saveSignature(this, input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void pickAutoDelete() {
        int[] days = getResources().getIntArray(R.array.auto_delete_days);
        // An unset value reads as 0, which refreshSmsSettings shows as off.
        int current = getPrefs().getInt(0, "autoDelete");
        int selected = 0;
        for (int i = 0; i < days.length; i++) {
            // If days holds a value twice, the last match wins. If nothing matches, the first
            // entry stays checked.
            if (days[i] == current) {
                selected = i;
            }
        }
        pick(R.string.settings_auto_delete, getResources().getStringArray(R.array.auto_delete_labels), selected,
                i -> sms.app.messages.app.message.box.message.me.settings.AutoDeleteChoiceKt.chooseAutoDelete(this, days[i]));
    }

    private int mmsSizeIndex() {
        int[] values = getResources().getIntArray(R.array.mms_size_values);
        // An unset size reads as 300. A stored value missing from mms_size_values falls back to
        // index 0, and the first match wins.
        int current = getPrefs().getInt(300, "mmsSize");
        for (int i = 0; i < values.length; i++) {
            if (values[i] == current) {
                return i;
            }
        }
        return 0;
    }

    private void setValue(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public final PermissionChecker getPermissions() {
        return permissionChecker;
    }

    /** Shows every row's current value. */
    public final void loadSettings() {
        AndroidPermissions permissions = (AndroidPermissions) permissionChecker;
        // The caller-ID screen needs both permissions; if either is missing the state stays 1.
        callerSetupState = permissions.hasCallCapability() && permissions.canDrawOverlays() ? 0 : 1;
        refreshSmsSettings();
        updateFontSize();
        updateMmsSize();
        refreshQuickReplyState();
        refreshUi();
    }

    /** The default-app row and the auto-delete value. */
    public final void refreshSmsSettings() {
        boolean isDefault = ((AndroidPermissions) permissionChecker).isDefaultSmsApp();
        // The row to become the default app is hidden once this app already is.
        findViewById(R.id.pref_default_app).setVisibility(isDefault ? View.GONE : View.VISIBLE);
        int days = getPrefs().getInt(0, "autoDelete");
        // Zero or negative days shows as off. For example, 30 gives the days plural form filled
        // with 30.
        setValue(R.id.tv_auto_delete_value, days <= 0 ? getString(R.string.settings_off) : getResources().getQuantityString(R.plurals.days, days, days));
        setValue(R.id.tv_signature_value, getPrefs().getString("signature", ""));
    }

    /** A permission screen came back with the permission given. */
    public final void refreshAfterResult() {
        loadSettings();
    }

    public final void refreshQuickReplyState() {
        ((SwitchCompat) findViewById(R.id.pref_quick_reply)).setChecked(getPrefs().getBoolean("notification_quick_reply", false));
    }

    /** Rows that depend on the purchase state. */
    public final void refreshUi() {
        findViewById(R.id.pref_premium).setVisibility(isPremium(this) ? View.GONE : View.VISIBLE);
    }

    public final void updateFontSize() {
        String[] sizes = buildTextSizeOptions(this);
        int size = getPrefs().getInt(1, "textSize");
        // The stored index is clamped to the array. With four sizes, 7 shows index 3 and -2 shows
        // index 0.
        setValue(R.id.tv_text_size_value, sizes[Math.max(0, Math.min(size, sizes.length - 1))]);
    }

    public final void updateMmsSize() {
        setValue(R.id.tv_mms_size_value, getResources().getStringArray(R.array.mms_sizes)[mmsSizeIndex()]);
    }

    /** The SIM that sends new messages: one of the ready SIMs, stored 1-based as "selected_sim". */
    public final void showSimSelection() {
        java.util.List<sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat> sims = simCardLoader.getReadySims();
        String[] names = new String[sims.size()];
        for (int i = 0; i < names.length; i++) {
            // Labels are numbered from 1 and put before the operator, such as "1 " followed by the
            // first SIM's operator.
            names[i] = (i + 1) + " " + sims.get(i).getSimOperator();
        }
        // The pick is stored as index plus one. An unset value (-1) gives -2, so no item starts
        // checked.
        pick(R.string.settings_send_sim, names, getPrefs().getInt(-1, "selected_sim") - 1, i -> getPrefs().putInt(i + 1, "selected_sim"));
    }

    /** Schedules (mode 1) or cancels (mode 0) the auto-delete job, then resumes [continuation]. */
    public static Object runDeleteOldMessages(SettingsActivity activity, int mode, Object continuation) {
        return new sms.app.messages.app.message.box.message.me.settings.DeleteOldMessagesTask(mode, activity,
                (kotlinx.coroutines.CancellableContinuationImpl) continuation).invoke();
    }

    public static void setLoading(SettingsActivity activity, boolean loading) {
        activity.loading = loading;
        // The field and the progress view are set together so they never disagree.
        activity.findViewById(R.id.progress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void hideProgress(SettingsActivity activity) {
        setLoading(activity, false);
    }

    /** Purchases answer unpaid unless the ads-free state says otherwise. */
    public static boolean isPremium(SettingsActivity activity) {
        return new AppSettings(activity).isAdsFree();
    }

    public static boolean isSubscribed(SettingsActivity activity) {
        return new AppSettings(activity).isAdsFree();
    }

    public static String[] buildTextSizeOptions(SettingsActivity activity) {
        return activity.getResources().getStringArray(R.array.text_sizes);
    }

    public static String[] buildSignatureOptions(SettingsActivity activity) {
        return new String[]{activity.getPrefs().getString("signature", "")};
    }

    /** The caller-ID dialog was confirmed: asks for drawing over other apps. */
    public static Object handleDialogResult(SettingsActivity activity, Dialog dialog) {
        dialog.dismiss();
        try {
            // If no settings screen handles the overlay request, the exception is dropped. The
            // dialog is already dismissed either way.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    public static Object handleSizeSelected(SettingsActivity activity, Integer size) {
        activity.getPrefs().setInt(size, "textSize");
        activity.updateFontSize();
        return Unit.INSTANCE;
    }

    public static Object saveSignature(SettingsActivity activity, String signature) {
        // Surrounding whitespace is dropped, so a signature of only spaces is stored as an empty
        // string.
        activity.getPrefs().putString("signature", signature.trim());
        activity.refreshSmsSettings();
        return Unit.INSTANCE;
    }

    public static void onNotificationResult(SettingsActivity activity, ActivityResult result) {
        activity.loadSettings();
    }

    public static void onSetupResult(SettingsActivity activity, ActivityResult result) {
        activity.loadSettings();
    }

    public static void onDefaultAppClick(SettingsActivity activity) {
        AppUtils.logFirebaseEvent(null, "sett_default_app");
        ActivityLauncher.requestDefaultSmsApp(activity);
    }

    public static void onRestoreClick(SettingsActivity activity) {
        activity.startActivity(new Intent(activity, BackupActivity.class).putExtra("isRestore", true));
    }

    public static void onBackupClick(SettingsActivity activity) {
        activity.startActivity(new Intent(activity, BackupActivity.class));
    }

    public static void onAdsClick(SettingsActivity activity) {
        AppUtils.showPaywallPlans(activity);
    }

    public static void onPremiumClick(SettingsActivity activity) {
        AppUtils.showPaywallPlans(activity);
    }

    public static void onPrivacyClick(SettingsActivity activity) {
        try {
            // The privacy page is the first entry of the links list. Any failure to open it is
            // ignored.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getLinks().getFirst())));
        } catch (Exception ignored) {
        }
    }

    public static void onRateClick(SettingsActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception ignored) {
        }
    }

    public static void onShareClick(SettingsActivity activity) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A chooser is used, so the user picks the target app each time.
        activity.startActivity(Intent.createChooser(share, null));
    }

    public static void onMoreAppsClick(SettingsActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getPackageName())));
        } catch (Exception ignored) {
        }
    }

    public static void onBlockClick(SettingsActivity activity) {
        activity.startActivity(new Intent(activity, BlockingActivity.class));
    }

    public static void onNotificationClick(SettingsActivity activity) {
        ActivityLauncher.openNotificationSettings(activity);
    }

    public static void onContactClick(SettingsActivity activity) {
        activity.startActivity(new Intent(activity, ContactActivity.class));
    }

    /** A settings row with a menu was clicked: reloads the rows. */
    public static Object onSettingsAction$lambda$0(SettingsActivity activity, SettingsBinding binding, View view) {
        activity.loadSettings();
        return Unit.INSTANCE;
    }
}
