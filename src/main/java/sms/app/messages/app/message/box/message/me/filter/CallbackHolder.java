/*
 * Holds a LambdaDispatcher exposed as a one-argument Kotlin function; the constructor accepts only
 * that type.
 */
package sms.app.messages.app.message.box.message.me.filter;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;

public final class CallbackHolder
{

    public final Function1 callback;
    public CallbackHolder(LambdaDispatcher callback) {
        this.callback = callback;
    }
}
