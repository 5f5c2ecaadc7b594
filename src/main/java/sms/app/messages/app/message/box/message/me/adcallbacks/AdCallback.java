package sms.app.messages.app.message.box.message.me.adcallbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.schedule2.AdItemViewHolder;

/**
 * Result of the native ad shown in a scheduled-messages list row (kind 17): true when it loaded;
 * otherwise the row's ad frame and its divider are hidden so no empty space stays in the list.
 */
public final class AdCallback implements Function1 {
    public final AdItemViewHolder holder;
    public final int kind;

    public AdCallback(AdItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loaded) {
        // Anything other than Boolean.TRUE counts as a failed load, null included.
        if (!Boolean.TRUE.equals(loaded)) {
            this.holder.getBinding().listAds.setVisibility(View.GONE);
            this.holder.getBinding().divider.setVisibility(View.GONE);
        }
        // Function1 must return a value, so Unit stands for "nothing" when called from Java.
        return Unit.INSTANCE;
    }
}
