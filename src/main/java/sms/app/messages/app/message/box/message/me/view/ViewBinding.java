/*
 * Single-method interface for objects that can supply a View.
 */
package sms.app.messages.app.message.box.message.me.view;

import android.view.View;

public interface ViewBinding {
    View getView();
}
