/*
 * Adapts a JsReplyProxyBoundaryInterface to the MessageChannel type by keeping the boundary object
 * it is given in a private field.
 */
package sms.app.messages.app.message.box.message.me.webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import sms.app.messages.app.message.box.message.me.o0000O00.MessageChannel;

public final class JsReplyProxyAdapter extends MessageChannel {
    private JsReplyProxyBoundaryInterface mBoundaryInterface;
    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundryInterface){
        this.mBoundaryInterface = boundryInterface;
    }
}
