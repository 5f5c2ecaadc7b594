/*
 * Static helpers on a Preconditions2 subclass: getMaxBytes always returns 0, and setMaxBytes never
 * returns normally, always ending in a NullPointerException.
 */
package sms.app.messages.app.message.box.message.me.tasks4;

import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.common2.Preconditions2;

public abstract class CacheCleanupTask
        extends Preconditions2
{
    public static void setMaxBytes(CacheCleanupTask task, long value)
    {
        new HashSet<String>();
        task.getClass();
        throw new NullPointerException();
    }

    public static long getMaxBytes(CacheCleanupTask task)
    {
        task.getClass();
        return 0L;
    }
}
