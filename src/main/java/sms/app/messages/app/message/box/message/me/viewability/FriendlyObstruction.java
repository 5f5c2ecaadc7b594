/*
 * Pairs one obstruction view's info with the ad session ids it was declared for. ViewTracker
 * creates it with the first session and adds each further session that names the same view.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.adsession.ViewInfo;

public final class FriendlyObstruction {
    private final ArrayList<String> ids = new ArrayList<>();
    private final ViewInfo obstructionInfo;

    public FriendlyObstruction(ViewInfo obstructionInfo, String adSessionId) {
        this.obstructionInfo = obstructionInfo;
        this.addId(adSessionId);
    }

    public final ViewInfo getObstructionInfo() {
        return obstructionInfo;
    }

    public final void addId(String adSessionId) {
        this.ids.add(adSessionId);
    }

    /**
     * Returns the live list, not a copy, so ids added later show through it.
     */
    public final ArrayList getIds() {
        return this.ids;
    }
}
