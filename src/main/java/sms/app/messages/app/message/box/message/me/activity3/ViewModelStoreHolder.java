/*
 * Holds a ViewModelStore reference that callers set and read, with no other logic;
 * getViewModelStore returns null until setViewModelStore runs, and clearCustom only nulls the
 * custom field.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreHolder {
    private Object custom;

    private ViewModelStore viewModelStore;

    public final void clearCustom() {
        this.custom = null;
    }

    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    public final void setViewModelStore(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }
}
