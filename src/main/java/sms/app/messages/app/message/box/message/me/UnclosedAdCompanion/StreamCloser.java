/*
 * Runs a close step on a target held as Object, with kind deciding how the target is cast and
 * handled.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;

import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class StreamCloser implements Runnable {
    public final int kind;
    public final Object target;

    public StreamCloser(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 need a LongStream target and any other kind needs a Stream array; a
        // mismatched target makes the cast throw ClassCastException.
        switch (kind2) {
            case 0:
                ((LongStream) obj).close();
                return;
            case 1:
                ((LongStream) obj).close();
                return;
            default:
                Streams.DxDJysLV5r((Stream[]) obj);
                return;
        }
    }
}
