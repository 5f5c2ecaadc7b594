/*
 * Single callback that receives a MediaView together with a parent View.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

import android.view.View;

public interface ViewListener {
    void onViewBound(MediaView view,View parent);
}
