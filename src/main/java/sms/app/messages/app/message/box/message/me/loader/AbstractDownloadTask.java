/*
 * Tracks one download task's lifecycle and issues ranged HTTP requests for it. A shared atomic
 * state moves once from pending (0) to either cancelled (1) or completed (2), and throwIfCancelled
 * lets worker code stop between steps. openRangeRequest copies the caller's headers, drops
 * connection-specific ones, adds a Range header built from start and end, and passes the request
 * to RequestExecutor. publishProgress turns loaded/total into a whole percent and posts a deferred
 * call only when that percent rises and the network setting allows it.
 */
package sms.app.messages.app.message.box.message.me.loader;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import sms.app.messages.app.message.box.message.me.tasks.DeferredCall;
import sms.app.messages.app.message.box.message.me.tasks.ParentTask;
import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;
import sms.app.messages.app.message.box.message.me.common2.Preconditions2;
import sms.app.messages.app.message.box.message.me.config.AppConfig;
import sms.app.messages.app.message.box.message.me.request.RequestConfigHolder;
import sms.app.messages.app.message.box.message.me.request.RequestExecutor;
import sms.app.messages.app.message.box.message.me.request.RequestParams;
import sms.app.messages.app.message.box.message.me.request.RequestResponse;
import sms.app.messages.app.message.box.message.me.util.NotificationManagerHelper;
import sms.app.messages.app.message.box.message.me.errors.CancelledException;

public abstract class AbstractDownloadTask
        implements Runnable
{
    /**
     * Counts every task constructed in the process; it is only ever incremented.
     */
    private static final AtomicLong instanceCount = new AtomicLong();

    // Core fields
    public volatile Preconditions2 config;
    public volatile ParentTask parent;
    public volatile DownloadListener listener;
    public volatile List headers;
    public volatile String tag;
    public volatile String contentType;

    // State
    private final AtomicInteger state;    // PENDING=0, CANCELLED=1, COMPLETED=2
    public final AtomicInteger attemptCount = new AtomicInteger();
    public final AtomicLong downloadedBytes = new AtomicLong();

    /**
     * Last percent posted by publishProgress, guarded by this object's monitor; it starts at -1 so
     * the first percent, even 0, gets posted.
     */
    private int lastProgress;

    public AbstractDownloadTask(Preconditions2 cfg, AppConfig legacyCfg)
    {
        instanceCount.incrementAndGet();
        this.state = new AtomicInteger(0);
        this.lastProgress = -1;
        this.config = cfg;
    }

    public final boolean isComplete()
    {
        return state.get() == 2;
    }

    /**
     * A task without a parent reports level 0, so isRootTask is false for it.
     */
    public final int getParentLevel()
    {
        if (parent != null)
            return ((SourceInfo) parent.source).type;
        return 0;
    }

    /**
     * Returns whatever RequestExecutor.execute returns, which is null when building or sending the
     * request throws.
     */
    public final RequestResponse openRangeRequest(RequestInfo requestInfo, int start, int end, String method)
    {
        RequestConfigHolder.getInstance();

        RequestExecutor executor = new RequestExecutor();

        RequestParams request = new RequestParams();
        HashMap headerMap = new HashMap();
        request.url = requestInfo.url;

        "HEAD".equalsIgnoreCase(method);

        @SuppressWarnings("unchecked")
        List<HeaderPair> headerList = headers;
        // Caller headers that would clash with the range or connection setup are skipped; the rest
        // are copied, and a later duplicate name overwrites an earlier one.
        if (headerList != null && !headerList.isEmpty())
        {
            for (HeaderPair header : headerList)
            {
                if ("Range".equalsIgnoreCase(header.name)
                        || "Connection".equalsIgnoreCase(header.name)
                        || "Proxy-Connection".equalsIgnoreCase(header.name)
                        || "Host".equalsIgnoreCase(header.name))
                {
                    continue; // skip
                }
                headerMap.put(header.name, header.value);
            }
        }

        Charset charset = NotificationManagerHelper.CHARSET;

        // Build Range header
        String rangeHeader = null;
        // Example: start 0, end 499 gives bytes=0-499; start 500 with end 0 gives an open range
        // built by concatIntString; start -1, end 200 asks for the last 200 bytes; start 0 with
        // end 0 adds no Range header, so the whole resource is requested.
        if (start >= 0 && end > 0)
            rangeHeader = "bytes=" + start + "-" + end;
        else if (start > 0)
            rangeHeader = "bytes=" + ToastHelper.concatIntString(start, "-");
        else if (start < 0 && end > 0)
            rangeHeader = "bytes=-" + end;
        if (rangeHeader != null)
            headerMap.put("Range", rangeHeader);

        boolean debug = DownloadConfig.isDebug;

        // Resolve the request handlers for root and child tasks
        RootTaskHandler rootHandler = RootTaskHandler.getInstance();
        ChildTaskHandler childHandler = ChildTaskHandler.getInstance();

        request.headers = headerMap;
        return executor.execute(request);
    }

    /**
     * Throws only once cancel() has won; a completed task never throws here.
     */
    public final void throwIfCancelled()
        throws CancelledException
    {
        if (isCancelled())
            throw new CancelledException();
    }

    public final boolean isCancelled()
    {
        return state.get() == 1;
    }

    /**
     * Both transitions use compareAndSet from pending, so whichever of complete() or cancel() runs
     * first wins and the state never changes again.
     */
    public final void complete()
    {
        state.compareAndSet(0, 2);
    }

    public void cancel()
    {
        state.compareAndSet(0, 1);
    }

    public final boolean isRootTask()
    {
        return getParentLevel() == 1;
    }

    public final void publishProgress(int total, int loaded)
    {
        // Returning early on a non-positive total also avoids dividing by zero below.
        if (total <= 0 || loaded < 0)
            return;

        int netType = DownloadConfig.networkType;
        int parentLevel = getParentLevel();
        // Network type 1 posts for any task, type 2 posts only for root tasks (parent level 1),
        // and any other type posts nothing.
        if (netType != 1)
        {
            if (netType != 2 || parentLevel != 1)
                return;
        }

        // Example: 512 loaded of 2048 gives 0.25, so 25; loaded beyond total is clamped to 100.
        float progress = (float) loaded / total;
        int percent = (int) (progress * 100f);
        if (percent > 100)
            percent = 100;

        // Checking and updating under the lock keeps two threads from posting the same percent; a
        // percent that stays the same or falls is dropped.
        synchronized (this)
        {
            if (percent <= lastProgress)
                return;
            lastProgress = percent;
        }
        // The deferred call carries this task and the code 19, and is posted outside the lock.
        NotificationManagerHelper.post(new DeferredCall(this, 19));
    }

}
