/*
 * Delivers the outcome of one page load to the UI thread: it keeps the activity, page index, list,
 * scroll, container and progress views given at construction, and on success or error builds a
 * runnable from them and hands it to Activity.runOnUiThread, where view changes must happen.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils.ResponseHandler;

public final class UiLoadCallback extends ResponseHandler {
    public final Activity activity;
    public final int pageIndex;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    public final ProgressBar secondaryProgressBar;

    public UiLoadCallback(Activity activity, int pageIndex, ProgressBar progressBar, RecyclerView recyclerView,
                          NestedScrollView scrollView, LinearLayout container, ProgressBar secondaryProgressBar1) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.container = container;
        this.secondaryProgressBar = secondaryProgressBar1;
    }

    /**
     * Calls the base handler first, then passes the response text and pageIndex to a
     * ResultRunnable.
     */
    @Override
    public final void onSuccess(String data) {
        super.onSuccess(data);
        activity.runOnUiThread(new ResultRunnable(data, pageIndex, progressBar, activity, recyclerView, scrollView, container));
    }

    /**
     * The error code, message and throwable reach only the base handler; the runnable gets
     * secondaryProgressBar and a fixed 0 instead.
     */
    @Override
    public final void onError(int i, String str, Throwable th) {
        super.onError(i, str, th);
        activity.runOnUiThread(new ErrorRunnable(secondaryProgressBar, progressBar, activity, recyclerView, scrollView, container, 0));
    }
}
