/*
 * Runs one of three kinds of background work, chosen by the type set at construction. Type 0
 * treats the payload as a set of files and tries to delete each one, ignoring any failure so one
 * file cannot stop the rest. Type 1 runs a WidgetTimeUpdater payload. Any other type, including
 * the 2 set by the single-argument constructor, runs the payload as a jd.
 */
package sms.app.messages.app.message.box.message.me.tasks4;

import com.bytedance.sdk.component.eNw.eNw;
import com.bytedance.sdk.component.eNw.jd;

import java.io.File;
import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.preload.WidgetTimeUpdater;

public final class TaskRunnable
        extends eNw
{
    public final int type;
    public final Object payload;
    public Object target;

    /**
     * Fixes the name and type 2, so run takes the default branch and runs the request.
     */
    public TaskRunnable(jd request)
    {
        super("processCacheNetWorkConcurrent");
        this.type = 2;
        this.payload = request;
    }

    /**
     * The caller's type picks the branch in run, and payload must match it: a HashSet of File for
     * 0, a WidgetTimeUpdater for 1, a jd otherwise.
     */
    public TaskRunnable(Object target, String id, int flags,
                         Object payload, int type)
    {
        super(id, flags);
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
            {
                @SuppressWarnings("unchecked")
                HashSet<File> files = (HashSet<File>) payload;
                for (File f : files)
                {
                    try
                    {
                        f.delete();
                    }
                    catch (Throwable ignored) {}
                }
                break;
            }
            case 1:
            {
                WidgetTimeUpdater task = (WidgetTimeUpdater) payload;
                task.run();
                break;
            }
            default:
            {
                jd request = (jd) payload;
                request.run();
                break;
            }
        }
    }
}
