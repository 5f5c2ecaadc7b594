/*
 * Wraps a DoubleStream and an int kind in a Runnable whose run closes that stream.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;

public final class DoubleStreamCloser implements Runnable {
    public final int kind;
    public final DoubleStream stream;

    public DoubleStreamCloser(DoubleStream doubleStream, int i) {
        this.kind = i;
        this.stream = doubleStream;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        BaseStream baseStream = this.stream;
        // Both branches close the same stream, so any kind value, including a negative one, ends
        // with the stream closed.
        switch (kind2) {
            case 0:
                baseStream.close();
                return;
            default:
                baseStream.close();
                return;
        }
    }
}
