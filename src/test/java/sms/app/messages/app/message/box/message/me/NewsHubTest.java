/*
 * Drives the news hub against an API server started for each test: the first page fills the list,
 * scrolling to the end of the scroll view fetches the next page, a stored last page number stops
 * paging, stored preferences style the toolbar, and an unreachable server shows the empty state.
 * Paging state lives in a static offset and in stored preferences, both of which outlive an
 * activity, so the before-hook resets them. The await helper polls a condition while draining the
 * main looper, because results arrive after the activity is built.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.NewsHubActivity;
import com.miretix.mireTixWebViewActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;

/** The news hub: its pages come from the app's API server, a tap opens the article, the list's end loads more. */
@RunWith(RobolectricTestRunner.class)
public class NewsHubTest extends StartedAppTest {
    /**
     * Reassigned in the test that stops the server, so the after-hook always has a running
     * instance to stop.
     */
    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = ApiServer.start();
        // Both counters are reset to page 0 so each test starts from the first page whatever an
        // earlier test advanced them to.
        CoroutineUtils.pageOffset = 0;
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).setIntValue(0, "izPageNo");
    }

    @After
    public void stopServer() throws Exception {
        api.stop();
    }

    /**
     * Checks at most 1000 times, 10 ms apart (about ten seconds); it returns quietly on timeout,
     * so callers assert the outcome themselves.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * An adapter on the list is taken as the sign that the first page has loaded.
     */
    private static NewsHubActivity openedHub() throws InterruptedException {
        NewsHubActivity hub = Robolectric.buildActivity(NewsHubActivity.class).setup().get();
        await(() -> hub.newsRecyclerView.getAdapter() != null);
        return hub;
    }

    @Test
    public void tapOnNewsOpensItsArticleInTheWebView() throws Exception {
        NewsHubActivity hub = openedHub();
        RecyclerView list = hub.newsRecyclerView;
        // Position 2 is the third item and its link must end in article/3, so the item at position
        // n opens article n + 1.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent article = shadowOf(hub).getNextStartedActivity();
        assertEquals(mireTixWebViewActivity.class.getName(), article.getComponent().getClassName());
        String link = article.getStringExtra("WEB_URL");
        assertTrue(link, link.endsWith("/newsHub/article/3"));
        // Building the web activity from that very intent shows the URL it was handed is the one
        // its WebView loads.
        mireTixWebViewActivity page = Robolectric.buildActivity(mireTixWebViewActivity.class, article).setup().get();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void reachingTheFooterLoadsTheNextPage() throws Exception {
        NewsHubActivity hub = openedHub();
        RecyclerView list = hub.newsRecyclerView;
        // Ten news rows plus the footer at position 10; one more page gives 20 rows plus the
        // footer, the 21 checked below.
        assertEquals(11, list.getAdapter().getItemCount());

        NestedScrollView scroll = hub.alertScrollView;
        // Scrolls so the child's bottom meets the viewport's bottom: child height minus view
        // height, e.g. 3000 − 800 = 2200; reaching that end starts the next page load.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        await(() -> list.getAdapter().getItemCount() > 11);

        assertEquals(21, list.getAdapter().getItemCount());
        // The stored page number moves from 0 to 1 after one extra page, and the progress bar is
        // hidden again once loading ends.
        assertEquals(1, PreferenceStore.getInstance(hub).getInt("izPageNo"));
        assertEquals(View.GONE, hub.alertProgressBar.getVisibility());
    }

    @Test
    public void lastPageStopsLoadingAndTheFooterSaysSo() throws Exception {
        NewsHubActivity hub = openedHub();
        // A stored page number of 4 is what this test treats as the last page;
        // notifyItemChanged(10) rebinds the footer so it reads that value.
        PreferenceStore.getInstance(hub).setIntValue(4, "izPageNo");
        RecyclerView list = hub.newsRecyclerView;
        list.getAdapter().notifyItemChanged(10);
        NestedScrollView scroll = hub.alertScrollView;
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Nothing is expected to change, so there is no condition to poll: a fixed wait and one
        // idle give any load the chance to show before the count is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(11, list.getAdapter().getItemCount());
        TextView footer = list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.iz_footer_text);
        assertEquals("No more news", footer.getText().toString());
    }

    @Test
    public void storedTitleAndColoursDressTheToolbar() throws Exception {
        PreferenceStore store = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        store.setStringValue("title", "Morning headlines from the region");
        store.setStringValue("titleColor", "FF0000");
        store.setStringValue("newsHubColor", "#00FF00");
        // The finally block blanks the three keys so later tests open a hub without these values.
        try {
            NewsHubActivity hub = openedHub();
            // Cut to 20 characters; a colour without '#' gets one.
            assertEquals("Morning headlines fr", hub.toolbarTitle.getText().toString());
            // 0xFFFF0000 is the stored FF0000 with full alpha in front, parsed once the '#' is
            // added.
            assertEquals(0xFFFF0000, hub.toolbarTitle.getCurrentTextColor());
            assertEquals(0xFF00FF00, ((android.graphics.drawable.ColorDrawable) hub.toolbarLayout.getBackground()).getColor());
            // Branding other than 1 keeps the provider's row's space but hides it.
            assertEquals(View.INVISIBLE, hub.poweredByLayout.getVisibility());
        } finally {
            store.setStringValue("title", "");
            store.setStringValue("titleColor", "");
            store.setStringValue("newsHubColor", "");
        }
    }

    @Test
    public void hubWhoseFeedCannotBeLoadedShowsNoNews() throws Exception {
        // Stopping the server before the activity is built makes the first load fail; a new server
        // is started at the end so stopServer has one to stop.
        api.stop();
        NewsHubActivity hub = Robolectric.buildActivity(NewsHubActivity.class).setup().get();
        await(() -> hub.noDataLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, hub.noDataLayout.getVisibility());
        assertEquals(View.GONE, hub.alertScrollView.getVisibility());
        assertEquals(View.GONE, hub.alertProgressBar.getVisibility());
        api = ApiServer.start();
    }
}
