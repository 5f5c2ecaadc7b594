/*
 * Sends one HTTP request through the client obtained from BasePlayer and wraps the result. execute
 * copies each header with a non-empty name into the request builder, turning a null value into an
 * empty string, then sets the URL and fixed builder options and runs the call. It returns a
 * RequestResponse holding the call and the original params. Any Throwable along the way yields
 * null rather than an exception, so callers must check for null.
 */
package sms.app.messages.app.message.box.message.me.request;

import android.text.TextUtils;

import com.bytedance.sdk.component.IVU.AfE.DXD;
import com.bytedance.sdk.component.IVU.AfE.QN;
import com.bytedance.sdk.component.IVU.AfE.hue;

import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.player.BasePlayer;

public final class RequestExecutor {
    private DXD client = null;

    public RequestExecutor() {
        client = BasePlayer.getHttpClient();
    }

    public final RequestResponse execute(RequestParams params) {
        hue.AfE builder = new hue.AfE();

        try {
            // Add headers
            HashMap map = params.headers;
            if (map != null) {
                for (Object obj : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        String value = (String) entry.getValue();
                        if (value == null)
                            value = "";
                        builder.IVU(key, value);
                    }
                }
            }

            hue request = builder.IVU(params.url).AfE().AfE("videoPreloadLowVersion").AfE(6).IVU();
            QN call = client.AfE(request).IVU();
            call.rTB();
            return new RequestResponse(call, params);
        } catch (Throwable e) {
            return null;
        }
    }
}
