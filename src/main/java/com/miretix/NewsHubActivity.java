/*
 * Screen that shows a paged news list inside a scroll view, under a toolbar styled from stored
 * preferences. onCreate binds the views, applies branding, puts the preference store and a new
 * list adapter on CoroutineUtils static fields, picks the start page and passes the list, both
 * progress bars, the empty-state layout and the scroll view to CoroutineUtils.loadNews. It then
 * styles the text and toolbar and attaches the scroll and click listeners. checkBrandingFunc and
 * setJsonData both read CoroutineUtils.preferenceStore, so that field must be set before they run.
 */
package com.miretix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks2.NewsHubScrollListener;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.NewsHubClickListener;
import sms.app.messages.app.message.box.message.me.args.NewsListAdapter;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

public class NewsHubActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;
    public NewsHubActivity activity;
    public NestedScrollView alertScrollView;
    public RecyclerView newsRecyclerView;
    public ProgressBar alertProgressBar,secondAlertProgressBar;
    public LinearLayout noDataLayout;
    public final String logTag = getClass().getName();
    public ImageView backButton;
    public LinearLayout poweredByLayout,toolbarLayout;
    public TextView poweredByText,toolbarTitle,miretixLabel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newshub);
        activity = this;
        backButton = findViewById(R.id.iv_toolbar_back_button);
        alertScrollView = findViewById(R.id.idNestedSV_alert);
        alertProgressBar = findViewById(R.id.progress_bar_alert);
        secondAlertProgressBar = findViewById(R.id.progress_bar_alert1);
        newsRecyclerView = findViewById(R.id.staticListData);
        poweredByText = findViewById(R.id.tv_powered_by);
        noDataLayout = findViewById(R.id.ll_no_data_found);
        toolbarTitle = findViewById(R.id.tv_toolbar);
        miretixLabel = findViewById(R.id.tv_miretix);
        toolbarLayout = findViewById(R.id.nh_toolbar);
        LinearLayout listItemEnd = findViewById(R.id.list_item_end);
        TextView izFooterText = findViewById(R.id.iz_footer_text);
        poweredByLayout = findViewById(R.id.linear_powered_by);
        // checkBrandingFunc makes the same PreferenceStore.getInstance call itself, so it does not
        // rely on the assignment on the next line.
        checkBrandingFunc(activity);
        CoroutineUtils.preferenceStore =PreferenceStore.getInstance(activity);
        CoroutineUtils.newsAdapter = new NewsListAdapter(activity);
        // The start page depends on the stored izPageNo: a value below 4, such as 2, sets pageNo
        // to 4 and leaves pageOffset at its current static value; 4 or more resets both pageNo and
        // pageOffset to 0.
        if (CoroutineUtils.preferenceStore.getInt("izPageNo")<4) {
            CoroutineUtils.pageNo = 4;
        } else {
            CoroutineUtils.pageNo = 0;
            CoroutineUtils.pageOffset = 0;
        }
        // Only the encoding and hashing exceptions from loadNews are caught here; they are logged
        // under the name onCreate, and setup carries on with styling and listeners.
        try {
            CoroutineUtils.loadNews(NewsHubActivity.this, CoroutineUtils.pageOffset, CoroutineUtils.pageNo, newsRecyclerView, alertProgressBar, secondAlertProgressBar, noDataLayout, alertScrollView);
        }
        catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            CursorUtil.logError(activity, e.toString(), "onCreate", logTag);
        }


        // Applying normal style to initial text
        SpannableString spannableString = new SpannableString("News Hub Powered by ");
        // The span is Typeface.NORMAL and covers the whole 20-character string, from 0 to its
        // length, so the text shows without bold.
        StyleSpan boldStyle = new StyleSpan(Typeface.NORMAL);
        spannableString.setSpan(boldStyle, 0, "News Hub Powered by ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        poweredByText.setText(spannableString);
        // Must run after the preference store is assigned above, because setJsonData reads the
        // title and colours from it.
        setJsonData(activity);
        // Scroll changes on the scroll view are routed to NewsHubScrollListener with the code 13.
        alertScrollView.setOnScrollChangeListener(new NewsHubScrollListener(this, 13));

        // The same listener class serves both views; 0 marks the back button and 1 the mireTix
        // label.
        backButton.setOnClickListener(new NewsHubClickListener(this, 0));

        miretixLabel.setOnClickListener(new NewsHubClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows the powered-by layout only when the stored branding value is 1; any other value hides
     * it with INVISIBLE, which keeps its space in the layout, and makes its background
     * transparent.
     */
    private void checkBrandingFunc(@NonNull final Context context){
        try {
            CoroutineUtils.preferenceStore =PreferenceStore.getInstance(context);
            if(CoroutineUtils.preferenceStore!=null){
                int brandingVal = CoroutineUtils.preferenceStore.getInt("branding");
                if(brandingVal == 1)
                {
                    poweredByLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    poweredByLayout.setVisibility(View.INVISIBLE);
                    poweredByLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
        catch (Exception e) {
            // The brandingVisibility key makes the error log fire only while that key is absent;
            // once it is set to true, later exceptions here pass without a log.
            if(!CoroutineUtils.preferenceStore.hasKey("brandingVisibility")) {
                CoroutineUtils.preferenceStore.setBoolean("brandingVisibility",true);
                CursorUtil.logError(context, e.toString(), logTag, "brandingVisibility");
            }
        }
    }

    /**
     * Any exception, such as an unparseable colour string, stops the remaining steps, so a bad
     * titleColor leaves the title text and toolbar background unset, and only a warning is logged.
     */
    private void setJsonData(@NonNull Activity activity){
        try{
            String titleColor=CoroutineUtils.preferenceStore.getString("titleColor");
            if (titleColor!=null && !titleColor.isEmpty()) {
                    // Stored colours may lack the hash, so "1A2B3C" becomes "#1A2B3C" before
                    // Color.parseColor; a null or empty value falls back to white.
                    if (!titleColor.startsWith("#")){
                        titleColor = "#"+titleColor;
                    }toolbarTitle.setTextColor(Color.parseColor((titleColor)));
            }
            else {
                 toolbarTitle.setTextColor(Color.WHITE);
            }

            if(!CoroutineUtils.preferenceStore.getString("title").isEmpty()) {
                CharSequence title = CoroutineUtils.preferenceStore.getString("title");
                // Titles longer than 20 characters keep only their first 20, so a 26-character
                // title shows characters 0 to 19; an empty stored title shows the default "News
                // Hub".
                if(title.length()>20) {
                    title = title.subSequence(0,20);
                    toolbarTitle.setText(title);
                }
                else {
                    toolbarTitle.setText(title);
                }
            }else {
                toolbarTitle.setText("News Hub");
            }
            // With no stored newsHubColor the toolbar keeps its layout background; otherwise the
            // same hash prefixing applies before parsing.
            if(!CoroutineUtils.preferenceStore.getString("newsHubColor").isEmpty()) {
                CharSequence newsHubColor = CoroutineUtils.preferenceStore.getString("newsHubColor");
                if (!newsHubColor.toString().startsWith("#"))
                    newsHubColor = "#" + newsHubColor;
                toolbarLayout.setBackgroundColor(Color.parseColor((newsHubColor.toString())));
            }
        }
        catch (Exception e) {
            CursorUtil.logWarning(activity, e.toString(), logTag, "setJsonData");
        }
    }
}
