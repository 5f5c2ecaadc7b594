/*
 * Groups MMS constants; it holds only a private retry count of three.
 */
package sms.app.messages.app.message.box.message.me.mms;

public abstract class MmsConstants {

    private static final int RETRY_TIMES                        = 3;
}
