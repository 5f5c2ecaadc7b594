/*
 * Shows a modal prompt that sends the user to another target through a VIEW intent and can also
 * end this app. The constructor only stores settings. onCreate may switch the context's locale,
 * then sizes the window and picks one of two layouts by button type. It checks that each required
 * child view exists, wraps the views in a binding and passes them to setupViews. setupViews shows
 * either the immediate or the flexible button row, applies colors, icons and fonts from values
 * looked up through BillingManager and FontHelper, and attaches a DialogButtonClickListener to
 * each button. Those listeners call back into openRedirectUrl, redirectAndExit and dismiss, which
 * all use the stored activity, target string and exit callback.
 */
package sms.app.messages.app.message.box.message.me.redirector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutines.ExitCallback;
import sms.app.messages.app.message.box.message.me.databinding.AppRedirectorDialogBinding;
import sms.app.messages.app.message.box.message.me.databinding.RoundAppRedirectorDialogBinding;
import sms.app.messages.app.message.box.message.me.typeface.FontHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.BillingManager;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBindings;

/**
 * An instance builds either binding or roundBinding, depending on dialogButtonType; the other one
 * stays null.
 */
public final class AppRedirectorDialog extends Dialog {
    private final Activity activity;
    /**
     * Set only on the type-0 path of onCreate, and null until onCreate has run.
     */
    private AppRedirectorDialogBinding binding;
    /**
     * Set only on the path for a nonzero button type, and null otherwise.
     */
    private RoundAppRedirectorDialogBinding roundBinding;
    /**
     * When true, back presses and outside touches cannot close the dialog, and only the immediate
     * row is shown; its button redirects and then calls the exit callback.
     */
    private final boolean isImmediate;
    /**
     * A value of 0 selects dialog_app_redirector and any other value selects
     * dialog_round_app_redirector. For example, 1 and -1 both give the rounded layout.
     */
    private final int dialogButtonType;
    /**
     * openRedirectUrl parses this string as a Uri and uses it, unchanged, as the data of a VIEW
     * intent.
     */
    private final String appRedirectPackage;
    /**
     * A language tag. onCreate compares it with "en" exactly; every other value is turned into a
     * locale list for applyLanguage.
     */
    private final String appLanguage;
    /**
     * Holds the ExitCallback passed in. Storing it in a Function0<Unit> field only compiles
     * because ExitCallback is a subtype of that interface. It is invoked only from
     * redirectAndExit.
     */
    private final Function0<Unit> exitApp;

    /**
     * The dialog theme is applied through the Dialog superclass. The HomeActivity is kept as the
     * Activity that starts the redirect intent and serves as the context for icon lookups. Nothing
     * is inflated until onCreate runs.
     */
    public AppRedirectorDialog(@NonNull HomeActivity homeActivity, boolean isImmediate, int dialogButtonType, String appRedirectPackage, @NonNull String appLanguage, @NonNull ExitCallback exitCallback) {
        super(homeActivity, R.style.App_Re_Dialog);

        this.activity = homeActivity;
        this.isImmediate = isImmediate;
        this.dialogButtonType = dialogButtonType;
        this.appRedirectPackage = appRedirectPackage;
        this.appLanguage = appLanguage;
        this.exitApp = exitCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        LinearLayout immediateLayout;
        LinearLayout flexibleLayout;
        ConstraintLayout mainLayout;
        AppCompatTextView immediateButton;
        AppCompatTextView flexibleButton;
        AppCompatTextView cancelButton;
        AppCompatImageView alertIcon;
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView, or it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The comparison is exact and case-sensitive, so "EN" or "en-US" still go through
        // applyLanguage. For example, "fr" becomes a one-entry list and is applied. This runs
        // before the layout is inflated below, so that inflation uses the updated configuration.
        if (!Intrinsics.areEqual(this.appLanguage, "en")) {
            applyLanguage(getContext(), LocaleListCompat.forLanguageTags(this.appLanguage));
        }
        // This outer check also encloses the layout inflation and the listener setup. Without a
        // window, onCreate returns with no content and no buttons.
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                // A transparent window background lets the card's own shape and corners show
                // instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setGravity(Gravity.CENTER);
            }
            Window window3 = getWindow();
            if (window3 != null) {
                // The dialog spans the full width and is as tall as its content; the CENTER
                // gravity set above places it in the middle vertically.
                window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window4 = getWindow();
            if (window4 != null) {
                window4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            // In immediate mode the user can only leave the dialog through a button; in flexible
            // mode both back and outside touch close it.
            setCanceledOnTouchOutside(!this.isImmediate);
            setCancelable(!this.isImmediate);
            // Button type 0 uses the plain layout, any other value the rounded one
            if (this.dialogButtonType == 0) {
                // The view is inflated without a parent and passed to setContentView afterwards;
                // the window layout set above controls its final width.
                View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_redirector, null, false);
                // missingId always holds the id currently being checked, so when a lookup comes
                // back null, the exception at the end names exactly that view.
                int missingId = R.id.btn_cancel_dialog;
                // Each cast assumes the class of the view; a view that has the right id but a
                // different type throws ClassCastException instead of the missing-view error.
                AppCompatTextView btnCancelDialog = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                if (btnCancelDialog != null) {
                    missingId = R.id.btn_flexible;
                    AppCompatTextView btnFlex = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                    if (btnFlex != null) {
                        missingId = R.id.btn_immediate;
                        AppCompatTextView btnImmed = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                        if (btnImmed != null) {
                            missingId = R.id.cl_main_dialog;
                            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(root, missingId);
                            if (clMain != null) {
                                missingId = R.id.iv_alert;
                                AppCompatImageView ivAlert = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                                if (ivAlert != null) {
                                    missingId = R.id.iv_app_icon;
                                    AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                                    if (ivAppIcon != null) {
                                        // ll_alert, tv_alert_desc and tv_alert_title are only
                                        // checked for presence and are never stored, but the
                                        // layout must still contain them or creation fails.
                                        missingId = R.id.ll_alert;
                                        if (((LinearLayout) ViewBindings.findChildViewById(root, missingId)) != null) {
                                            missingId = R.id.ll_dialog_btn_flexible;
                                            LinearLayout llFlex = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                            if (llFlex != null) {
                                                missingId = R.id.ll_dialog_btn_immediate;
                                                LinearLayout llImmedt = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                                if (llImmedt != null) {
                                                    missingId = R.id.tv_alert_desc;
                                                    if (((AppRedirectorCustomTextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                                        missingId = R.id.tv_alert_title;
                                                        if (((AppRedirectorCustomTextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                                            // The inflated root is cast to CardView, so the top
                                                            // element of the layout must be a CardView.
                                                            this.binding = new AppRedirectorDialogBinding((CardView) root, btnCancelDialog, btnFlex, btnImmed, clMain, ivAlert, ivAppIcon, llFlex, llImmedt);

                                                            // setContentView runs after requestWindowFeature
                                                            // above, which is the order that call needs. binding
                                                            // was assigned just before, so the
                                                            // uninitialized-property checks that follow never
                                                            // trigger on this path.
                                                            setContentView(binding.getRoot());
                                                            AppRedirectorDialogBinding rootView = this.binding;
                                                            if (rootView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            immediateLayout = rootView.llDialogBtnImmediate;
                                                            Intrinsics.checkNotNullExpressionValue(immediateLayout, "binding.llDialogBtnImmediate");
                                                            AppRedirectorDialogBinding rootView2 = this.binding;
                                                            if (rootView2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            flexibleLayout = rootView2.llDialogBtnFlexible;
                                                            Intrinsics.checkNotNullExpressionValue(flexibleLayout, "binding.llDialogBtnFlexible");
                                                            AppRedirectorDialogBinding rootView3 = this.binding;
                                                            if (rootView3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            mainLayout = rootView3.clMainDialog;
                                                            Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.clMainDialog");
                                                            AppRedirectorDialogBinding rootView4 = this.binding;
                                                            if (rootView4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            immediateButton = rootView4.btnImmediate;
                                                            Intrinsics.checkNotNullExpressionValue(immediateButton, "binding.btnImmediate");
                                                            AppRedirectorDialogBinding rootView5 = this.binding;
                                                            if (rootView5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            flexibleButton = rootView5.btnFlexible;
                                                            Intrinsics.checkNotNullExpressionValue(flexibleButton, "binding.btnFlexible");
                                                            AppRedirectorDialogBinding rootView6 = this.binding;
                                                            if (rootView6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            cancelButton = rootView6.btnCancelDialog;
                                                            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancelDialog");
                                                            AppRedirectorDialogBinding rootView7 = this.binding;
                                                            if (rootView7 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            AppCompatImageView appIcon = rootView7.ivAppIcon;
                                                            Intrinsics.checkNotNullExpressionValue(appIcon, "binding.ivAppIcon");
                                                            AppRedirectorDialogBinding rootView8 = this.binding;
                                                            if (rootView8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            alertIcon = rootView8.ivAlert;
                                                            Intrinsics.checkNotNullExpressionValue(alertIcon, "binding.ivAlert");
                                                            // setupViews takes plain views, so the same styling
                                                            // and listener code serves both layouts.
                                                            setupViews(immediateLayout, flexibleLayout, mainLayout, immediateButton, flexibleButton, cancelButton, appIcon, alertIcon);
                                                            return;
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
                // This is reached only after a failed lookup. getResourceName turns the id into
                // its package:type/entry name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            } else {
                // Runs the same sequence as the plain branch, against the rounded layout, and
                // stores the result in roundBinding; the checks in this branch report the label
                // binding1.
                View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_round_app_redirector, null, false);
                int missingId = R.id.btn_cancel_dialog;
                AppCompatTextView btnCancelDialog = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                if (btnCancelDialog != null) {
                    missingId = R.id.btn_flexible;
                    AppCompatTextView btnFlex = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                    if (btnFlex != null) {
                        missingId = R.id.btn_immediate;
                        AppCompatTextView btnImmed = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                        if (btnImmed != null) {
                            missingId = R.id.cl_main_dialog;
                            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(root, missingId);
                            if (clMain != null) {
                                missingId = R.id.iv_alert;
                                AppCompatImageView ivAlert = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                                if (ivAlert != null) {
                                    missingId = R.id.iv_app_icon;
                                    AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                                    if (ivAppIcon != null) {
                                        missingId = R.id.ll_alert;
                                        if (((LinearLayout) ViewBindings.findChildViewById(root, missingId)) != null) {
                                            missingId = R.id.ll_dialog_btn_flexible;
                                            LinearLayout llFlex = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                            if (llFlex != null) {
                                                missingId = R.id.ll_dialog_btn_immediate;
                                                LinearLayout llImmedt = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                                if (llImmedt != null) {
                                                    missingId = R.id.tv_alert_desc;
                                                    if (((AppRedirectorCustomTextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                                        missingId = R.id.tv_alert_title;
                                                        if (((AppRedirectorCustomTextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                                            // As in the other branch, the root of the rounded
                                                            // layout must be a CardView.
                                                            this.roundBinding = new RoundAppRedirectorDialogBinding((CardView) root, btnCancelDialog, btnFlex, btnImmed, clMain, ivAlert, ivAppIcon, llFlex, llImmedt);

                                                            setContentView(this.roundBinding.getRoot());
                                                            RoundAppRedirectorDialogBinding rootView = this.roundBinding;
                                                            if (rootView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            immediateLayout = rootView.llDialogBtnImmediate;
                                                            Intrinsics.checkNotNullExpressionValue(immediateLayout, "binding1.llDialogBtnImmediate");
                                                            RoundAppRedirectorDialogBinding rootView2 = this.roundBinding;
                                                            if (rootView2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            flexibleLayout = rootView2.llDialogBtnFlexible;
                                                            Intrinsics.checkNotNullExpressionValue(flexibleLayout, "binding1.llDialogBtnFlexible");
                                                            RoundAppRedirectorDialogBinding rootView3 = this.roundBinding;
                                                            if (rootView3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            mainLayout = rootView3.clMainDialog;
                                                            Intrinsics.checkNotNullExpressionValue(mainLayout, "binding1.clMainDialog");
                                                            RoundAppRedirectorDialogBinding rootView4 = this.roundBinding;
                                                            if (rootView4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            immediateButton = rootView4.btnImmediate;
                                                            Intrinsics.checkNotNullExpressionValue(immediateButton, "binding1.btnImmediate");
                                                            RoundAppRedirectorDialogBinding rootView5 = this.roundBinding;
                                                            if (rootView5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            flexibleButton = rootView5.btnFlexible;
                                                            Intrinsics.checkNotNullExpressionValue(flexibleButton, "binding1.btnFlexible");
                                                            RoundAppRedirectorDialogBinding rootView6 = this.roundBinding;
                                                            if (rootView6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            cancelButton = rootView6.btnCancelDialog;
                                                            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding1.btnCancelDialog");
                                                            RoundAppRedirectorDialogBinding rootView7 = this.roundBinding;
                                                            if (rootView7 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            AppCompatImageView appIcon = rootView7.ivAppIcon;
                                                            Intrinsics.checkNotNullExpressionValue(appIcon, "binding1.ivAppIcon");
                                                            RoundAppRedirectorDialogBinding rootView8 = this.roundBinding;
                                                            if (rootView8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding1");
                                                                throw null;
                                                            }
                                                            alertIcon = rootView8.ivAlert;
                                                            Intrinsics.checkNotNullExpressionValue(alertIcon, "binding1.ivAlert");
                                                            setupViews(immediateLayout, flexibleLayout, mainLayout, immediateButton, flexibleButton, cancelButton, appIcon, alertIcon);
                                                            return;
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
                // The same failure path, for a view missing from the rounded layout.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * The app's language for the dialog's texts (appcompat 1.3 has no setApplicationLocales): the
     * context's resources take the given locales; an empty list keeps the current ones.
     */
    private static void applyLanguage(Context context, LocaleListCompat locales) {
        // With an empty list, nothing below runs and the configuration object is left untouched.
        if (locales.isEmpty()) {
            return;
        }
        // The current configuration is given the new locales and passed to updateConfiguration, so
        // later resource loads through this context use them.
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        // setLocales needs the platform LocaleList; unwrap returns the wrapped list as an Object,
        // which is why the cast is needed.
        configuration.setLocales((android.os.LocaleList) locales.unwrap());
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * Used by the immediate button. It opens the target first and then invokes the exit callback;
     * the dialog is not dismissed here. If startActivity throws, the callback is never reached.
     */
    public static void redirectAndExit(AppRedirectorDialog appRedirectorDialog) {
        Intrinsics.checkNotNullParameter(appRedirectorDialog, "this$0");
        appRedirectorDialog.openRedirectUrl();
        appRedirectorDialog.exitApp.invoke();
    }

    /**
     * Swaps in the font family from FontHelper but keeps the current style of the view, such as
     * bold or italic. getTypeface must return non-null, or getStyle throws.
     */
    public final void applyTypeface(AppCompatTextView textView) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTypeface(FontHelper.getTypeface(context), textView.getTypeface().getStyle());
    }

    /**
     * The intent is started from the stored activity rather than from the dialog's context. The
     * string is not checked before parsing.
     */
    public final void openRedirectUrl() {
        String redirectUrl = this.appRedirectPackage;
        // FLAG_ACTIVITY_NEW_TASK makes the target open in its own task. Uri.parse
        // accepts any string, so a bad value fails only when startActivity finds no handler.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(redirectUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Called once from onCreate with the views of whichever binding was built. Everything it does
     * depends on isImmediate and on the values BillingManager returns at this moment.
     */
    public final void setupViews(LinearLayout immediateLayout, LinearLayout flexibleLayout, ConstraintLayout rootBackgroundView, AppCompatTextView immediateButton, AppCompatTextView flexibleButton, AppCompatTextView cancelButton, AppCompatImageView appIconView, AppCompatImageView alertIconView) {
        // Exactly one of the two rows is shown.
        immediateLayout.setVisibility(this.isImmediate ? View.VISIBLE : View.GONE);
        flexibleLayout.setVisibility(!this.isImmediate ? View.VISIBLE : View.GONE);
        // The four backgrounds are tinted in place, so the drawables the views already hold are
        // changed. Each layout must give these views a background, because the checks that follow
        // throw when getBackground is null.
        Drawable rootBackground = rootBackgroundView.getBackground();
        Intrinsics.checkNotNullExpressionValue(rootBackground, "wrap(rootBackgroundView.background)");
        Drawable immediateBackground = immediateButton.getBackground();
        Intrinsics.checkNotNullExpressionValue(immediateBackground, "wrap(immediateButton.background)");
        Drawable flexibleBackground = flexibleButton.getBackground();
        Intrinsics.checkNotNullExpressionValue(flexibleBackground, "wrap(flexibleButton.background)");
        Drawable cancelBackground = cancelButton.getBackground();
        Intrinsics.checkNotNullExpressionValue(cancelBackground, "wrap(cancelButton.background)");
        // A result of 0 counts as unset and keeps the text color from the layout. Any nonzero
        // value, for example opaque black 0xFF000000, is applied as a color.
        int cancelButtonColor = BillingManager.getValue(getContext(), "appCancelButtonColor");
        if (cancelButtonColor != 0) {
            cancelButton.setTextColor(cancelButtonColor);
        }
        applyTypeface(immediateButton);
        applyTypeface(flexibleButton);
        applyTypeface(cancelButton);
        // Unlike the alert icon, the launcher icon has no zero check, so whatever comes back goes
        // to setBackgroundResource; on Android, 0 there removes the background.
        appIconView.setBackgroundResource(BillingManager.getValue(this.activity, "appLauncherIcon"));
        int alertIcon = BillingManager.getValue(this.activity, "appAlertIcon");
        if (alertIcon != 0) {
            alertIconView.setBackgroundResource(alertIcon);
        }
        // All three buttons are tinted with the main color and the root layout with the dialog
        // background color; here the looked-up int is used as a color, not a resource id.
        DrawableCompat.setTint(immediateBackground, BillingManager.getValue(getContext(), "appMainColor"));
        DrawableCompat.setTint(cancelBackground, BillingManager.getValue(getContext(), "appMainColor"));
        DrawableCompat.setTint(flexibleBackground, BillingManager.getValue(getContext(), "appMainColor"));
        DrawableCompat.setTint(rootBackground, BillingManager.getValue(getContext(), "appDialogBg"));
        // The number decides the action in DialogButtonClickListener: 0 redirects and dismisses, 1
        // redirects and exits, and 2 only dismisses.
        flexibleButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        immediateButton.setOnClickListener(new DialogButtonClickListener(this, 1));
        cancelButton.setOnClickListener(new DialogButtonClickListener(this, 2));
    }
}
