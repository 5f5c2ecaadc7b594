/*
 * Holds an IntStream and an int kind so that running this Runnable closes that stream.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import java.util.stream.BaseStream;
import java.util.stream.IntStream;

public final class IntStreamCloser implements Runnable {
    public final int kind;
    public final IntStream stream;

    public IntStreamCloser(IntStream intStream, int i) {
        this.kind = i;
        this.stream = intStream;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        BaseStream stream2 = this.stream;
        // Each kind value reaches a close call on the same stream, so kind does not change the
        // outcome.
        switch (kind2) {
            case 0:
                stream2.close();
                return;
            default:
                stream2.close();
                return;
        }
    }
}
