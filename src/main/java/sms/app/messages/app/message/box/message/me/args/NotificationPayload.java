/*
 * Carries the fields of one push notification, from its text, links and two action buttons to ad
 * bidding values, badge, sound and LED settings, and icon and banner bitmaps. A parser fills an
 * instance through the setters and notification code reads it back through the getters; nothing is
 * validated or converted, so each value comes back exactly as stored. Several fields are reachable
 * under two names, such as act1link through getAct1link and getAct1Url, so a write through either
 * setter is seen by both getters. Instances are plain mutable objects with no synchronization.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.app.Notification;
import android.graphics.Bitmap;

public final class NotificationPayload {
    private String ad_type;
    private String ap;
    /**
     * floorPrice, cpc, cpm, ctr and received_bid are numbers kept as text, so a reader that
     * compares them must parse them and handle null when the payload omitted the value.
     */
    private String floorPrice;
    private String adID;
    /**
     * Like every int field here, adTimeOut reads 0 until set, so 0 from the getter can mean either
     * an explicit zero or a value never supplied.
     */
    private int adTimeOut;
    private int act_num;
    private String cfg;
    private int inapp;
    private int defaultNotificationPreview;
    private String link;
    /**
     * Each of the two action buttons has its own name, icon, link and ID fields, and the two sets
     * never share storage.
     */
    private String act1icon;
    private String act1link;
    private String act2icon;
    private String act2link;
    private String act1name;
    private String act2name;
    private String act1ID;
    private String act2ID;
    private int index;
    private String icon;
    private String cpc;
    private String cpm;
    private String ctr;
    private String rc;
    private String received_bid;
    private String channel;
    private String tag;
    /**
     * id is returned by both getId and getCid, and setId is its only writer.
     */
    private String id;
    private String collapseId;
    private String title;
    /**
     * Kept as the raw string; getTtl returns this same field without parsing it.
     */
    private String time_to_live;
    /**
     * badge and badgeCount are separate ints with separate setters; neither is derived from the
     * other.
     */
    private int badge;
    private int badgeCount;
    private String badgecolor;
    private String badgeicon;
    private String vibration;
    private String sound;
    private String ledColor;
    private String smallIconAccentColor;
    /**
     * The one field with a start value other than the Java default: a payload that never calls
     * setLockScreenVisibility keeps Notification.VISIBILITY_PUBLIC, which shows the full
     * notification on a secure lock screen.
     */
    private int lockScreenVisibility = Notification.VISIBILITY_PUBLIC;
    private int time_out;
    /**
     * Stored exactly as passed to setPriority, with no mapping or range check.
     */
    private int priority;
    private String banner;
    /**
     * Both bitmaps stay null until setIconBitmap or setBannerBitmap is called, so readers must
     * handle a null image.
     */
    private Bitmap iconBitmap = null;
    private Bitmap bannerBitmap = null;
    /**
     * rv is also read by getRvUrl and written by setRvUrl; rc likewise has the second getter
     * getRcUrl.
     */
    private String rv;
    private String passive_flag;
    private String push_type;
    private String otherChannel;
    private String fetchURL;

    private String mediaContentUrl;
    private String type_input_to_payload;
    private String groupKey;
    private String type;
    private String notification_bg_color;

    /**
     * Kept as a string rather than a boolean, so readers decide which text values mean sticky.
     */
    private String makeStickyNotification;

    private String key;
    private String rawPayload;
    private String public_global_key;
    private int reqInt;
    private String fromProjectNumber;

    private String offlineCampaign;
    private String pubDate;
    /**
     * maxNotification defaults to 0 and is stored as passed to setMaxNotification.
     */
    private int maxNotification;
    private String subTitle;

    private String expiryTimerValue;

    private String fallBackSubDomain;
    private String fallBackDomain;
    private String fallBackPath;

    /**
     * group is an int while groupKey and groupMessage are strings; each has its own setter and
     * none is filled from another.
     */
    private int group ;

    private String groupMessage ;

    /**
     * responseTime and startTime are plain longs defaulting to 0; no code here relates one to the
     * other or sets either by itself.
     */
    private long responseTime ;
    private long startTime;

    private String message;

    private int CustomNotification;
    private String category;
    private String description;
    private String dropdown_text;
    private String editbox_title;
    private boolean isLike;
    private String validation;

    /**
     * getAct2link, getAct2ID and getAct1ID read the action fields directly; getAct2Url, getAct2Id
     * and getAct1Id further down return the same values.
     */
    public String getAct2link() {
        return act2link;
    }

    public String getAct2ID() {
        return act2ID;
    }

    public String getAct1ID() {
        return act1ID;
    }

    /**
     * Leaves every field at its Java default, null, 0 or false, apart from lockScreenVisibility,
     * so values appear only as the setters are called.
     */
    public NotificationPayload() {
    }

    public String getCfg() {
        return cfg;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getAp() {
        return ap;
    }

    public int getBadge() {
        return badge;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getBadgeicon() {
        return badgeicon;
    }

    public String getBadgecolor() {
        return badgecolor;
    }

    public String getBanner() {
        return banner;
    }

    public Bitmap getBannerBitmap() {
        return bannerBitmap;
    }

    public String getChannel() {
        return channel;
    }

    public String getCpc() {
        return cpc;
    }

    public String getCpm() {
        return cpm;
    }

    public String getCtr() {
        return ctr;
    }

    /**
     * Returns created_Time, which is declared just below; Java lets methods use fields declared
     * later in the class.
     */
    public String getCreated_Time() {
        return created_Time;
    }

    private String created_Time;

    public int getDefaultNotificationPreview() {
        return defaultNotificationPreview;
    }

    public String getExpiryTimerValue() {
        return expiryTimerValue;
    }

    public String getFallBackPath() {
        return fallBackPath;
    }

    public String getFallBackDomain() {
        return fallBackDomain;
    }

    public String getFallBackSubDomain() {
        return fallBackSubDomain;
    }

    public String getGroupMessage() {
        return groupMessage;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public String getFetchURL() {
        return fetchURL;
    }

    public int getGroup() {
        return group;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLedColor() {
        return ledColor;
    }

    public int getInapp() {
        return inapp;
    }

    public String getLink() {
        return link;
    }

    public int getLockScreenVisibility() {
        return lockScreenVisibility;
    }

    public int getReqInt() {
        return reqInt;
    }

    public String getNotification_bg_color() {
        return notification_bg_color;
    }

    public String getMakeStickyNotification() {
        return makeStickyNotification;
    }

    public int getMaxNotification() {
        return maxNotification;
    }

    public String getMessage() {
        return message;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getPassive_flag() {
        return passive_flag;
    }

    public String getPush_type() {
        return push_type;
    }

    public int getPriority() {
        return priority;
    }

    public String getRc() {
        return rc;
    }

    public String getReceived_bid() {
        return received_bid;
    }

    public String getSmallIconAccentColor() {
        return smallIconAccentColor;
    }

    /**
     * Reads rid, declared further down beside setIndex; it is null until setRid runs.
     */
    public String getRid() {
        return rid;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public String getRv() {
        return rv;
    }

    public String getSound() {
        return sound;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public int getTime_out() {
        return time_out;
    }

    public String getTime_to_live() {
        return time_to_live;
    }

    public String getTitle() {
        return title;
    }

    public String getVibration() {
        return vibration;
    }

    public void setAct1ID(String act1ID) {
        this.act1ID = act1ID;
    }

    public void setAct1icon(String act1icon) {
        this.act1icon = act1icon;
    }

    public void setAct1link(String act1link) {
        this.act1link = act1link;
    }

    public void setAct1name(String act1name) {
        this.act1name = act1name;
    }

    public void setAct2icon(String act2icon) {
        this.act2icon = act2icon;
    }

    public void setAct2ID(String act2ID) {
        this.act2ID = act2ID;
    }

    public void setAct2link(String act2link) {
        this.act2link = act2link;
    }

    public void setAct2name(String act2name) {
        this.act2name = act2name;
    }

    public int getAdTimeOut() {
        return adTimeOut;
    }

    public String getAct2name() {
        return act2name;
    }

    public String getAdID() {
        return adID;
    }

    public String getAct1link() {
        return act1link;
    }

    public int getAct_num() {
        return act_num;
    }

    public String getAct1name() {
        return act1name;
    }

    public void setSmallIconAccentColor(String smallIconAccentColor) {
        this.smallIconAccentColor = smallIconAccentColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFallBackSubDomain(String fallBackSubDomain) {
        this.fallBackSubDomain = fallBackSubDomain;
    }

    public void setExpiryTimerValue(String expiryTimerValue) {
        this.expiryTimerValue = expiryTimerValue;
    }

    public void setFallBackDomain(String fallBackDomain) {
        this.fallBackDomain = fallBackDomain;
    }

    public void setFallBackPath(String fallBackPath) {
        this.fallBackPath = fallBackPath;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setFetchURL(String fetchURL) {
        this.fetchURL = fetchURL;
    }

    public void setFromProjectNumber(String fromProjectNumber) {
        this.fromProjectNumber = fromProjectNumber;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Keeps a reference to the caller's Bitmap, not a copy, so recycling that Bitmap elsewhere
     * also leaves this payload holding a recycled image.
     */
    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setMakeStickyNotification(String makeStickyNotification) {
        this.makeStickyNotification = makeStickyNotification;
    }

    public void setLedColor(String ledColor) {
        this.ledColor = ledColor;
    }

    public void setInapp(int inapp) {
        this.inapp = inapp;
    }

    /** The in-app target code under the name the JSON parser uses (same as setInapp). */
    public void setInAppTarget(int inApp) {
        // Writes the same inapp field as setInapp, so whichever runs last wins: setInapp(1) then
        // setInAppTarget(3) leaves getInapp() and getInApp() both at 3.
        this.inapp = inApp;
    }

    /** A summary line for the notification (the parser resets it to ""). */
    private String summary;

    /**
     * Returns null until setSummary is called, since the field has no initializer.
     */
    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMaxNotification(int maxNotification) {
        this.maxNotification = maxNotification;
    }

    public void setNotification_bg_color(String notification_bg_color) {
        this.notification_bg_color = notification_bg_color;
    }

    public void setOfflineCampaign(String offlineCampaign) {
        this.offlineCampaign = offlineCampaign;
    }

    public void setPassive_flag(String passive_flag) {
        this.passive_flag = passive_flag;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setGroupMessage(String groupMessage) {
        this.groupMessage = groupMessage;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setPublic_global_key(String public_global_key) {
        this.public_global_key = public_global_key;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public void setRawPayload(String rawPayload) {
        this.rawPayload = rawPayload;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setReceived_bid(String received_bid) {
        this.received_bid = received_bid;
    }

    public void setReqInt(int reqInt) {
        this.reqInt = reqInt;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    private String rid ;
    public void setIndex(int index) {
        this.index = index;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRv(String rv) {
        this.rv = rv;
    }

    /**
     * Stores into trayicon, declared further down next to setSubTitle.
     */
    public void setTrayicon(String trayicon) {
        this.trayicon = trayicon;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setVibration(String vibration) {
        this.vibration = vibration;
    }

    public void setTime_out(int time_out) {
        this.time_out = time_out;
    }

    public void setTime_to_live(String time_to_live) {
        this.time_to_live = time_to_live;
    }

    private String trayicon ;
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Replaces the VISIBILITY_PUBLIC default with any int, unchecked, so a value outside the
     * platform's visibility constants is kept as given.
     */
    public void setLockScreenVisibility(int lockScreenVisibility) {
        this.lockScreenVisibility = lockScreenVisibility;
    }

    public void setDefaultNotificationPreview(int defaultNotificationPreview) {
        this.defaultNotificationPreview = defaultNotificationPreview;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAdTimeOut(int adTimeOut) {
        this.adTimeOut = adTimeOut;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBadgeicon(String badgeicon) {
        this.badgeicon = badgeicon;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setCtr(String ctr) {
        this.ctr = ctr;
    }

    public void setCpm(String cpm) {
        this.cpm = cpm;
    }

    public void setCollapseId(String collapseId) {
        this.collapseId = collapseId;
    }

    public void setCpc(String cpc) {
        this.cpc = cpc;
    }

    public void setAct_num(int act_num) {
        this.act_num = act_num;
    }

    /**
     * Like setIconBitmap, keeps the caller's reference rather than a copy.
     */
    public void setBannerBitmap(Bitmap bannerBitmap) {
        this.bannerBitmap = bannerBitmap;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setBadgecolor(String badgecolor) {
        this.badgecolor = badgecolor;
    }

    /**
     * Feeds both getCreated_Time and getCreatedOn.
     */
    public void setCreated_Time(String created_Time) {
        this.created_Time = created_Time;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    // The names the notification handlers (events2.NotificationEventManager) read these fields by.
    public String getFetchUrl() {
        // Same field as getFetchURL, so setFetchURL is the one writer behind both names.
        return fetchURL;
    }

    /**
     * Returns time_to_live, the same raw string getTime_to_live gives.
     */
    public String getTtl() {
        return time_to_live;
    }

    /**
     * Alias of getCreated_Time.
     */
    public String getCreatedOn() {
        return created_Time;
    }

    /**
     * The act getters below return the act1 and act2 link, name and ID fields under other names:
     * getAct1Url reads act1link, getAct1Title reads act1name, and so on.
     */
    public String getAct1Url() {
        return act1link;
    }

    public String getAct2Url() {
        return act2link;
    }

    public String getAct1Title() {
        return act1name;
    }

    public String getAct2Title() {
        return act2name;
    }

    public String getAct1Id() {
        return act1ID;
    }

    public String getAct2Id() {
        return act2ID;
    }

    public String getRvUrl() {
        return rv;
    }

    public String getRcUrl() {
        return rc;
    }

    /**
     * Returns the id field, the same value as getId.
     */
    public String getCid() {
        return id;
    }

    /**
     * Returns defaultNotificationPreview, which is 0 if the parser never set it.
     */
    public int getPreviewType() {
        return defaultNotificationPreview;
    }

    /**
     * Same value as getInapp.
     */
    public int getInApp() {
        return inapp;
    }

    /**
     * Returns push_type, the same as getPush_type.
     */
    public String getPushType() {
        return push_type;
    }

    /**
     * These setters write the same fields as setAct1name, setAct2name, setAct1link and
     * setAct2link; for example setAct1Url("u") makes getAct1link() and getAct1Url() both return
     * "u" until either setter runs again.
     */
    public void setAct1Title(String act1Title) {
        this.act1name = act1Title;
    }

    public void setAct2Title(String act2Title) {
        this.act2name = act2Title;
    }

    public void setAct1Url(String act1Url) {
        this.act1link = act1Url;
    }

    public void setAct2Url(String act2Url) {
        this.act2link = act2Url;
    }

    /**
     * Writes rv, the field behind getRv and getRvUrl.
     */
    public void setRvUrl(String rvUrl) {
        this.rv = rvUrl;
    }
}
