/*
 * Wraps one of two adapter ad callbacks as a no-argument function, passing each the stored ads
 * binding and adapter.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding;

public final class ContactActionRunner implements Function0 {

    public final int action;

    public final NativeAdsBinding binding;

    public final ConversationInfoAdapter host;

    public ContactActionRunner(NativeAdsBinding nativeAdsBinding, ConversationInfoAdapter conversationInfoAdapter, int action) {
        this.action = action;
        this.binding = nativeAdsBinding;
        this.host = conversationInfoAdapter;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so 0 runs onListAdsShown and any other value, such as 1 or 5, runs
        // onBannerAdsShown; the handler's result is returned unchanged.
        switch (this.action) {
            case 0:
                return ConversationInfoAdapter.onListAdsShown(this.binding, this.host);
            default:
                return ConversationInfoAdapter.onBannerAdsShown(this.binding, this.host);
        }
    }
}
