package sms.app.messages.app.message.box.message.me.args;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the news hub that did not load, on the UI thread: both loaders stop, and the no-data
 * view takes the list's place while the list has no news yet (news already shown stay).
 */
public final class ErrorRunnable implements Runnable {
    public final ProgressBar secondaryProgressBar;
    public final ProgressBar progressBar;
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    /** The lambda group's case; UiLoadCallback passes 0, the only one. */
    public final int kind;

    public ErrorRunnable(ProgressBar secondaryProgressBar, ProgressBar progressBar, Activity activity, RecyclerView recyclerView,
                         NestedScrollView scrollView, LinearLayout container, int kind) {
        this.secondaryProgressBar = secondaryProgressBar;
        this.progressBar = progressBar;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both loaders stop in every case, since this load has ended.
        secondaryProgressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // A null adapter counts as empty. If the first page fails, the no-data view replaces the
        // list; if a later page fails, the news already loaded stays visible.
        if (CoroutineUtils.newsAdapter == null || CoroutineUtils.newsAdapter.getNewsCount() == 0) {
            container.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
    }
}
