/*
 * Serves as a transparent, short-lived activity that turns an incoming link into a screen change.
 * It reads the "activity" and "key" query parameters from the launch URI and logs a
 * "deep_link_click" analytics event whose "to" value names the chosen target. It then starts the
 * matching screen and finishes itself. A missing or opaque URI, an unknown or absent "activity"
 * value, or any exception in that work leads to HomeActivity. The one case that can keep the
 * activity alive is "RateUs", which shows a rating dialog over it and starts a coroutine tied to
 * this activity's lifecycle.
 */
package sms.app.messages.app.message.box.message.me.feature;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.callbacks9.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.notification3.BaseInjectActivity;
import sms.app.messages.app.message.box.message.me.notification3.RatingSubmitAction;
import sms.app.messages.app.message.box.message.me.notification3.DeepLinkCollectCoroutineKt;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class DeepLinkRedirectActivity extends BaseInjectActivity {

    public static final int STABLE = 0;
    public static final int stable = 0;
    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static final int CLASS_INIT = 0;

    /**
     * Read through getApiViewmodel; nothing in this class assigns it, so its value comes from
     * outside.
     */
    public ApiViewmodel apiViewModel;

    /** The API view model, under the name the rating callbacks read. */
    public final ApiViewmodel getApiViewmodel() {
        return apiViewModel;
    }

    /** The settings store (set by the injection). */
    public final sms.app.messages.app.message.box.message.me.prefs.AppPreference getAppPreferences() {
        return appPrefs;
    }


    /**
     * Returns at once if the activity is finishing or destroyed, since a dialog needs a live
     * window to attach to. The options object records today's date as a two-digit day, two-digit
     * month and four-digit year joined by hyphens, in the default locale, and is handed to the
     * submit action.
     */
    public final void showRateUsDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        JsonObject options = new JsonObject();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());
        options.addProperty("entryDate", currentDate);


        // Logged with no parameters, before the dialog is built or shown.
        AppUtils.logFirebaseEvent((Bundle) null, "rateus_dialog_show");


        RateUsDialog ratingDialog = new RateUsDialog(
                this,
                new ActionInvoker(this, 10),
                new ActionCallback(this, 8),
                new ClickEventDispatcher(9),
                new ClickEventDispatcher(10),
                true,
                new RatingSubmitAction(0, options, this)
        );

        ratingDialog.show();
        // Launched on the lifecycle scope so the coroutine is cancelled when this activity is
        // destroyed; it receives the dialog that was just shown.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeepLinkCollectCoroutineKt.deepLinkCollectCoroutine(this, ratingDialog, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The deep-link handling runs in onCreate, so each launch of this activity routes exactly
     * once.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No-limits layout plus a transparent status bar and window background keep this
        // trampoline visually empty while it redirects or hosts the rating dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.activity_deeplink);

        Intent intent = getIntent();
        // Throws if the intent is null; this check sits before the try block, so that failure is
        // not turned into the home fallback.
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Uri data = intent.getData();

        // Everything below, including each startActivity, is covered by the catch that logs "home"
        // and opens HomeActivity.
        try {
            // Without usable link data, fall back to the home screen
            if (data == null || !data.isHierarchical()) {
                // The hierarchy check matters because getQueryParameter throws on opaque URIs such
                // as "mailto:" forms, which cannot carry a query string.
                Bundle params = new Bundle();
                params.putString("to", "home");
                AppUtils.logFirebaseEvent(params, "deep_link_click");
                Intent localIntent = new Intent(this, HomeActivity.class);
                startActivity(localIntent, null);
                finish();
                return;
            }

            // Only the ExternalURL branch reads key; an absent value becomes "" so it can be
            // parsed without a null check.
            String key = data.getQueryParameter("key");
            if (key == null) {
                key = "";
            }

            // An absent "activity" becomes "", which matches no case and lands in default.
            // Matching is exact and case-sensitive, so "settingsactivity" also goes home.
            String activity = data.getQueryParameter("activity");
            if (activity == null) {
                activity = "";
            }

            switch (activity) {
                case "RateUs": {
                    Bundle params = new Bundle();
                    params.putString("to", "rate_us");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");

                    // With the flag unset (false by default) the dialog is shown and finish is not
                    // called, so this activity stays open as the dialog's host.
                    if (!getAppPreference().getBoolean("isAppKill", false)) {
                        showRateUsDialog();
                    } else {
                        // The action is applied to the intent before it is started, so any changes
                        // it makes travel with the launch.
                        MultiActionFunction action = new MultiActionFunction(23);
                        Intent localIntent = new Intent(this, HomeActivity.class);
                        action.invoke(localIntent);
                        startActivity(localIntent, null);
                        finish();
                    }
                    break;
                }

                case "SettingsActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "sett");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    Intent localIntent = new Intent(this, SettingsActivity.class);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                case "PayWallActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "paywall");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    // The paywall is requested first; HomeActivity is then started and this
                    // activity finishes.
                    AppUtils.showPaywallPlans(this);
                    MultiActionFunction action = new MultiActionFunction(22);
                    Intent localIntent = new Intent(this, HomeActivity.class);
                    action.invoke(localIntent);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                case "NotificationSettingsActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "gen_noti");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    Intent localIntent = new Intent(this, NotificationSettingsActivity.class);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                case "HomeActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "home");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    Intent localIntent = new Intent(this, HomeActivity.class);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                case "FeedBackActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "feedback");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    // No intent is built here; the helper opens the feedback screen itself before
                    // this activity finishes.
                    UiHelper.openFeedback(this);
                    finish();
                    break;
                }

                case "AppLanguageActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "app_lang");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    // Set before the language screen starts, so the flag is already in place when
                    // that screen reads it.
                    UiHelper.setLanguageScreen(true);
                    MultiActionFunction action = new MultiActionFunction(21);
                    Intent localIntent = new Intent(this, AppLanguageActivity.class);
                    action.invoke(localIntent);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                case "ExternalURL": {
                    Bundle params = new Bundle();
                    params.putString("to", "url");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    String url = key;
                    Uri target = Uri.parse(url);
                    String scheme = target.getScheme();
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, target);
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(browserIntent);
                    } else {
                        Intent localIntent = new Intent(this, HomeActivity.class);
                        startActivity(localIntent, null);
                    }
                    finish();
                    break;
                }

                case "BubbleActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "msg_bubble");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    MultiActionFunction action = new MultiActionFunction(20);
                    Intent localIntent = new Intent(this, FirebaseNotificationActivity.class);
                    action.invoke(localIntent);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                case "BlockActivity": {
                    Bundle params = new Bundle();
                    params.putString("to", "block");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    Intent localIntent = new Intent(this, BlockingActivity.class);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }

                default: {
                    Bundle params = new Bundle();
                    params.putString("to", "home");
                    AppUtils.logFirebaseEvent(params, "deep_link_click");
                    Intent localIntent = new Intent(this, HomeActivity.class);
                    startActivity(localIntent, null);
                    finish();
                    break;
                }
            }
        } catch (Exception e) {
            Bundle params = new Bundle();
            params.putString("to", "home");
            AppUtils.logFirebaseEvent(params, "deep_link_click");
            Intent localIntent = new Intent(this, HomeActivity.class);
            startActivity(localIntent, null);
            finish();
            e.printStackTrace();
        }
    }

}
