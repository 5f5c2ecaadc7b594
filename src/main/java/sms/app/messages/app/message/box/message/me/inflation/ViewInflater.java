package sms.app.messages.app.message.box.message.me.inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates list rows with the parent's context. */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates [layout] with [parent]'s context into [root], attached or not. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
