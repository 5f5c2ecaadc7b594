/*
 * Hands a long value and a string to a background Runnable that forwards both to one of two
 * AnalyticsSetup entry points, chosen by the mode fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.analytics;

public final class ReportTask implements Runnable {
    public final int mode;
    public final long time;
    public final String name;

    public ReportTask(long j, String str, int mode) {
        this.mode = mode;
        this.time = j;
        this.name = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.name;
        long j = this.time;
        // Mode 0 goes to runFirst; every other value, negatives included, falls through to
        // runSecond.
        switch (i) {
            case 0:
                AnalyticsSetup.runFirst(j, str);
                return;
            default:
                AnalyticsSetup.runSecond(j, str);
                return;
        }
    }
}
