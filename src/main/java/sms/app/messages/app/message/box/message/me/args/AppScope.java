package sms.app.messages.app.message.box.message.me.args;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

/**
 * Mediation state of the push module: pushes whose content comes from a fetch URL, the values
 * filled in from the fetched JSON, and the payloads and tracking URLs of the current round.
 */
public final class AppScope {
    /** Payloads shown in the current round. */
    public static final List<NotificationPayload> payloadList = new ArrayList<>();

    /** Responses received in the current round. */
    public static final List<String> responseList = new ArrayList<>();

    /** Click-tracking ("rc") URLs read from the fetched responses. */
    public static final List<String> rcUrls = new ArrayList<>();

    private AppScope() {
    }

    /**
     * A value starting with "~" is taken literally (without the "~"); any other value is a path
     * into the fetched JSON (see NotificationEventManager.getJsonValueByPath). A path the JSON
     * does not have leaves the value as it is.
     */
    public static String getParsedValue(String value, JSONObject jsonObject) {
        // Null and empty values are returned unchanged.
        if (value == null || value.isEmpty()) {
            return value;
        }
        if (value.startsWith("~")) {
            // For example, "~Sale" gives "Sale", and "~" alone gives "".
            return value.substring(1);
        }
        try {
            return NotificationEventManager.getJsonValueByPath(value, jsonObject);
        } catch (Exception e) {
            // On any failure the raw value is kept, so an unresolved path is shown as its own
            // text.
            return value;
        }
    }

    /** The address the push's content is fetched from. */
    public static String buildRequestUrl(NotificationPayload payload) {
        return payload.getFetchUrl();
    }

    /** Fetches the push's content; the response fills the payload and shows it. */
    public static void fetchAd(String url, NotificationPayload payload) {
        // With no URL the content is never fetched, so this payload is never shown.
        if (url == null || url.isEmpty()) {
            return;
        }
        // Kind 0 selects the fill-and-show path; the result arrives on the main thread.
        CoroutineUtils.getRequest(new AdResponseCallback(payload, 0), url);
    }

    /** Records a shown payload of this round. */
    public static void processPayload(NotificationPayload payload) {
        // Payloads are only added here; nothing in this class removes them.
        payloadList.add(payload);
    }
}
