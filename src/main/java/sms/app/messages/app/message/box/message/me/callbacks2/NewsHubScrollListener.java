/*
 * Loads the next page of news when the hub's scroll view reaches its bottom. The listener's target
 * is the hub activity. The page state lives in static fields of CoroutineUtils (pageOffset,
 * pageNo) and in the preference store's "izPageNo" count, which together gate and feed each
 * CoroutineUtils.loadNews call. A load needs a connected network; without one, or past the page
 * limit, the progress bar is hidden.
 */
package sms.app.messages.app.message.box.message.me.callbacks2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.miretix.NewsHubActivity;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

/**
 * The news hub's scroll listener (CallbackDispatcher's case 13, moved out of that lambda group,
 * whose other cases use library internals that are left out of the build): at the bottom of the
 * list it loads the next page while fewer than five pages are stored.
 */
public final class NewsHubScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public NewsHubScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NewsHubActivity newsHubActivity = (NewsHubActivity) this.target;
        int unusedFlag = NewsHubActivity.DEFAULT_ZERO;
        newsHubActivity.getClass();
        // Fires only at the exact bottom: with a 2400 px child in a 1600 px view, scrollY must
        // equal 800.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // Paging stops once the stored page number reaches 4; the progress bar is then hidden
            // below.
            if (CoroutineUtils.preferenceStore.getInt("izPageNo") < 4) {
                ConnectivityManager connectivityManager = (ConnectivityManager) newsHubActivity.activity.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        // One connected network of any type is enough: the first one found starts
                        // the load and the method returns.
                        for (int i = 0; i < allNetworkInfo.length; i++) {
                            if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                // The shared offset is advanced before the call, so loadNews
                                // receives the offset of the next page.
                                CoroutineUtils.pageOffset++;
                                newsHubActivity.alertProgressBar.setVisibility(View.VISIBLE);
                                try {
                                    // Never taken; lets the catch below name these checked exceptions.
                                    if (false) {
                                        throw (UnsupportedEncodingException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    CoroutineUtils.loadNews(newsHubActivity, CoroutineUtils.pageOffset, CoroutineUtils.pageNo, newsHubActivity.newsRecyclerView, newsHubActivity.alertProgressBar, newsHubActivity.secondAlertProgressBar, newsHubActivity.noDataLayout, newsHubActivity.alertScrollView);
                                    return;
                                } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                                    CursorUtil.logError(newsHubActivity.activity, e.toString(), "onCreate", newsHubActivity.logTag);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when there is no ConnectivityManager, no connected network or the page limit
            // is hit, so no spinner is left showing.
            newsHubActivity.alertProgressBar.setVisibility(View.GONE);
        }
    }
}
