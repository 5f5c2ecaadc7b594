/*
 * Bridges the ad library's CommonAdModelListener to two AdListCallbackAdapter instances. Load
 * results go to one adapter and failures to the other, each receiving the model and the int
 * unchanged, with the int boxed as an Integer. Both methods read the kind, but every branch of the
 * nested switches makes the same call, so any kind value forwards the same way. Both methods
 * return Unit to complete the Kotlin interface call.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdModelListenerAdapter implements CommonAdModelListener {
    public final int kind;
    public final Function2 failCallback;
    public final Function2 loadCallback;

    /**
     * The order is load adapter first, then fail adapter, then kind; swapping the first two would
     * send successes to the failure callback without any compile error.
     */
    public AdModelListenerAdapter(AdListCallbackAdapter adListCallbackAdapter, AdListCallbackAdapter adListCallbackAdapter2, int i) {
        this.kind = i;
        this.loadCallback = adListCallbackAdapter;
        this.failCallback = adListCallbackAdapter2;
    }

    @Override
    public final Unit onFailedData(AdDataModel adDataModel, int i) {
        // The model may arrive as null; the receiving AdListCallbackAdapter drops a null model
        // rather than forwarding it.
        Function2 function2 = this.failCallback;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                switch (i2) {
                    case 0:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                    default:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                }
                break;
            default:
                switch (i2) {
                    case 0:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                    default:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit onLoadData(AdDataModel adDataModel, int i) {
        // Same forwarding as onFailedData, but sent to the load callback.
        Function2 function2 = this.loadCallback;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                switch (i2) {
                    case 0:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                    default:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                }
                break;
            default:
                switch (i2) {
                    case 0:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                    default:
                        function2.invoke(adDataModel, Integer.valueOf(i));
                        break;
                }
        }
        return Unit.INSTANCE;
    }
}
