package sms.app.messages.app.message.box.message.me.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents information about a commitment payment plan
 */
public final class CommitmentInfo {
    private final int commitmentPaymentsCount;
    private final int subsequentCommitmentPaymentsCount;

    /**
     * Creates a new CommitmentInfo from a JSONObject
     *
     * @param jo The JSONObject containing commitment information
     * @throws JSONException If there's an error parsing the JSON
     */
    public CommitmentInfo(JSONObject jo) throws JSONException {
        // getInt throws JSONException when commitmentPaymentsCount is missing or not a number.
        this.commitmentPaymentsCount = jo.getInt("commitmentPaymentsCount");
        // optInt gives 0 when the subsequent count is absent.
        this.subsequentCommitmentPaymentsCount = jo.optInt("subsequentCommitmentPaymentsCount");
    }

}
