/*
 * Holds one boolean, set only in the constructor and read through isDataLoad.
 */
package sms.app.messages.app.message.box.message.me.model;

public final class DataLoadState extends BaseModel {
    private boolean dataLoad;

    public DataLoadState(boolean dataLoad) {
        this.dataLoad = dataLoad;
    }

    public final boolean isDataLoad() {
        return this.dataLoad;
    }
}
