/*
 * Shows one permission guide dialog, chosen by the int "guide_type" extra, on top of the
 * activity_guide layout. Type 1 shows the default-SMS dialog, which touches outside do not close,
 * and gives it a dismiss listener with code 0. Types 2, 3 and 4 show the overlay, schedule-alarm
 * and bubble dialogs in the same way: fullscreen window, cancelable, a dismiss listener with code
 * 1, and a DelayedActionRunnable with code 20 posted 6000 ms later. Any other type shows no
 * dialog. onDestroy dismisses those of the type 2 to 4 dialogs that were created.
 */
package sms.app.messages.app.message.box.message.me.presenter.permissionguide;

import sms.app.messages.app.message.box.message.me.baseinjector.MessageBaseInjector;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.runnables.DelayedActionRunnable;
import sms.app.messages.app.message.box.message.me.guide.OverlayGuideDialog;
import sms.app.messages.app.message.box.message.me.guide.BubbleGuideDialog;
import sms.app.messages.app.message.box.message.me.guide.DefaultSmsAnimeDialog;
import sms.app.messages.app.message.box.message.me.guide.ScheduleAlarmGuideDialog;
import sms.app.messages.app.message.box.message.me.guide.GuideDismissListener;

public final class GuideActivity extends MessageBaseActivity {
    /**
     * Default for a missing guide_type. 0 matches no branch, so the screen shows only its layout.
     */
    public static final int NO_GUIDE = 0;
    /**
     * Each dialog field stays null unless its guide type was chosen, so onCreate sets at most one
     * of them.
     */
    private BubbleGuideDialog bubbleGuideAnimeDialog;
    private DefaultSmsAnimeDialog defaultSmsAnimeDialog;
    private OverlayGuideDialog guideAnimeDialog;
    private ScheduleAlarmGuideDialog scheduleAlarmPermDialog;

    /**
     * These static accessors return the dialog fields as they stand, so they give null for any
     * type whose dialog was not created.
     */
    public static final BubbleGuideDialog getBubbleGuideAnimeDialog(GuideActivity guideActivity) {
        return guideActivity.bubbleGuideAnimeDialog;
    }

    public static final OverlayGuideDialog getGuideAnimeDialog(GuideActivity guideActivity) {
        return guideActivity.guideAnimeDialog;
    }

    public static final ScheduleAlarmGuideDialog getScheduleAlarmPermDialog(GuideActivity guideActivity) {
        return guideActivity.scheduleAlarmPermDialog;
    }

    /**
     * The listener fills the injected fields once the context is available, which happens before
     * the code of onCreate below runs.
     */
    public GuideActivity() {
        // The base screen's injection (its settings store, which onStart writes to).
        addOnContextAvailableListener(context -> ((MessageBaseInjector) generatedComponent()).injectMessageBaseActivity(this));
    }

    @Override
    public final boolean isNotBubbleActivity() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_guide);
        int intExtra = getIntent().getIntExtra("guide_type", NO_GUIDE);
        if (intExtra != 1) {
            // i is read only by the type 4 branch, which passes it as both the flags and the mask
            // so that only those bits change. Types 2 and 3 pass FLAG_FULLSCREEN the same way.
            int i = 1024;
            if (intExtra != 2) {
                if (intExtra != 3) {
                    if (intExtra == 4) {
                        getWindow().setFlags(i, i);
                        BubbleGuideDialog bubbleGuideDialog = new BubbleGuideDialog(this, R.style.GuideDialog);
                        this.bubbleGuideAnimeDialog = bubbleGuideDialog;
                        bubbleGuideDialog.setCanceledOnTouchOutside(true);
                        Dialog dialog = this.bubbleGuideAnimeDialog;
                        if (dialog != null) {
                            dialog.setCancelable(true);
                        }
                        Dialog dialog2 = this.bubbleGuideAnimeDialog;
                        dialog2.setOnDismissListener(new GuideDismissListener(this, 1));
                        // show is skipped if the activity is already finishing. The dismiss
                        // listener is attached before this, so it is in place for the first
                        // dismissal.
                        if (!isFinishing()) {
                            Dialog dialog3 = this.bubbleGuideAnimeDialog;
                            if (dialog3 != null) {
                                dialog3.show();
                            }
                        }
                        Looper myLooper = Looper.myLooper();
                        // The runnable is posted on the looper of the current thread and runs 6000
                        // ms later, whether or not the dialog is still showing.
                        new Handler(myLooper).postDelayed(new DelayedActionRunnable(this, 20), 6000);

                    }
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ScheduleAlarmGuideDialog scheduleAlarmGuideDialog = new ScheduleAlarmGuideDialog(this, R.style.GuideDialog);
                    this.scheduleAlarmPermDialog = scheduleAlarmGuideDialog;
                    scheduleAlarmGuideDialog.setCanceledOnTouchOutside(true);
                    Dialog dialog4 = this.scheduleAlarmPermDialog;
                    if (dialog4 != null) {
                        dialog4.setCancelable(true);
                    }
                    Dialog dialog5 = this.scheduleAlarmPermDialog;
                    dialog5.setOnDismissListener(new GuideDismissListener(this, 1));
                    if (!isFinishing()) {
                        Dialog dialog6 = this.scheduleAlarmPermDialog;
                        if (dialog6 != null) {
                            dialog6.show();
                        }
                    }
                    Looper myLooper2 = Looper.myLooper();
                    new Handler(myLooper2).postDelayed(new DelayedActionRunnable(this, 20), 6000);

                }
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                OverlayGuideDialog overlayGuideDialog = new OverlayGuideDialog(this, R.style.GuideDialog);
                this.guideAnimeDialog = overlayGuideDialog;
                overlayGuideDialog.setCanceledOnTouchOutside(true);
                Dialog dialog7 = this.guideAnimeDialog;
                if (dialog7 != null) {
                    dialog7.setCancelable(true);
                }
                Dialog dialog8 = this.guideAnimeDialog;
                dialog8.setOnDismissListener(new GuideDismissListener(this, 1));
                if (!isFinishing()) {
                    Dialog dialog9 = this.guideAnimeDialog;
                    if (dialog9 != null) {
                        dialog9.show();
                    }
                }
                Looper myLooper3 = Looper.myLooper();
                new Handler(myLooper3).postDelayed(new DelayedActionRunnable(this, 20), 6000);

            }
        } else {
            // The ActionInvoker with code 16 is handed to the dialog as its callback. Unlike types
            // 2 to 4, this branch does not touch the window flags or call setCancelable.
            DefaultSmsAnimeDialog defaultSmsAnimeDialog2 = new DefaultSmsAnimeDialog((Context) this, (ActionInvoker) new ActionInvoker(this, 16));
            this.defaultSmsAnimeDialog = defaultSmsAnimeDialog2;
            // Touches outside do not close this dialog, unlike the dialogs of types 2 to 4.
            defaultSmsAnimeDialog2.setCanceledOnTouchOutside(false);
            if (!isFinishing()) {
                Dialog dialog10 = this.defaultSmsAnimeDialog;
                if (dialog10 != null) {
                    dialog10.show();
                }
            }
            Dialog dialog11 = this.defaultSmsAnimeDialog;
            if (dialog11 != null) {
                // Attached after show, with code 0 where the other guide types use 1, so the
                // listener can tell this dismissal apart.
                dialog11.setOnDismissListener(new GuideDismissListener(this, 0));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses whichever of the type 2 to 4 dialogs exist; fields left null are skipped.
        Dialog dialog = this.scheduleAlarmPermDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = this.bubbleGuideAnimeDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        Dialog dialog3 = this.guideAnimeDialog;
        if (dialog3 != null) {
            dialog3.dismiss();
        }
        // super.onDestroy runs last, after the dialogs are dismissed.
        super.onDestroy();
    }
}
