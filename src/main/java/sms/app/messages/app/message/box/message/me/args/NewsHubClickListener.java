package sms.app.messages.app.message.box.message.me.args;

import android.content.Intent;
import android.view.View;

import com.miretix.NewsHubActivity;
import com.miretix.mireTixWebViewActivity;

/**
 * Clicks of the news hub's toolbar: kind 0 is the back button (closes the hub), kind 1 the
 * provider's label under the list (opens the stored "brandingLink", when there is one, in the
 * web view).
 */
public final class NewsHubClickListener implements View.OnClickListener {
    public final NewsHubActivity activity;
    public final int kind;

    public NewsHubClickListener(NewsHubActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 is handled as the label click.
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        String link = PreferenceStore.getInstance(activity).getString("brandingLink");
        // An empty stored link opens nothing.
        if (!link.isEmpty()) {
            activity.startActivity(new Intent(activity, mireTixWebViewActivity.class).putExtra("WEB_URL", link));
        }
    }
}
