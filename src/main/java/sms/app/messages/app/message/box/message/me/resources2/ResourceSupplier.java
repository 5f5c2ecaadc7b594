/*
 * Defers a lookup until invoke() is called, using the context and id stored at construction. The
 * kind switch picks which lookup runs.
 */
package sms.app.messages.app.message.box.message.me.resources2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred lookup chosen by {@code kind}: 0 a colour, 1 a colour state list,
 * anything else the chat bot activity callback.
 */
public final class ResourceSupplier implements Function0 {
    public final int kind;
    /**
     * Despite its name, this context also serves the colour-state-list and chat bot cases.
     */
    public final Context $this_getColorCompat;
    public final int $id;

    public ResourceSupplier(Context context, int id, int kind) {
        this.kind = kind;
        this.$this_getColorCompat = context;
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter($this_getColorCompat, "$this_getColorCompat");
                // Returns the colour boxed as an Integer, since invoke's return type is Object.
                return ContextCompat.getColor($this_getColorCompat, $id);
            case 1:
                Intrinsics.checkNotNullParameter($this_getColorCompat, "$this_getColorStateListCompat");
                return ContextCompat.getColorStateList($this_getColorCompat, $id);

            default:
                // Any kind other than 0 or 1 requires the context to be an AiChatBotActivity, or
                // this cast throws ClassCastException.
                return AiChatBotActivity.onDeleteSelected((AiChatBotActivity) $this_getColorCompat, $id);
        }
    }
}
