/*
 * Declares a renderable media surface that can be bound to a payload with a weakly held callback,
 * refreshed, released, shown or hidden, and that exposes its Android View and takes a background
 * drawable.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import sms.app.messages.app.message.box.message.me.markers2.Renderable;

public interface MediaView extends Renderable {

	void bind(Object payload, WeakReference callbackRef, boolean silent);

	void refresh();

	void release();

	void setVisible(boolean visible);

	View getView();

	void setBackground(Drawable drawable);

}
