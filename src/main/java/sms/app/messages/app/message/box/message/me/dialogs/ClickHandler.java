/*
 * Shows a single-choice dialog. show() builds a vertical RecyclerView over the supplied
 * ChoiceAdapter, puts it in an AlertDialog with OK and Cancel buttons and an optional custom
 * title, then displays it. The dialog is kept in a field that styleButtons and dismiss read, so
 * show must run before either of them. setFromDelaySending only matters if called before show,
 * because show copies the flag into the adapter. onPositiveClick hands the adapter's current
 * selection to the caller's callback.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.OptionDialogButtonListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class ClickHandler {
        private final Context context;
        private final ChoiceAdapter adapter;
        private final Function1<Integer, Unit> positiveButton;
        private final AppPreference appPreference;
        /**
         * Null until show() creates it. styleButtons and dismiss dereference it, so calling them
         * first throws NullPointerException.
         */
        private AlertDialog dialog;
        /**
         * Stays false unless setFromDelaySending is called, and nothing here resets it, so it
         * carries over to later show calls.
         */
        private boolean fromDelaySending;
        private String title;

        public ClickHandler(Context context,
                            ChoiceAdapter adapter,
                            AppPreference appPreference,
                            Function1<Integer, Unit> onPositiveButtonClick) {
            // Only the context is null-checked; adapter, preference and callback are stored as
            // given.
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.adapter = adapter;
            this.appPreference = appPreference;
            this.positiveButton = onPositiveButtonClick;
        }

        /**
         * Applies the theme colour and the app font to the dialog's buttons.
         */
        public static void styleButtons(ClickHandler handler) {
            Intrinsics.checkNotNullParameter(handler, "this$0");
            // -1, -2 and -3 are AlertDialog's positive, negative and neutral button ids, and all
            // three get the same colour and font.
            TextView positive = handler.dialog.getButton(-1);
            positive.setTextColor(ContextCompat.getColor(handler.context, R.color.color_app_theme));
            Typeface positiveFont = AppUtils.getTypeface(handler.context, handler.appPreference);
            Typeface positiveCurrent = positive.getTypeface();
            // Keeps the button's current style, such as bold, and falls back to 0 (normal) when it
            // has no typeface yet.
            positive.setTypeface(positiveFont, positiveCurrent != null ? positiveCurrent.getStyle() : 0);

            TextView negative = handler.dialog.getButton(-2);
            negative.setTextColor(ContextCompat.getColor(handler.context, R.color.color_app_theme));
            Typeface negativeFont = AppUtils.getTypeface(handler.context, handler.appPreference);
            Typeface negativeCurrent = negative.getTypeface();
            negative.setTypeface(negativeFont, negativeCurrent != null ? negativeCurrent.getStyle() : 0);

            TextView neutral = handler.dialog.getButton(-3);
            neutral.setTextColor(ContextCompat.getColor(handler.context, R.color.color_app_theme));
            Typeface neutralFont = AppUtils.getTypeface(handler.context, handler.appPreference);
            Typeface neutralCurrent = neutral.getTypeface();
            neutral.setTypeface(neutralFont, neutralCurrent != null ? neutralCurrent.getStyle() : 0);
        }

        /** Tints the dialog's buttons once it is shown (the buttons exist only then). */
        public static void onDialogShow(ClickHandler handler) {
            styleButtons(handler);
        }

        public static void onPositiveClick(ClickHandler handler) {
            Intrinsics.checkNotNullParameter(handler, "this$0");
            // The selection is read when the button is clicked, not when the dialog was shown.
            handler.positiveButton.invoke(handler.adapter.getSelectedPosition());
        }

        public final void setFromDelaySending() {
            this.fromDelaySending = true;
        }
    public final ChoiceAdapter getAdapter() {
        return this.adapter;
    }

        /**
         * title must be non-null. An empty title keeps the builder's default title, and any other
         * text becomes a custom title view. selectedIndex and enabled go straight to the adapter.
         */
        public final void show(Activity activity, String title, int selectedIndex, boolean enabled) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            RecyclerView recycler = new RecyclerView(activity, null);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
            // top-to-bottom order.
            recycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            // The adapter is set up before it is attached, so the list is bound with these values
            // from the start.
            adapter.setFromDelaySending(fromDelaySending);
            adapter.setSelectedPosition(selectedIndex);
            adapter.setEnabled(enabled);
            recycler.setAdapter(adapter);
            // dpToPx returns a nullable Integer, and a null keeps the recycler's existing padding
            // on that side: 8 dp on top, 2 dp at the bottom.
            Integer paddingTop = NotificationEventManager.dpToPx(8, context);
            Integer paddingBottom = NotificationEventManager.dpToPx(2, context);
            recycler.setPadding(
                    recycler.getPaddingLeft(),
                    paddingTop != null ? paddingTop : recycler.getPaddingTop(),
                    recycler.getPaddingRight(),
                    paddingBottom != null ? paddingBottom : recycler.getPaddingBottom()
            );

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme)
                    .setView(recycler);
            // The OK and Cancel labels come from the stored context's resources, not from the
            // activity passed in.
            builder.setPositiveButton(
                    context.getResources().getString(R.string.ok),
                    new OptionDialogButtonListener(this, 2));
            builder.setNegativeButton(
                    context.getResources().getString(R.string.button_cancel),
                    new DialogCancelListener(0));
            // create() builds the dialog without showing it, so the title and the show listener
            // can still be attached.
            dialog = builder.create();
            if (title.length() > 0) {
                MessagesTextView titleTextView = new MessagesTextView(context, null);
                // Maps the stored textSize setting to sp: 0 gives 14, 1 gives 16, 2 gives 18, 3
                // gives 20, and any other value gives 16. For example, a stored 2 yields an 18 sp
                // title.
                switch (appPreference.getInt(1,"textSize")){
                    case 0:
                        titleTextView.setTextSize(14f);
                        break;
                    case 1:
                        titleTextView.setTextSize(16f);
                        break;
                    case 2:
                        titleTextView.setTextSize(18f);
                        break;
                    case 3:
                        titleTextView.setTextSize(20f);
                        break;
                    default:
                        titleTextView.setTextSize(16f);
                        break;
                }

                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black_color));
                // Padding is in raw pixels (60 left, 30 top), so it does not scale with screen
                // density.
                titleTextView.setPadding(60, 30, 0, 0);

                // Swaps in the app's chosen font while keeping the text view's current style.
                titleTextView.setTypeface(new AppSettings(context).getFont(),titleTextView.getTypeface().getStyle());

                titleTextView.setText(title);
                dialog.setCustomTitle(titleTextView);
            }
            // The listener is set before show(), so it fires on this first display.
            dialog.setOnShowListener(new ThemeOnShowListener(this, 0));
            dialog.show();
        }

        public final void dismiss() {
            // Uses cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
            dialog.cancel();
        }

}
