/*
 * Pairs a Stream with an int kind in a Runnable that closes the stream when run.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import java.util.stream.BaseStream;
import java.util.stream.Stream;

public final class ObjectStreamCloser implements Runnable {
    public final int kind;
    public final Stream stream;

    public ObjectStreamCloser(Stream stream, int i) {
        this.kind = i;
        this.stream = stream;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        BaseStream stream2 = this.stream;
        // All four branches make the same close call, so kinds 0, 1, 2 and any other value, even a
        // negative one, behave alike.
        switch (kind2) {
            case 0:
                stream2.close();
                return;
            case 1:
                stream2.close();
                return;
            case 2:
                stream2.close();
                return;
            default:
                stream2.close();
                return;
        }
    }
}
