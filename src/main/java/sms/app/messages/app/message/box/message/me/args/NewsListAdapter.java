/*
 * Backs the news hub's list with JSON news items appended page by page through addNews, plus one
 * footer row after them once any item exists. Positions below the item count are news rows bound
 * from their JSON object; the last position is the footer, whose text comes from comparing
 * "izPageNo" in CoroutineUtils.preferenceStore with LAST_PAGE.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miretix.mireTixWebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The news hub's list: one row per news item (NewsViewHolder), then a footer (FooterViewHolder)
 * that tells whether scrolling loads more. A tap on a row opens its article in the web view; its
 * share icon shares the article's link.
 */
public final class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_FOOTER = 1;
    /** Pages 0 to LAST_PAGE are loaded by scrolling; the hub's scroll listener stops there. */
    private static final int LAST_PAGE = 4;

    private final Activity activity;
    private final ArrayList<JSONObject> news = new ArrayList<>();

    public NewsListAdapter(Activity activity) {
        this.activity = activity;
    }

    /** Appends a page of news (objects with title, link, publisher and time). */
    public void addNews(JSONArray page) {
        // Entries that are not JSON objects are skipped, so fewer items than page.length() may be
        // added.
        int start = news.size();
        for (int i = 0; i < page.length(); i++) {
            JSONObject item = page.optJSONObject(i);
            if (item != null) {
                news.add(item);
            }
        }
        // On the first page the footer appears as well, so the insert covers it: 10 items give 11
        // rows inserted at 0; an empty first page inserts nothing and no footer shows.
        if (start == 0) {
            notifyItemRangeInserted(0, getItemCount());
        } else {
            // On later pages the footer moves down: with 10 items and 10 more, rows 10 to 19 are
            // inserted and the footer, now at 20, is rebound so its text is refreshed.
            notifyItemRangeInserted(start, news.size() - start);
            notifyItemChanged(news.size());
        }
    }

    public int getNewsCount() {
        return news.size();
    }

    @Override
    public int getItemCount() {
        // No footer while the list is empty, so an empty hub shows no rows at all.
        return news.isEmpty() ? 0 : news.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < news.size() ? TYPE_NEWS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_news_footer, parent, false));
        }
        return new NewsViewHolder(inflater.inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            // For example "izPageNo" 3 shows the more text, while 4 or above shows the end text.
            boolean more = CoroutineUtils.preferenceStore == null || CoroutineUtils.preferenceStore.getInt("izPageNo") < LAST_PAGE;
            ((FooterViewHolder) holder).footerText.setText(more ? R.string.news_hub_more : R.string.news_hub_end);
            return;
        }
        NewsViewHolder row = (NewsViewHolder) holder;
        JSONObject item = news.get(position);
        String link = item.optString("link");
        row.titleView.setText(item.optString("title"));
        row.publisherView.setText(item.optString("publisher"));
        row.timeView.setText(item.optString("time"));
        // Listeners are set on every bind, so a recycled row opens and shares its current item's
        // link, never an earlier one; a missing link gives "" from optString.
        row.itemView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, mireTixWebViewActivity.class).putExtra("WEB_URL", link)));
        row.shareIcon.setOnClickListener(v -> activity.startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)));
    }
}
