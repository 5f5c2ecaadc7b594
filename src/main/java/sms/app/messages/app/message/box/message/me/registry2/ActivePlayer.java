/*
 * Keeps one static current Payload and releases it as a PlayerSession on request, alongside four
 * public static integer settings that all start at 10.
 */
package sms.app.messages.app.message.box.message.me.registry2;

import sms.app.messages.app.message.box.message.me.files2.Payload;
import sms.app.messages.app.message.box.message.me.reader.PlayerSession;

public abstract class ActivePlayer {


    public static int  minBuffer =  10;
    public static int  maxBuffer =  10;

    public static int  timeout =  10;
    public static int  retries =  10;

    /**
     * 当前播放器的 wrapper
     */

    private static Payload current;
    
    /**
     * 释放当前播放器
     */
    public static void releaseCurrent() {
        // With no payload set this does nothing; the reference is not cleared here, only replaced
        // by setCurrent, and a payload that is not a PlayerSession fails the cast.
        if (current != null) {
            ((PlayerSession)current).release();
        }
    }


    /**
     * 设置当前播放器的 wrapper
     *
     * @param wrapper 当前播放器的 wrapper
     */
    public static void setCurrent(Payload wrapper) {
        current = wrapper;
    }

}
