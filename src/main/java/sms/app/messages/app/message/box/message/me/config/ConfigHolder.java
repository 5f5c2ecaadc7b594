package sms.app.messages.app.message.box.message.me.config;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Push-notification callbacks; kind selects the callback. Kind 1 builds the Intent a notification
 * opens from its activity name and web address: the mapper gives the screen class, and the
 * notification screen learns from "from" what to do (0 paywall, 1 feedback, 2 web address, 4
 * home) and gets the address in "url".
 */
public final class ConfigHolder implements Function3 {
    public final int kind;
    public final Function1 mapper;

    public ConfigHolder(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object contextArg, Object activityNameArg, Object webUrlArg) {
        Context context = (Context) contextArg;
        String activityName = (String) activityNameArg;
        String webUrl = webUrlArg == null ? "" : (String) webUrlArg;
        Intent intent = new Intent(context, (Class<?>) this.mapper.invoke(activityName));
        switch (activityName) {
            case "PayWallActivity":
                intent.putExtra("from", 0);
                break;
            case "FeedBackActivity":
                intent.putExtra("from", 1);
                break;
            case "ExternalURL":
                intent.putExtra("from", 2);
                break;
            case "BubbleActivity":
                intent.putExtra("from", 4);
                break;
            default:
                break;
        }
        intent.putExtra("url", webUrl);
        return intent;
    }
}
