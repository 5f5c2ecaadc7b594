/*
 * Builds a caller card, shows it as a draggable overlay window through WindowManager, and styles
 * it from preferences and app config. show inflates the layout, checks that each required child
 * view exists, and stores the views, window manager and layout params in static fields. It then
 * adds the window, hooks touch and close handling, and may start a one-second timer before filling
 * in the icon, name, number and colors. handleTouch reads and rewrites those same static layout
 * params to drag the window, so show must run before any ACTION_DOWN reaches it. Because all state
 * is static, each call to show replaces the references to the previous card.
 */
package sms.app.messages.app.message.box.message.me.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Timer;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig;
import sms.app.messages.app.message.box.message.me.databinding.CallPopupHolder;
import sms.app.messages.app.message.box.message.me.binding.CallPopupViews;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public abstract class CallPopup {
    /**
     * Views of the most recent card, replaced by every call to show that gets past the view
     * lookups; handleTouch checks it for null on release and on move.
     */
    public static CallPopupHolder popupViews;
    /**
     * Taken from the context's window service in show, and used both to attach the card and to
     * relayout it while it is dragged.
     */
    public static WindowManager windowManager;
    /**
     * The same object is passed to addView and to updateViewLayout, so rewriting its x and y in
     * handleTouch is what moves the window on screen.
     */
    private static WindowManager.LayoutParams windowParams;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; the move and up branches measure their
     * deltas from these.
     */
    private static float motionX;
    private static float motionY;
    /**
     * Window offset captured at ACTION_DOWN, so each move places the window at start plus finger
     * delta rather than adding up small steps.
     */
    private static int startParamX;
    private static int startParamY;
    /**
     * Stays null until a TIMED or COUNTDOWN card is shown; each such show creates a new Timer and
     * overwrites this reference.
     */
    public static Timer timer;
    /**
     * Int counter that show resets to 0 just before scheduling the timer; the accessors below
     * expose it to other classes.
     */
    private static int timeString ;
    /**
     * Set to true in show once the view has been added; nothing in this class sets it back to
     * false.
     */
    public static boolean isShowing;
    /**
     * Recreated from the caller's context on every show, then read once for the stored theme mode.
     */
    private static AppPreference callerPreference;
    /**
     * Text placed in the number view; show falls back to the literal "Private Number" when this is
     * empty.
     */
    public static String privateNumber = "Private Number";
    public static String emptyText = "";
    public static String callerNumber = "";

    /**
     * Stores any int as given, negatives included, with no range check.
     */
    public static void setTimeString(int timeString) {
        CallPopup.timeString = timeString;
    }

    public static int getTimeString() {
        return timeString;
    }


    /**
     * Returns true for down, up and move, and false for every other action such as ACTION_CANCEL,
     * so the view can still handle those. Positions use raw screen coordinates because the view
     * itself moves during a drag, and view-relative coordinates would shift under the finger.
     */
    public static boolean handleTouch(MotionEvent motionEvent) {
        // Throws when the event is null, before any static state is touched.
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        boolean handled = true;
        // ACTION_DOWN records both the window's current offset and the raw screen
        // position of the finger, and later move events are measured against these. It throws if
        // show has not set the layout params yet.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            WindowManager.LayoutParams layoutParams = windowParams;
            Integer valueOf = layoutParams == null ? null : Integer.valueOf(layoutParams.x);
            Intrinsics.checkNotNull(valueOf);
            startParamX = valueOf.intValue();
            WindowManager.LayoutParams layoutParams2 = windowParams;
            Integer valueOf2 = layoutParams2 != null ? Integer.valueOf(layoutParams2.y) : null;
            Intrinsics.checkNotNull(valueOf2);
            startParamY = valueOf2.intValue();
            // getRawX and getRawY are screen-absolute, so the reference point stays fixed while
            // the window moves.
            motionX = motionEvent.getRawX();
            motionY = motionEvent.getRawY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // a release that barely moved counts as a tap
            if (!(Math.abs(motionEvent.getRawX() - motionX) >= 5.0f)
                    && !(Math.abs(motionEvent.getRawY() - motionY) >= 5.0f)) {
                // Example: a down at (100, 200) and an up at (104, 203) give deltas of 4 and 3,
                // both under 5, so a click runs. An up at (105, 200) has an x delta of exactly 5,
                // counts as a drag, and no click runs.
                CallPopupHolder callPopupHolder = popupViews;
                if (callPopupHolder != null) {
                    View rootView = callPopupHolder.getRootView();
                    if (rootView != null) {
                        // Sends the tap to whatever click listener is set on the root view,
                        // because this touch listener consumes the raw events.
                        rootView.performClick();
                    }
                }
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: down at raw (300, 500) with params at (0, 120), then a move to (340, 460),
            // gives x = 40 + 0 = 40 and y = -40 + 120 = 80. The int cast truncates the fractional
            // part toward zero.
            WindowManager.LayoutParams layoutParams3 = windowParams;
            if (layoutParams3 != null) {
                layoutParams3.x = (int) ((motionEvent.getRawX() - motionX) + startParamX);
            }
            WindowManager.LayoutParams layoutParams4 = windowParams;
            if (layoutParams4 != null) {
                layoutParams4.y = (int) ((motionEvent.getRawY() - motionY) + startParamY);
            }
            // Pushes the rewritten params to the window so the card follows the finger; nothing is
            // relaid out when the window manager is null.
            WindowManager windowManager2 = windowManager;
            if (windowManager2 != null) {
                CallPopupHolder callPopupHolder = popupViews;
                windowManager2.updateViewLayout(callPopupHolder == null ? null : callPopupHolder.getRootView(), windowParams);
            }
        } else {
            // Any other action is left unconsumed.
            handled = false;
        }


        return handled;
    }

    /**
     * Fails with NullPointerException when the context is null, or when any required child view is
     * missing from the inflated layout. Each successful lookup nests one level deeper. The full
     * setup runs and returns only when every lookup succeeds; any failure falls through to the
     * throw at the end.
     */
    public static final void show(Context context, PopupType popupType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Logs a start event before any view work; the matching end event is logged only if setup
        // finishes.
        Bundle bundle = new Bundle();
        bundle.putString("callerMain", "callPopup");
        AppUtils.logFirebaseEvent(bundle, "callPopup");
        // A new preference object on each call, used below only to read the theme mode.
        callerPreference = new AppPreference(context);

        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // params set below decide its size.
        View inflate = from.inflate(R.layout.call_id_popup, (ViewGroup) null, false);
        // ly_expand is looked up in the inflated root, and every other view is looked up inside
        // ly_expand.
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.ly_expand);
        if (findChildViewById == null) {
            String resourceId = inflate.getResources().getResourceName(R.id.ly_expand);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
        }
        // id always holds the lookup currently being tried, so the throw at the end names the view
        // that was missing. For example, when mTVDuration is absent, id equals R.id.mTVDuration as
        // control leaves the nesting.
        int id = R.id.iv_applogo;
        AppCompatImageView findChildViewById2 = (AppCompatImageView) ViewBindings.findChildViewById(findChildViewById, id);
        if (findChildViewById2 != null) {
            id = R.id.iv_close;
            AppCompatImageView findChildViewById3 = (AppCompatImageView) ViewBindings.findChildViewById(findChildViewById, id);
            if (findChildViewById3 != null) {
                // ly_expand is cast to CardView and passed to CallPopupViews in two constructor
                // slots.
                CardView cardView = (CardView) findChildViewById;
                id = R.id.mClTop;
                ConstraintLayout findChildViewById4 = (ConstraintLayout) ViewBindings.findChildViewById(findChildViewById, id);
                if (findChildViewById4 != null) {
                    id = R.id.mConstraintMain;
                    ConstraintLayout findChildViewById5 = (ConstraintLayout) ViewBindings.findChildViewById(findChildViewById, id);
                    if (findChildViewById5 != null) {
                        id = R.id.mIVUser;
                        AppCompatImageView findChildViewById6 = (AppCompatImageView) ViewBindings.findChildViewById(findChildViewById, id);
                        if (findChildViewById6 != null) {
                            id = R.id.mTVDuration;
                            TextView findChildViewById7 = (TextView) ViewBindings.findChildViewById(findChildViewById, id);
                            if (findChildViewById7 != null) {
                                id = R.id.mTxtAppName;
                                TextView findChildViewById8 = (TextView) ViewBindings.findChildViewById(findChildViewById, id);
                                if (findChildViewById8 != null) {
                                    id = R.id.number;
                                    TextView findChildViewById9 = (TextView) ViewBindings.findChildViewById(findChildViewById, id);
                                    if (findChildViewById9 != null) {
                                        // The field names used later (card, appLogo, closeButton,
                                        // mTVDuration, mTxtAppName, mTvNumber) belong to
                                        // CallPopupViews; the positional arguments map onto them
                                        // there.
                                        CallPopupViews callPopupViewHolder = new CallPopupViews(cardView, findChildViewById2, findChildViewById3, cardView, findChildViewById7, findChildViewById8, findChildViewById9);
                                        // Casting the inflated root to ConstraintLayout throws
                                        // ClassCastException if the layout's root is some other
                                        // view type.
                                        popupViews = new CallPopupHolder((ConstraintLayout) inflate, callPopupViewHolder);
                                        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                        // Only the window type argument differs between API 26 and
                                        // later and older releases; size, flags and format are the
                                        // same in both branches.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            windowParams = new WindowManager.LayoutParams(-1, -2, 2038, 524296, -3);
                                        } else {
                                            windowParams = new WindowManager.LayoutParams(-1, -2, 2002, 524296, -3);
                                        }

                                        // System resources give the full display width in pixels
                                        // whatever the passed context, so the slide starts exactly
                                        // one screen width to the right.
                                        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                                        // slide the popup in from the right edge
                                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(popupViews == null ? null : popupViews.getRootView(), "translationX", screenWidth, 0.0f);
                                        // The 600 ms slide from screenWidth to 0 on translationX
                                        // is started before the view is attached to the window.
                                        ofFloat.setDuration(600);
                                        ofFloat.start();

                                        // Attaches the card as its own window. Calling show again
                                        // adds another window and replaces popupViews, so drags
                                        // and styling then apply only to the newest card.
                                        WindowManager windowManager2 = windowManager;
                                        if (windowManager2 != null) {
                                            CallPopupHolder callPopupHolder = popupViews;
                                            windowManager2.addView(callPopupHolder == null ? null : callPopupHolder.getRootView(), windowParams);
                                        }

                                        // Set only after addView has returned; an exception thrown
                                        // by addView leaves the flag unchanged.
                                        isShowing = true;
                                        CallPopupViews callPopupViewHolder2;
                                        View closeButton;
                                        CallPopupHolder callPopupHolder2 = popupViews;
                                        // Each view access repeats the chain of null checks, and a
                                        // missing link simply skips that step.
                                        if (!(callPopupHolder2 == null || (callPopupViewHolder2 = callPopupHolder2.callPopupViewHolder) == null || (closeButton = callPopupViewHolder2.closeButton) == null)) {
                                            closeButton.setClickable(true);
                                        }

                                        CallPopupHolder callPopupHolder3 = popupViews;
                                        if (callPopupHolder3 != null) {
                                            View rootView = callPopupHolder3.getRootView();
                                            if (rootView != null) {
                                                // Every touch on the root goes to handleTouch, whose
                                                // return value decides whether the event is
                                                // consumed.
                                                rootView.setOnTouchListener((view, event) -> handleTouch(event));
                                            }
                                        }

                                        CallPopupHolder callPopupHolder4 = popupViews;
                                        if (!(callPopupHolder4 == null || (callPopupViewHolder2 = callPopupHolder4.callPopupViewHolder) == null || (closeButton = callPopupViewHolder2.closeButton) == null)) {
                                            // Close handling is delegated to
                                            // CallPopupClickListener; the 0 is passed through as
                                            // is.
                                            closeButton.setOnClickListener(new CallPopupClickListener(0));
                                        }

                                        // Intrinsics.areEqual treats a null popupType as matching
                                        // neither type, so no timer starts; every other type also
                                        // skips the timer.
                                        if (Intrinsics.areEqual(popupType, PopupType.TIMED) || Intrinsics.areEqual(popupType, PopupType.COUNTDOWN)) {
                                            CallPopupHolder callPopupHolder5 = popupViews;
                                            if (callPopupHolder5 != null) {
                                                CallPopupViews views = callPopupHolder5.callPopupViewHolder;
                                                if ((views != null ? views.mTVDuration : null) != null) {
                                                    // java.util.Timer runs CallTimerTask on its own
                                                    // background thread with no initial delay. The
                                                    // counter is zeroed first so the first tick sees 0.
                                                    timer = new Timer();
                                                    timeString = 0;
                                                    // ticks once a second to update the call duration
                                                    timer.schedule(new CallTimerTask(), 0L, 1000L);
                                                }
                                            }
                                        }

                                        AppCompatImageView imageView;
                                        CallPopupHolder callPopupHolder6 = popupViews;
                                        if (!(callPopupHolder6 == null || (callPopupViewHolder2 = callPopupHolder6.callPopupViewHolder) == null || (imageView = callPopupViewHolder2.appLogo) == null)) {
                                            // The icon configured in AdScreenConfig is used when
                                            // present; a null result falls back to
                                            // R.drawable.ic_app_icon.
                                            Integer mIProfileImageResId = AdScreenConfig.companion.with().getAppIcon();
                                            imageView.setImageResource(mIProfileImageResId != null ? mIProfileImageResId.intValue() : R.drawable.ic_app_icon);
                                        }

                                        TextView appCompatTextView2;
                                        CallPopupHolder callPopupHolder7 = popupViews;
                                        if (!(callPopupHolder7 == null || (callPopupViewHolder2 = callPopupHolder7.callPopupViewHolder) == null || (appCompatTextView2 = callPopupViewHolder2.mTxtAppName) == null)) {
                                            // A null configured name falls back to the
                                            // app_name_message string resource.
                                            String appName = AdScreenConfig.companion.with().getAppName();
                                            if (appName == null) {
                                                appName = context.getResources().getString(R.string.app_name_message);
                                                Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                                            }
                                            appCompatTextView2.setText(appName);
                                        }

                                        TextView myTextView;
                                        // With the default value the number view shows "Private
                                        // Number"; an empty value leads to the same literal
                                        // through the else branch.
                                        if (privateNumber.length() > 0) {
                                            CallPopupHolder callPopupHolder8 = popupViews;
                                            if (!(callPopupHolder8 == null || (callPopupViewHolder2 = callPopupHolder8.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                myTextView.setText(privateNumber);
                                            }
                                        } else {
                                            CallPopupHolder callPopupHolder8 = popupViews;
                                            if (!(callPopupHolder8 == null || (callPopupViewHolder2 = callPopupHolder8.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                myTextView.setText("Private Number");
                                            }
                                        }

                                        CardView cardView2;
                                        CallPopupHolder holder;
                                        // A stored 1 selects the light scheme and 2 the dark
                                        // scheme; any other value, for example 0, follows the
                                        // system night mode. In every branch the number text uses
                                        // incoming_call_popup_light.
                                        int themeStyle = callerPreference.getInt(0, "callerThemeMode");
                                        if (themeStyle != 1) { // 1: light theme
                                            if (themeStyle == 2) { // 2: dark theme
                                                holder = popupViews;
                                                if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                    // Dark scheme: card incoming_call_popup_dark,
                                                    // duration and app name caller_black_color_dark.
                                                    myTextView.setTextColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                                }
                                                holder = popupViews;
                                                if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (cardView2 = callPopupViewHolder2.card) == null)) {
                                                    cardView2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.incoming_call_popup_dark));
                                                }
                                                holder = popupViews;
                                                if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTVDuration) == null)) {
                                                    myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                                                }
                                                holder = popupViews;
                                                if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTxtAppName) == null)) {
                                                    myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                                                }
                                            } else {
                                                // follow the system night mode
                                                Configuration configuration = context.getResources().getConfiguration();
                                                // Starts as light, so only UI_MODE_NIGHT_YES
                                                // switches the card to dark colors.
                                                int nightMode = 1;

                                                // An undefined night mode is treated as light.
                                                switch (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                                                    case Configuration.UI_MODE_NIGHT_NO:
                                                        nightMode = 1;
                                                        break;
                                                    case Configuration.UI_MODE_NIGHT_YES:
                                                        nightMode = 2;
                                                        break;
                                                    default:
                                                        nightMode = 1;
                                                        break;
                                                }

                                                if (nightMode != 1) {
                                                    if (nightMode != 2) {
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                            myTextView.setTextColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                                        }
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (cardView2 = callPopupViewHolder2.card) == null)) {
                                                            cardView2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                                        }
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTVDuration) == null)) {
                                                            myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                                                        }
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTxtAppName) == null)) {
                                                            myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                                                        }
                                                    } else {
                                                        // System night mode on: the same colors as a stored
                                                        // mode of 2.
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                            myTextView.setTextColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                                        }
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (cardView2 = callPopupViewHolder2.card) == null)) {
                                                            cardView2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.incoming_call_popup_dark));
                                                        }
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTVDuration) == null)) {
                                                            myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                                                        }
                                                        holder = popupViews;
                                                        if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTxtAppName) == null)) {
                                                            myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_dark));
                                                        }
                                                    }
                                                } else {
                                                    // System night mode off or undefined: the same
                                                    // colors as a stored mode of 1.
                                                    holder = popupViews;
                                                    if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                        myTextView.setTextColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                                    }
                                                    holder = popupViews;
                                                    if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (cardView2 = callPopupViewHolder2.card) == null)) {
                                                        cardView2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                                    }
                                                    holder = popupViews;
                                                    if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTVDuration) == null)) {
                                                        myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                                                    }
                                                    holder = popupViews;
                                                    if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTxtAppName) == null)) {
                                                        myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                                                    }
                                                }
                                            }
                                        } else {
                                            // Light scheme: card incoming_call_popup_light,
                                            // duration and app name caller_black_color_light.
                                            holder = popupViews;
                                            if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTvNumber) == null)) {
                                                myTextView.setTextColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                            }
                                            holder = popupViews;
                                            if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (cardView2 = callPopupViewHolder2.card) == null)) {
                                                cardView2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.incoming_call_popup_light));
                                            }
                                            holder = popupViews;
                                            if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTVDuration) == null)) {
                                                myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                                            }
                                            holder = popupViews;
                                            if (!(holder == null || (callPopupViewHolder2 = holder.callPopupViewHolder) == null || (myTextView = callPopupViewHolder2.mTxtAppName) == null)) {
                                                myTextView.setTextColor(ContextCompat.getColor(context, R.color.caller_black_color_light));
                                            }
                                        }


                                        // Reached only after every lookup and styling step has
                                        // completed, so a missing view or a failed addView means
                                        // no end event is logged.
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("callerMain", "callPopupEnd");
                                        AppUtils.logFirebaseEvent(bundle2, "callPopupEnd");
                                        // Returns here so a successful setup never reaches the
                                        // throw below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the nested lookups returned null. getResourceName yields the full
        // package:id/name form, so a missing mTxtAppName is reported with that name in the
        // message.
        String resourceId = findChildViewById.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

}
