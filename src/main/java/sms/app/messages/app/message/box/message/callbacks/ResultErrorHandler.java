/*
 * One set of untyped fields serves two interfaces. As an hc.a, it reads request, response and
 * callback as s0.a, nc and ud, and passes all five fields plus the result cast to s0 to
 * r0.OooOOO0. As a ListenerEvent, it reads callback as a RequestContext and hands it to the
 * listener.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.nc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.ud;

import java.io.IOException;

public final class ResultErrorHandler implements hc.a, sms.app.messages.app.message.box.message.me.listeners.ListenerEvent {

    public final Object request;
    public final Object response;
    public final Object callback;
    public final IOException ioError;
    public final boolean cancelled;

    public ResultErrorHandler(Object request, Object response, Object callback,
                              IOException ioError, boolean cancelled) {
        this.request = request;
        this.response = response;
        this.callback = callback;
        this.ioError = ioError;
        this.cancelled = cancelled;
    }

    @Override
    public void a(Object result) {
        // ioError and cancelled pass through unchanged, so a null ioError is forwarded as null.
        r0.OooOOO0(
                (s0.a) request,
                (nc) response,
                (ud) callback,
                ioError,
                cancelled,
                (s0) result);
    }

    @Override
    public void invoke(Object target) {
        // The listener is cast to AdTarget and then to AdTrackable, so it must implement both or a
        // ClassCastException follows. Request, response and ioError are not used on this path.
        sms.app.messages.app.message.box.message.me.requests.RequestContext rc =
                (sms.app.messages.app.message.box.message.me.requests.RequestContext) callback;
        ((sms.app.messages.app.message.box.message.me.ads.AdTrackable)
                (sms.app.messages.app.message.box.message.me.ads.AdTarget) target)
                .handleRequest(rc);
    }
}
