/*
 * Adapts three static AppLovinNativeAdImpl helpers to ResultFunction: the constructor fixes a
 * target and a kind, and apply casts target and input to the chosen helper's parameter types and
 * returns its result.
 */
package sms.app.messages.app.message.box.message.me.mapping;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

import org.json.JSONArray;

import sms.app.messages.app.message.box.message.me.functions.ResultFunction;

public final class NativeAdMapper implements ResultFunction {
    public final Object target;
    public final int kind;

    public NativeAdMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // kind selects which AppLovin helper receives the input
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.HISPj7KHQ7((AppLovinNativeAdImpl) target, (JSONArray) input);
            case 1:
                return AppLovinNativeAdImpl.Wja3o2vx62((AppLovinNativeAdImpl) target, (tl) input);
            // Any kind other than 0 or 1 lands here and needs target to be a ResultFunction; a
            // wrongly typed target or input throws ClassCastException.
            default:
                return AppLovinNativeAdImpl.DxDJysLV5r((ResultFunction) target, (tl) input);
        }
    }
}
