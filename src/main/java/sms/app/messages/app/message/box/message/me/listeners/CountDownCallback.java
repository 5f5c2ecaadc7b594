/*
 * Reacts to a special-offer row's countdown. PurchaseAdapter creates one for each bound row,
 * passing that row's binding and itself, and registers it on the row's countdown view. When the
 * countdown ends, the row's footer switches to the yearly-subscription string, read through the
 * adapter's context, and the countdown view is removed. Ticks are only logged.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.util.Log;
import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.countdown.CountDownListener;
import sms.app.messages.app.message.box.message.me.ui.CountdownBinding;

public final class CountDownCallback implements CountDownListener {
    public final PurchaseAdapter adapter;
    public final CountdownBinding binding;

    public CountDownCallback(CountdownBinding countdownBinding, PurchaseAdapter purchaseAdapter) {
        this.binding = countdownBinding;
        this.adapter = purchaseAdapter;
    }

    @Override
    public final void onFinish() {
        CountdownBinding countdownBinding = this.binding;
        countdownBinding.footerText.setText(this.adapter.getContext().getString(R.string.subscribe_yearly));
        View countdownText = countdownBinding.countdownText;
        Intrinsics.checkNotNullExpressionValue(countdownText, "tvCountDownTextview");
        // 8 is View.GONE, so the countdown view also stops taking up layout space.
        countdownText.setVisibility(8);
        Log.i("PurchaseAdapter", "CountDownTextview: =>> onFinish");
    }

    @Override
    public final void onTick(long j) {
        Log.i("PurchaseAdapter", "CountDownTextview: =>> onTick -> " + j);
    }
}
