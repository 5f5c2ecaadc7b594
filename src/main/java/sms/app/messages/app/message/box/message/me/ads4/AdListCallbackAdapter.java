/*
 * Adapts a two-argument callback so that it receives AdInListDataModel wrappers instead of raw
 * AdDataModel values. The kind only chooses which name the null check reports for the wrapped
 * callback. All four branches do the same work: cast the first argument, unbox the second as an
 * int, wrap a non-null model and forward both. A null model is dropped without a call, and Unit is
 * still returned.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import kotlin.jvm.internal.Intrinsics;


public final class AdListCallbackAdapter implements Function2 {
    /**
     * Values 0, 1 and 2 have their own branches; any other value takes the default branch, which
     * reports the inline banner load callback name.
     */
    public final int kind;
    public final Function2 callback;

    public AdListCallbackAdapter(int i, Function2 function2) {
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.callback;
        switch (i) {
            case 0:
                AdDataModel adDataModel = (AdDataModel) obj;
                // Accepts any Number, so a boxed Integer 3 is forwarded as Integer 3; a null
                // second argument throws while unboxing.
                int intValue = ((Number) obj2).intValue();
                // Throws if the wrapped callback is null, naming it in the message, even when the
                // model is null.
                Intrinsics.checkNotNullParameter(function2, "$nativeAdFailedCallBack");
                // A null model means nothing is forwarded, so the wrapped callback never receives
                // a null wrapper.
                if (adDataModel != null) {
                    function2.invoke(new AdInListDataModel(adDataModel), Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            case 1:
                AdDataModel adDataModel2 = (AdDataModel) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(function2, "$nativeAdLoadCallBack");
                if (adDataModel2 != null) {
                    function2.invoke(new AdInListDataModel(adDataModel2), Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
            case 2:
                AdDataModel adDataModel3 = (AdDataModel) obj;
                int intValue3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(function2, "$bannerInlAdFailedCallBack");
                if (adDataModel3 != null) {
                    function2.invoke(new AdInListDataModel(adDataModel3), Integer.valueOf(intValue3));
                }
                return Unit.INSTANCE;
            default:
                AdDataModel adDataModel4 = (AdDataModel) obj;
                int intValue4 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(function2, "$bannerInlAdLoadCallBack");
                if (adDataModel4 != null) {
                    function2.invoke(new AdInListDataModel(adDataModel4), Integer.valueOf(intValue4));
                }
                return Unit.INSTANCE;
        }
    }
}
