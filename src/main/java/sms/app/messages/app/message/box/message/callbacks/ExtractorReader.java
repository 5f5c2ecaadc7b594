/*
 * Provides static shortcuts for the two a overloads on a qo output, each filling in a trailing 0
 * so callers need not pass it.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.bh;
import com.applovin.impl.c1;
import com.applovin.impl.g5;
import com.applovin.impl.li;
import com.applovin.impl.np;
import com.applovin.impl.p8;
import com.applovin.impl.qa;
import com.applovin.impl.qo;
import com.applovin.impl.s4;

import java.io.EOFException;
import java.io.InterruptedIOException;

public abstract class ExtractorReader {

    /**
     * Returns whatever int the four-argument a returns, and lets every declared exception
     * propagate to the caller.
     */
    public static int readSample(qo output, g5 input, int i, boolean z) throws c1.a, li.a, np.a, p8.b, qa.c, s4.b, EOFException, InterruptedIOException {
        return output.a(input, i, z, 0);
    }

    public static void writeSample(qo output, bh data, int i) {
        output.a(data, i, 0);
    }

}
