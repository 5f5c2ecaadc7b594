/*
 * Shows a small modal window with a progress bar and a message, built from the dialog_showing_ads
 * layout. One constructor flag controls both back-press cancelling and outside-touch cancelling.
 * Dismiss and cancel events go to listener objects that receive this dialog, and two static
 * helpers run the stored dismiss and cancel callbacks for a given instance. All setup happens in
 * onCreate, which throws if the layout lacks either required view.
 */
package sms.app.messages.app.message.box.message.me.commondialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.view.Gravity;
import android.view.ViewGroup;

import com.facebook.internal.CancelDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ActionRunner2;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.picker.PickerDismissListener;
import sms.app.messages.app.message.box.message.me.viewbinding.TextLinearBinding;

public final class ConversationSorter extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Used for both setCancelable and setCanceledOnTouchOutside, so the two exits are always
     * allowed or blocked together.
     */
    private final boolean dialogCancellableOrNot;
    private TextLinearBinding binding;
    private final String message;
    private final Function0<Unit> onCancelCallback;
    private final Function0<Unit> onDismissCallback;

    public ConversationSorter(Context context, String message, boolean dialogCancellableOrNot, ActionRunner2 onDismissCallback, CallbackRunner onCancelCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.message = message;
        this.dialogCancellableOrNot = dialogCancellableOrNot;
        // The callbacks are stored without a null check, and the invoke helpers call them
        // directly.
        this.onDismissCallback = onDismissCallback;
        this.onCancelCallback = onCancelCallback;
    }

    /**
     * Runs the cancel callback of the given instance. It takes the dialog as a parameter, so code
     * holding only a dialog reference can trigger it.
     */
    public static void invokeCancelCallback(ConversationSorter conversationSorter) {
        Intrinsics.checkNotNullParameter(conversationSorter, "this$0");
        conversationSorter.onCancelCallback.invoke();
    }

    public static void invokeDismissCallback(ConversationSorter conversationSorter) {
        Intrinsics.checkNotNullParameter(conversationSorter, "this$0");
        conversationSorter.onDismissCallback.invoke();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no window, nothing below runs: no flags, no content view and no listeners are set.
        if (getWindow() != null) {
            Window window = getWindow();
            Intrinsics.checkNotNull(window);
            // The transparent background lets the layout draw its own shape. The window is
            // centered and sized to wrap its content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            Window window2 = getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setGravity(Gravity.CENTER);
            Window window3 = getWindow();
            Intrinsics.checkNotNull(window3);
            window3.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setCanceledOnTouchOutside(this.dialogCancellableOrNot);
            setCancelable(this.dialogCancellableOrNot);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_showing_ads, null, false);
            // resId tracks which lookup is in progress, so the exception names the missing view.
            // If the progress bar is found but the text view is not, resId is text_view.
            int resId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
            if (progressBar != null) {
                resId = R.id.text_view;
                MessagesTextView textView = (MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.text_view);
                if (textView != null) {
                    this.binding = new TextLinearBinding((LinearLayout) inflate, textView);
                    // The root of the binding is the inflated LinearLayout itself.
                    setContentView(this.binding.getRootView());
                    TextLinearBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textView.setText(this.message);
                    // The listeners are attached only after the content succeeds, so a failed
                    // inflate leaves none registered.
                    setOnDismissListener(new PickerDismissListener(this,1));
                    setOnCancelListener(new CancelDispatcher(this,1));
                    return;
                }
            }

            // Reached only when one of the two required child views is absent from the inflated
            // layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resId)));
        }
    }
}
