/*
 * One Function1 that runs one of three callbacks, chosen by branch, using four stored values whose
 * meaning depends on that branch. Branch 0 handles a paywall closing: it starts a connectivity
 * check on the main scope, then either shows a splash interstitial or finishes the activity passed
 * in. Branch 1 hands the argument list to ContactSelectionCoroutine on the background scope. Any
 * other branch, including the 2 set by the chip constructor, forwards to ChipAdapter's chip
 * binding lambda. Checked exceptions from any branch escape unchanged through sneakyThrow.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.ads4.ConnectivityCheckFunction;
import sms.app.messages.app.message.box.message.me.ads4.DelayedInvokeLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contact.callbacks.ContactSelectionCoroutine;
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults;
import sms.app.messages.app.message.box.message.me.widget.RecipientChipView;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.adapter.ChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class DispatchLambda implements Function1 {
    public final KeyEvent.Callback callback;
    public final Object payload;
    public final Object extra;
    public final Object data;
    public final int branch;

    /**
     * The caller must pair branch with matching values. For 0, payload is the source screen
     * string, extra an AppPreference and data a Class; for 1, payload is a Function1 and extra and
     * data are ArrayLists. Wrong types surface as ClassCastException only when invoke runs.
     */
    public DispatchLambda(Activity activity, Object payloadValue, Object extraValue, Serializable serializable, int branch) {

        this.branch = branch;
        this.callback = activity;
        this.payload = payloadValue;
        this.extra = extraValue;
        this.data = serializable;
    }

    /**
     * The chip constructor always selects branch 2, with the recipient as data and the string as
     * payload.
     */
    public DispatchLambda(RecipientChipView chipView, ChipAdapter chipAdapter, Recipient recipient, String str) {
        this.branch = 2;
        this.callback = chipView;
        this.extra = chipAdapter;
        this.data = recipient;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int mode = this.branch;
            Object payloadValue = this.payload;
            Object dataValue = this.data;
            Object extraValue = this.extra;
            KeyEvent.Callback callback = this.callback;
            switch (mode) {
                case 0:
                    Activity activity = (Activity) callback;
                    String from = (String) payloadValue;
                    AppPreference appPreference = (AppPreference) extraValue;
                    Class clazz = (Class) dataValue;
                    Activity act = (Activity) arg;
                    // Each captured value and the argument must be non-null, or the check fails
                    // with an exception naming the parameter.
                    Intrinsics.checkNotNullParameter(activity, "$this_callPaywall");
                    Intrinsics.checkNotNullParameter(from, "$from");
                    Intrinsics.checkNotNullParameter(appPreference, "$appPrefs");
                    Intrinsics.checkNotNullParameter(clazz, "$className");
                    Intrinsics.checkNotNullParameter(act, "act");
                    BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInvokeLambda(new ConnectivityCheckFunction(activity, true, 0), null));
                    // Parsing the ads_on_close_paywall default throws JSONException if it is not a
                    // JSON object, and getBoolean throws if the key is absent.
                    JSONObject config = new JSONObject(ConfigDefaults.getDefault("ads_on_close_paywall"));
                    if (Intrinsics.areEqual(from, "splash")) {
                        boolean closeInterstitial = config.getBoolean("paywall_cl_int");
                        // Placement is spl on the first session and spl_s2 otherwise. For example,
                        // sessionCount 1 gives spl and sessionCount 3 gives spl_s2.
                        String placement = appPreference.getLong("sessionCount") != 1 ? "spl_s2" : "spl";
                        AppUtils.showSplashInterstitial(activity, placement, from, clazz, act, closeInterstitial);
                    } else if (Intrinsics.areEqual(from, "def_launch")) {
                        String placement = "spl";
                        // def_launch always uses placement spl, but reads its flag from
                        // f_paywall_cl_int instead of paywall_cl_int.
                        AppUtils.showSplashInterstitial(activity, placement, from, clazz, act, config.getBoolean("f_paywall_cl_int"));
                    } else {
                        // Any other source screen skips the interstitial and just closes the
                        // activity given as the argument.
                        act.finish();
                    }
                    return Unit.INSTANCE;
                case 1:
                    ContactActivity contactActivity = (ContactActivity) callback;
                    Function1 contactItem = (Function1) payloadValue;
                    ArrayList chips = (ArrayList) extraValue;
                    ArrayList recentConversations = (ArrayList) dataValue;
                    List list = (List) arg;
                    int i = ContactActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                    Intrinsics.checkNotNullParameter(contactItem, "$contactItem");
                    Intrinsics.checkNotNullParameter(chips, "$mChip");
                    Intrinsics.checkNotNullParameter(recentConversations, "$recentConversations");
                    // The argument list goes to the coroutine without a null check, unlike the
                    // captured values.
                    BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactSelectionCoroutine(contactActivity, list, contactItem, chips, recentConversations, null));
                    return Unit.INSTANCE;
                default:
                    // Reached for every branch other than 0 and 1, with the stored values cast to
                    // chip types. The argument must be the clicked View.
                    return ChipAdapter.bindChip$lambda$0((RecipientChipView) callback, (ChipAdapter) extraValue, (Recipient) dataValue, (String) payloadValue, (View) arg);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this outer throw never runs; it only gives the method
            // a valid exit path in Java.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
