/*
 * Offers static forwarders that pass one value, or an array with two ints, to a matching Hasher
 * method and return the PrimitiveSink it gives back. Because the return type is PrimitiveSink
 * rather than Hasher, code that chains on the result sees only PrimitiveSink methods. Each
 * forwarder dereferences hasher, so a null hasher throws NullPointerException.
 */
package sms.app.messages.app.message.box.message.me.hashing;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.Hasher;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HasherSinks {
    public static PrimitiveSink putBytesRange(Hasher hasher, byte[] bs, int i, int i2) {
        // bs, i and i2 pass through unchanged and in the same order; no bounds check is made here.
        return hasher.putBytes_3(bs, i, i2);
    }

    public static PrimitiveSink putBytes(Hasher hasher, byte[] bs) {
        return hasher.putBytes_2(bs);
    }

    public static PrimitiveSink putBoolean(Hasher hasher, boolean z) {
        return hasher.putBoolean_2(z);
    }

    public static PrimitiveSink putLong(Hasher hasher, long j) {
        return hasher.putLong_2(j);
    }

    public static PrimitiveSink putShort(Hasher hasher, short s) {
        return hasher.putShort_2(s);
    }

    public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
        // The charset travels with the text, while putUnencodedChars below takes no charset.
        return hasher.putString_2(charSequence, charset);
    }

    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
        return hasher.putUnencodedChars_2(charSequence);
    }

    public static PrimitiveSink putInt(Hasher hasher, int i) {
        return hasher.putInt_2(i);
    }

    public static PrimitiveSink putChar(Hasher hasher, char c) {
        return hasher.putChar_2(c);
    }

    public static PrimitiveSink putFloat(Hasher hasher, float f) {
        return hasher.putFloat_2(f);
    }

    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte_2(b);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double d) {
        return hasher.putDouble_2(d);
    }

    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer byteBuffer) {
        // A ByteBuffer goes to putBytes_4, a separate method from the two array overloads.
        return hasher.putBytes_4(byteBuffer);
    }
}
