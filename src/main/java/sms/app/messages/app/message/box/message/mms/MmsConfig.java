/*
 * Mutable holder of MMS connection settings, read and replaced only through plain getters and
 * setters with no checks or synchronization, so any value a caller sets, null included, is
 * returned as is.
 */
package sms.app.messages.app.message.box.message.mms;

public final class MmsConfig {

    /**
     * String settings start as empty strings rather than null, so their getters return non-null
     * until a setter is given null.
     */
    private String mmsc = "";


    private String proxy = "";
    /**
     * The port is kept as text with a default of "0", so a caller needing a number must parse it
     * and handle text that is not numeric.
     */
    private String port = "0";
    private String agent = "";
    private String userProfileUrl = "";
    private String uaProfTagName = "";
    private boolean stripUnicode = false;


    public final String getUaProfTagName() {
        return uaProfTagName;
    }

    public final String getProxy() {
        return proxy;
    }

    public final String getAgent() {
        return agent;
    }

    public final void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public final void setStripUnicode(boolean stripUnicode) {
        this.stripUnicode = stripUnicode;
    }

    public final void setUaProfTagName(String uaProfTagName) {
        this.uaProfTagName = uaProfTagName;
    }

    public final void setUserProfileUrl(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }

    public final void setPort(String port) {
        this.port = port;
    }

    public final String getUserProfileUrl() {
        return userProfileUrl;
    }

    public final void setMmsc(String mmsc) {
        this.mmsc = mmsc;
    }


    public final String getMmsc() {
        return mmsc;
    }


    public final void setAgent(String agent) {
        this.agent = agent;
    }

    public final String getPort() {
        return port;
    }

}
