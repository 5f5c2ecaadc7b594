/*
 * Runs once on whatever thread executes it and posts a "view" report for one push. The report
 * carries the stored pid, the browser key and the campaign and rule ids.
 */
package sms.app.messages.app.message.box.message.me.impression;

import java.util.HashMap;

import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

/**
 * Reports that a push (campaign cid, rule rid) was shown, to the impression endpoint apiUrl.
 */
public final class ImpressionTask implements Runnable {
    public final String cid;
    public final String rid;
    public final String apiUrl;

    public ImpressionTask(String cid, String rid, String apiUrl) {
        this.cid = cid;
        this.rid = rid;
        this.apiUrl = apiUrl;
    }

    @Override
    public void run() {
        // With no app context, it returns without sending anything, because both the stored pid
        // and the browser key need that context.
        if (Analytics.appContext == null) {
            return;
        }
        PreferenceStore preferenceStore = PreferenceStore.getInstance(Analytics.appContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", preferenceStore.getPid());
        // The version sent is a fixed string, not the app's build version.
        params.put("ver", "3.1.1");
        params.put("cid", cid);
        params.put("rid", rid);
        params.put("bKey", CursorUtil.getBrowserKey(Analytics.appContext));
        params.put("op", "view");
        CoroutineUtils.postRequest(apiUrl, params, null, null);
    }
}
