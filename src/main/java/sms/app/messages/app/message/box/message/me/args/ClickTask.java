/*
 * Reports a click as a Runnable: one of two constructors fixes the source mode and the click
 * values, and run() builds a parameter map from them plus the preference store's pid, a browser
 * key, and the last landing link, ap and title held in static fields of the source class. The
 * map's text form is stored locally under "clickData" before the same map is sent to the task's
 * url with a response callback. The static fields are read when run() executes, not when the task
 * is built, so they hold whatever the source class last set.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.content.Context;

import com.miretix.NotificationActionReceiver;
import com.miretix.TargetActivity;

import java.util.HashMap;

import sms.app.messages.app.message.box.message.me.util.CursorUtil;

public final class ClickTask implements Runnable {
    // 0: click from TargetActivity, otherwise from NotificationActionReceiver
    public final int mode;
    public final Context context;
    public final String clickId;
    public final String ruleId;
    public final String pushType;
    public final int button;
    public final String url;
    /**
     * Supplied by the caller only in the mode-1 constructor; the TargetActivity constructor fixes
     * it at -1.
     */
    public final int extra;

    /**
     * Mode-0 constructor: the activity itself serves as the context, so the task keeps a reference
     * to it until run() has finished.
     */
    public ClickTask(TargetActivity targetActivity, String clickId, String ruleId, String pushType, String url, int button) {
        this.mode = 0;
        this.context = targetActivity;
        this.clickId = clickId;
        this.ruleId = ruleId;
        this.pushType = pushType;
        this.button = button;
        this.url = url;
        this.extra = -1;
    }

    @Override
    public final void run() {
        // Both branches build the same keys; they differ only in which class's static ln/ap/ti
        // fields are read, which context the local record uses, and which callback handles the
        // response.
        switch (mode) {
            case 0: {
                String clickId = this.clickId;
                String ruleId = this.ruleId;
                String pushType = this.pushType;
                int button = this.button;
                String url = this.url;
                Context context = this.context;
                PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
                HashMap hashMap = new HashMap();
                hashMap.put("pid", preferenceStore.getPid());
                hashMap.put("ver", "3.1.1");
                hashMap.put("cid", clickId);
                hashMap.put("bKey", CursorUtil.getBrowserKey(context));
                hashMap.put("rid", ruleId);
                hashMap.put("push_type", pushType);
                hashMap.put("op", "click");
                hashMap.put("ln", TargetActivity.lastLandingLink);
                hashMap.put("ap", TargetActivity.lastAp);
                hashMap.put("ti", TargetActivity.lastTitle);
                // A button of 0 leaves the btn key out entirely; for example, button 2 adds
                // btn="2".
                if (button != 0) {
                    hashMap.put("btn", "" + button);
                }
                // Stores the map's toString form, such as {op=click, cid=...} with key order set
                // by HashMap, under the clickData label before the request goes out, using
                // Analytics.appContext instead of the activity.
                CursorUtil.insertRecord(Analytics.appContext, hashMap.toString(), "clickData");
                CoroutineUtils.sendRequest(url, hashMap, null, new ClickResponseHandler(this, preferenceStore, 3));
                break;
            }
            default: {
                String clickId = this.clickId;
                String ruleId = this.ruleId;
                String pushType = this.pushType;
                int button = this.button;
                String url = this.url;
                Context context = this.context;
                PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
                HashMap hashMap = new HashMap();
                hashMap.put("pid", preferenceStore.getPid());
                hashMap.put("ver", "3.1.1");
                hashMap.put("cid", clickId);
                hashMap.put("bKey", CursorUtil.getBrowserKey(context));
                hashMap.put("rid", ruleId);
                hashMap.put("push_type", pushType);
                hashMap.put("op", "click");
                hashMap.put("ln", NotificationActionReceiver.lastLandingLink);
                hashMap.put("ap", NotificationActionReceiver.lastAp);
                hashMap.put("ti", NotificationActionReceiver.lastTitle);
                if (button != 0) {
                    hashMap.put("btn", "" + button);
                }
                CursorUtil.insertRecord(context, hashMap.toString(), "clickData");
                // Unlike the mode-0 branch, this callback also receives the map itself.
                CoroutineUtils.sendRequest(url, hashMap, null, new RequestCallback(this, 2, preferenceStore, hashMap));
                break;
            }
        }
    }

    /**
     * Mode-1 constructor; its argument order differs from the mode-0 constructor, with button and
     * extra first, so positional calls must match it exactly.
     */
    public ClickTask(int button, int extra, Context context, String clickId, String ruleId, String pushType, String url) {
        this.mode = 1;
        this.context = context;
        this.clickId = clickId;
        this.ruleId = ruleId;
        this.pushType = pushType;
        this.button = button;
        this.url = url;
        this.extra = extra;
    }
}
