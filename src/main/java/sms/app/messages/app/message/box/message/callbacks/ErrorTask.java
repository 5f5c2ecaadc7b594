/*
 * Carries a load failure, made up of an IOException and a boolean, to one of three receivers
 * chosen by mode, so the report can run later on another thread. Four untyped slots hold the
 * context, and each branch casts them to its own types. Mode 0 forwards to a static ce.a routine.
 * Mode 1 looks up a Dispatcher through ConnectionPool and calls onLoadError. Every other mode
 * calls onLoadFailed on a ResultSink.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.util.Pair;

import com.applovin.impl.ce;
import com.applovin.impl.nc;
import com.applovin.impl.ud;

import java.io.IOException;

import sms.app.messages.app.message.box.message.me.source.RequestContext;
import sms.app.messages.app.message.box.message.me.source.RequestData;
import sms.app.messages.app.message.box.message.me.source.ResponseInfo2;
import sms.app.messages.app.message.box.message.me.source.ResultSink;
import sms.app.messages.app.message.box.message.me.source.Session;
import sms.app.messages.app.message.box.message.me.dispatch.Dispatcher;
import sms.app.messages.app.message.box.message.me.dispatch.DispatcherImpl;
import sms.app.messages.app.message.box.message.me.connection.Connection;
import sms.app.messages.app.message.box.message.me.connection.ConnectionPool;

public final class ErrorTask implements Runnable {
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    public final boolean flag;
    public final IOException error;
    public final int mode;

    /**
     * The caller must pair the mode with matching slot contents. A wrong pairing is not caught
     * here; it fails with ClassCastException only when run executes.
     */
    public ErrorTask(Object first, Object second, Object third, Object fourth, IOException error, boolean flag, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ce.a.HISPj7KHQ7((ce.a) first, (ce) second, (nc) third, (ud) fourth, this.error, this.flag);
                return;
            case 1:
                Connection connection = (Connection) first;
                Pair snapshot = (Pair) second;
                Session response = (Session) third;
                RequestContext context = (RequestContext) fourth;
                IOException snapshot2 = this.error;
                boolean anchor = this.flag;
                // The dispatcher is resolved from connection.id when the task runs, not when it is
                // built.
                Dispatcher mainDispatch = ConnectionPool.dispatcherFor(connection.id);
                // The Pair packs the index as first and the ResponseInfo2 as second. Unboxing a
                // null first throws NullPointerException.
                int index = (Integer) snapshot.first;
                ResponseInfo2 location = (ResponseInfo2) snapshot.second;
                // The cast assumes ConnectionPool returns a DispatcherImpl for this id, because
                // onLoadError is called on that concrete type.
                DispatcherImpl t = (DispatcherImpl) mainDispatch;
                t.onLoadError(index, location, response, context, snapshot2,
                        anchor);
                return;
            default:
                RequestData params = (RequestData) first;
                ResultSink request = (ResultSink) second;
                Session request2 = (Session) third;
                RequestContext part = (RequestContext) fourth;
                IOException corruption = this.error;
                boolean updates = this.flag;
                // Index and info come from the RequestData, while the session, context, error and
                // flag come from the other slots and fields.
                request.onLoadFailed(params.index, params.info, request2, part,
                        corruption, updates);
                return;
        }
    }
}
