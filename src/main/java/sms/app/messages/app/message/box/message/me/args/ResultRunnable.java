package sms.app.messages.app.message.box.message.me.args;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.util.CursorUtil;

/**
 * A loaded page of the news hub, on the UI thread: its news are added to the hub's list (set on
 * the list at the first page), the page is stored as "izPageNo", and the no-data view shows while
 * the list is still empty.
 */
public final class ResultRunnable implements Runnable {
    public final String data;
    public final int pageIndex;
    public final ProgressBar progressBar;
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout container;

    public ResultRunnable(String data, int pageIndex, ProgressBar progressBar, Activity activity, RecyclerView recyclerView,
                          NestedScrollView scrollView, LinearLayout container) {
        this.data = data;
        this.pageIndex = pageIndex;
        this.progressBar = progressBar;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public void run() {
        // Hidden first, so it also goes away when the page fails to parse.
        progressBar.setVisibility(View.GONE);
        NewsListAdapter adapter = CoroutineUtils.newsAdapter;
        try {
            // Null data becomes "", which throws JSONException, as does a missing "news" array.
            // Either way the error is logged and the page number is not stored.
            adapter.addNews(new JSONObject(data == null ? "" : data).getJSONArray("news"));
            CoroutineUtils.preferenceStore.setIntValue(pageIndex, "izPageNo");
        } catch (JSONException e) {
            CursorUtil.logError(activity, e.toString(), "ResultRunnable", "run");
        }
        // Identity check: the adapter is set once, and later pages only add to it.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The surrounding NestedScrollView does the scrolling, so the list's own nested
            // scrolling is off.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }
        // Checked after a failed page too, so an empty first page shows the no-data view.
        boolean empty = adapter.getNewsCount() == 0;
        container.setVisibility(empty ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
