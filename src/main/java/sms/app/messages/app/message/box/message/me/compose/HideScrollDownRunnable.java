/*
 * Runnable that sets the binding's iconStart view to GONE when run. The constructor's mode picks a
 * switch branch, but mode 0 and every other value run the same steps, so the result never depends
 * on mode. The binding is captured at construction, and run throws from the parameter check if it
 * is null.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;

public final class HideScrollDownRunnable implements Runnable {
    public final int mode;
    public final ConversationSettingsBinding binding;

    public HideScrollDownRunnable(ConversationSettingsBinding binding, int n) {
        this.mode = n;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ConversationSettingsBinding binding_of_toggleScrollDownButton = this.binding;
                // Fails here, before the view is reached, if the captured binding is null.
                Intrinsics.checkNotNullParameter(binding_of_toggleScrollDownButton, "$this_apply");
                View view = binding_of_toggleScrollDownButton.iconStart;
                // Throws if iconStart is null, rather than failing later inside setVisibility.
                Intrinsics.checkNotNullExpressionValue(view, "ivScrollDown");
                view.setVisibility(View.GONE);
                break;
            }
            default: {
                ConversationSettingsBinding binding_of_toggleScrollDownButton2 = this.binding;
                Intrinsics.checkNotNullParameter(binding_of_toggleScrollDownButton2, "$this_apply");
                View view2 = binding_of_toggleScrollDownButton2.iconStart;
                Intrinsics.checkNotNullExpressionValue(view2, "ivScrollDown");
                view2.setVisibility(View.GONE);
                break;
            }
        }
    }
}
