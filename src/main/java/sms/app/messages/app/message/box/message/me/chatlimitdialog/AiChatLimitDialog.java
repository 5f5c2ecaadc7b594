/*
 * Builds a bottom-anchored dialog whose buttons and texts depend on three inputs: whether
 * AppSettings reports ads-free, isLimitFinish and isAdLimitFinish. onCreate inflates the layout,
 * checks that every required child view exists, stores them in the binding, picks one of several
 * visibility setups and wires four click listeners. Clicks go through
 * AiChatLimitDialogClickListener to the static handlers, which pass a code (1 watch, 2 premium, 3
 * got it) to the callback and then dismiss; close only dismisses. onCreate also posts a
 * CountdownTask once on the dialog's handler, guarded by isRunning, and dismiss clears every
 * pending message on that handler.
 */
package sms.app.messages.app.message.box.message.me.chatlimitdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.tasks.CountdownTask;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.viewbinding.ItemActionBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;

public final class AiChatLimitDialog extends Dialog {

    /**
     * The activity given to the constructor; used to inflate the layout, read strings and
     * drawables, and build AppSettings.
     */
    private final Context context;
    private final AppPreference appPreference;
    /**
     * Stays null until onCreate assigns it. Every later read checks it and throws Kotlin's
     * uninitialized-property exception if it is null.
     */
    private ItemActionBinding binding;
    /**
     * When the app is ads-free, this flag decides whether the wait-until-midnight layout is
     * applied. If it is false, onCreate changes no visibility and the XML defaults stay.
     */
    private final boolean isLimitFinish;
    /**
     * Read only when the app is not ads-free. True offers only premium; false offers both watching
     * an ad and premium.
     */
    private final boolean isAdLimitFinish;
    /**
     * Receives 1 for watch now, 2 for go premium and 3 for got it. The close icon does not call
     * it.
     */
    private final Function1<Integer, Unit> callBack;

    public static final int DEFAULT_MODE = 0;

    /**
     * The no-argument Handler binds to the constructing thread's Looper. Construction must
     * therefore happen on a thread that has one, such as the main thread, or the Handler
     * constructor throws.
     */
    private final Handler handler = new Handler();
    /**
     * Delay in milliseconds, 60000 = one minute, before the posted CountdownTask runs.
     */
    private final long updateInterval = 60000;
    /**
     * Becomes true the first time onCreate posts the task, so a second onCreate on the same dialog
     * does not post another. dismiss removes the pending task but does not set this back to false.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(false);

    /**
     * Requires an AiChatBotActivity, not any Context, and applies the ColorPickerDialogTheme
     * style. The flags and callback are fixed for the dialog's lifetime.
     */
    public AiChatLimitDialog(AiChatBotActivity context, AppPreference appPreference, boolean isLimitFinish, boolean isAdLimitFinish, Function1<Integer, Unit> function1) {
        super(context, R.style.ColorPickerDialogTheme);
        this.context = context;
        this.appPreference = appPreference;
        this.isLimitFinish = isLimitFinish;
        this.isAdLimitFinish = isAdLimitFinish;
        this.callBack = function1;
    }

    /**
     * Static accessors hand this dialog's private context, binding, handler, running flag and
     * interval to code outside the class. getBinding returns null if called before onCreate.
     */
    public static final Context getActivityContext(AiChatLimitDialog dialog) {
        return dialog.context;
    }

    public static final ItemActionBinding getBinding(AiChatLimitDialog dialog) {
        return dialog.binding;
    }

    public static final Handler getHandler(AiChatLimitDialog dialog) {
        return dialog.handler;
    }

    public static final AtomicBoolean getIsRunning(AiChatLimitDialog dialog) {
        return dialog.isRunning;
    }

    public static final long getUpdateInterval(AiChatLimitDialog dialog) {
        return dialog.updateInterval;
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending Runnable and message on
     * this handler, so a posted CountdownTask cannot run after the dialog is gone. Every button
     * path ends here.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * setContentView happens only after all eleven looked-up views are found. A missing one ends
     * in a NullPointerException rather than a half-built dialog.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, the whole body is skipped: no content view, no listeners
        // and no task.
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                // Anchors the dialog to the bottom of the screen. This has to happen before the
                // layout is shown.
                window.setGravity(Gravity.BOTTOM);
            }
            // Inflated with no parent and attachToRoot false, so the root gets no layout params
            // from a parent. It is attached only through setContentView below.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.aichat_limit_dialog, null, false);
            // i always holds the id being looked up. When a lookup returns null, control drops out
            // of the nested ifs to the final throw, which reports that id. For example, a layout
            // without img_watch_ad ends with i equal to R.id.img_watch_ad.
            int i = R.id.btn_got_it;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_got_it);
            if (button != null) {
                i = R.id.btn_premium;
                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_premium);
                if (layout != null) {
                    i = R.id.btn_watch_now;
                    ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_watch_now);
                    if (layout2 != null) {
                        i = R.id.ic_close;
                        AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_close);
                        if (imgClose != null) {
                            i = R.id.img_ai_star;
                            AppCompatImageView imgBisStar = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_ai_star);
                            if (imgBisStar != null) {
                                i = R.id.img_premium;
                                // imgPremium, imgWatchAd, txtPremium and txtWatchAd are only
                                // checked for presence. They are not passed into the binding, so
                                // this class never touches them again.
                                AppCompatImageView imgPremium = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_premium);
                                if (imgPremium != null) {
                                    i = R.id.img_watch_ad;
                                    AppCompatImageView imgWatchAd = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_watch_ad);
                                    if (imgWatchAd != null) {
                                        i = R.id.txt_get_more_message;
                                        AppCompatTextView txtMsg = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_get_more_message);
                                        if (txtMsg != null) {
                                            i = R.id.txt_next_avail;
                                            AppCompatTextView txtNextAvail = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_next_avail);
                                            if (txtNextAvail != null) {
                                                i = R.id.txt_out_of_chat;
                                                AppCompatTextView txtOutOfChat = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_out_of_chat);
                                                if (txtOutOfChat != null) {
                                                    i = R.id.txt_premium;
                                                    AppCompatTextView txtPremium = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_premium);
                                                    if (txtPremium != null) {
                                                        i = R.id.txt_watch_ad;
                                                        AppCompatTextView txtWatchAd = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_watch_ad);
                                                        if (txtWatchAd != null) {
                                                            // The cast needs the layout's root element to be a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException here. The binding is assigned
                                                            // inside this expression, so all later reads see a
                                                            // non-null value.
                                                            setContentView((this.binding = new ItemActionBinding((ConstraintLayout) inflate, button, layout, layout2, imgClose, imgBisStar, txtMsg, txtNextAvail, txtOutOfChat)).getRoot());
                                                            // A fresh AppSettings is built on each onCreate, so
                                                            // the ads-free state is read when the dialog is
                                                            // created, not when it is constructed.
                                                            if (new AppSettings(this.context).isAdsFree()) {
                                                                if (this.isLimitFinish) {
                                                                    // This analytics event is logged only for the
                                                                    // ads-free, limit-reached layout. The other layouts
                                                                    // log nothing on show.
                                                                    AppUtils.logFirebaseEvent((Bundle) null, "limit_reach_dlg_show");
                                                                    // These null checks cannot fail, since the binding
                                                                    // was assigned just above. Each one re-reads the
                                                                    // field before use.
                                                                    ItemActionBinding binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding.imgAiStar.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_limit_finish));
                                                                    ItemActionBinding binding2 = this.binding;
                                                                    if (binding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding2.txtOutOfChat.setText(this.context.getString(R.string.ai_chat_limit_finish));
                                                                    ItemActionBinding binding3 = this.binding;
                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Only "got it" is offered because, for ad-free
                                                                    // users at the limit, the wait is the only path
                                                                    // shown.
                                                                    binding3.btnGotIt.setVisibility(View.VISIBLE);
                                                                    ItemActionBinding binding4 = this.binding;
                                                                    if (binding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding4.btnWatchNow.setVisibility(View.GONE);
                                                                    ItemActionBinding binding5 = this.binding;
                                                                    if (binding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding5.btnPremium.setVisibility(View.GONE);
                                                                    // The first value is whole hours and the second is
                                                                    // leftover minutes until the next local midnight. At
                                                                    // 21:30:00, for example, the pair is (2, 30).
                                                                    Pair<Integer, Integer> timeUntilMidnight = getTimeUntilMidnight();
                                                                    int intValue = timeUntilMidnight.getFirst().intValue();
                                                                    int intValue2 = timeUntilMidnight.getSecond().intValue();
                                                                    // The countdown is passed as one preformatted
                                                                    // argument such as "2h 30m" to the ai_next_avail
                                                                    // string. The text is set once here; nothing in this
                                                                    // class rewrites it.
                                                                    String string = this.context.getString(R.string.ai_next_avail, new Object[]{intValue + "h " + intValue2 + "m"});
                                                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                    ItemActionBinding binding6 = this.binding;
                                                                    if (binding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding6.txtNextAvail.setText(string);
                                                                    ItemActionBinding binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding7.txtNextAvail.setVisibility(View.VISIBLE);
                                                                    ItemActionBinding binding8 = this.binding;
                                                                    if (binding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The wait message replaces the get-more-messages
                                                                    // text, so only txtNextAvail is visible below the
                                                                    // title.
                                                                    binding8.txtGetMoreMessage.setVisibility(View.GONE);
                                                                }
                                                            } else if (this.isAdLimitFinish) {
                                                                ItemActionBinding binding9 = this.binding;
                                                                if (binding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding9.btnPremium.setVisibility(View.VISIBLE);
                                                                ItemActionBinding binding10 = this.binding;
                                                                if (binding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding10.btnGotIt.setVisibility(View.GONE);
                                                                ItemActionBinding binding11 = this.binding;
                                                                if (binding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding11.btnWatchNow.setVisibility(View.GONE);
                                                                ItemActionBinding binding12 = this.binding;
                                                                if (binding12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The title text is replaced here, but the star
                                                                // image keeps its layout default; only the ads-free
                                                                // branch swaps the drawable.
                                                                binding12.txtOutOfChat.setText(this.context.getString(R.string.enjoy_free_limit));
                                                                ItemActionBinding binding13 = this.binding;
                                                                if (binding13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding13.txtGetMoreMessage.setText(this.context.getString(R.string.want_umlimited_chat));
                                                                ItemActionBinding binding14 = this.binding;
                                                                if (binding14 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding14.txtNextAvail.setVisibility(View.GONE);
                                                                ItemActionBinding binding15 = this.binding;
                                                                if (binding15 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding15.txtGetMoreMessage.setVisibility(View.VISIBLE);
                                                            } else {
                                                                ItemActionBinding binding16 = this.binding;
                                                                if (binding16 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding16.btnWatchNow.setVisibility(View.VISIBLE);
                                                                ItemActionBinding binding17 = this.binding;
                                                                if (binding17 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding17.btnPremium.setVisibility(View.VISIBLE);
                                                                ItemActionBinding binding18 = this.binding;
                                                                if (binding18 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding18.btnGotIt.setVisibility(View.GONE);
                                                                ItemActionBinding binding19 = this.binding;
                                                                if (binding19 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding19.txtNextAvail.setVisibility(View.GONE);
                                                                ItemActionBinding binding20 = this.binding;
                                                                if (binding20 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding20.txtGetMoreMessage.setVisibility(View.VISIBLE);
                                                                ItemActionBinding binding21 = this.binding;
                                                                if (binding21 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The count comes from
                                                                // UiHelper.getAiChatLimitConfig().getLimitIncreaseByAfterAd()
                                                                // when the dialog is created and is formatted into
                                                                // ai_chat_reward_message.
                                                                binding21.txtGetMoreMessage.setText(this.context.getString(R.string.ai_chat_reward_message, new Object[]{Integer.valueOf(UiHelper.getAiChatLimitConfig().getLimitIncreaseByAfterAd())}));
                                                            }
                                                            ItemActionBinding binding22 = this.binding;
                                                            if (binding22 != null) {
                                                                // Listener ids 0 to 3 must match the switch in
                                                                // AiChatLimitDialogClickListener: 0 watch now, 1
                                                                // premium, 2 got it, 3 close. All four are wired in
                                                                // every branch, even for buttons that were hidden.
                                                                binding22.btnWatchNow.setOnClickListener(new AiChatLimitDialogClickListener(this, 0));
                                                                ItemActionBinding binding23 = this.binding;
                                                                if (binding23 != null) {
                                                                    binding23.btnPremium.setOnClickListener(new AiChatLimitDialogClickListener(this, 1));
                                                                    ItemActionBinding binding24 = this.binding;
                                                                    if (binding24 != null) {
                                                                        binding24.btnGotIt.setOnClickListener(new AiChatLimitDialogClickListener(this, 2));
                                                                        ItemActionBinding binding25 = this.binding;
                                                                        if (binding25 != null) {
                                                                            binding25.icClose.setOnClickListener(new AiChatLimitDialogClickListener(this, 3));
                                                                            // Posts the task only once, even if onCreate runs
                                                                            // again. The check and the set are two separate
                                                                            // steps, which is fine here because both happen on
                                                                            // the handler's thread.
                                                                            if (this.isRunning.get()) {
                                                                                return;
                                                                            }
                                                                            this.isRunning.set(true);
                                                                            // Runs a single time after updateInterval, with this
                                                                            // dialog as its target. Any further scheduling would
                                                                            // have to come from CountdownTask itself.
                                                                            this.handler.postDelayed(new CountdownTask(this, 19), this.updateInterval);
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child view is missing. getResourceName turns the stored
            // id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * The callback runs before dismiss, so the caller sees the dialog still showing. dismiss then
     * clears the pending countdown.
     */
    public static void onWatchNowClicked(AiChatLimitDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AppUtils.logFirebaseEvent((Bundle) null, "limit_dlg_watch_now_btn_clk");
        dialog.callBack.invoke(1);
        dialog.dismiss();
    }

    /**
     * Same order as watch now, with its own analytics event and callback code 2.
     */
    public static void onGoPremiumClicked(AiChatLimitDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AppUtils.logFirebaseEvent((Bundle) null, "limit_dlg_go_premium_btn_clk");
        dialog.callBack.invoke(2);
        dialog.dismiss();
    }

    /**
     * Unlike the other two handlers, this one logs no analytics event before passing code 3 and
     * dismissing.
     */
    public static void onGotItClicked(AiChatLimitDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.callBack.invoke(3);
        dialog.dismiss();
    }

    /**
     * Copies the current time, resets hour, minute and second to zero, and adds a day. The
     * difference from now is then split into hours and leftover minutes.
     */
    public static Pair<Integer, Integer> getTimeUntilMidnight() {
        Calendar now = Calendar.getInstance();
        Calendar midnight = Calendar.getInstance();
        // Milliseconds are not cleared, so the result can be off by under a second and the minutes are truncated.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Adding 1 to today's 00:00 gives tomorrow's midnight and rolls
        // correctly across month and year ends.
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        // Millisecond difference between tomorrow's midnight and now. It is always positive,
        // because the target lies on the next calendar day.
        long millis = midnight.getTimeInMillis() - now.getTimeInMillis();
        // Hours are total hours truncated, and minutes are total minutes modulo 60. At 22:15:40
        // the difference is about 6259 seconds: toHours gives 1 and toMinutes gives 104, so 104 %
        // 60 = 44, giving (1, 44).
        return new Pair<>(Integer.valueOf((int) TimeUnit.MILLISECONDS.toHours(millis)), Integer.valueOf((int) (TimeUnit.MILLISECONDS.toMinutes(millis) % 60)));
    }
}
