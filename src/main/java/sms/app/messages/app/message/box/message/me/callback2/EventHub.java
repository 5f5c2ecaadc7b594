/*
 * Holds two callbacks in static fields, so every caller shares them: an event callback taking a
 * name and a Bundle, and a token callback taking a string. Only the event callback has a getter
 * and setter, and a set replaces it for every later caller.
 */
package sms.app.messages.app.message.box.message.me.callback2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.ActionCallback;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;

public abstract class EventHub {

    private static Function2<? super String, ? super Bundle, Unit> eventCallback = new ActionCallback(12);
    private static Function1<? super String, Unit> tokenCallback = new MultiActionFunction(28);

    public static Function2 getEventCallback() {
        return eventCallback;
    }

    public static void setEventCallback(ActionCallback eventCallback) {
        EventHub.eventCallback = eventCallback;
    }
}
