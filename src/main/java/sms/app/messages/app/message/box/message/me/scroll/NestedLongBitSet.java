/*
 * Keeps a growable sequence of bits as a chain of 64-bit words, where position p sits in word p /
 * 64 at bit p % 64 and inserts or removes ripple one bit across word boundaries. The same class
 * also handles a response by copying its body into a RequestTask's cache file, starting at the
 * byte offset held in bits. In the bit role, next points to the following word or is null, and
 * words are added lazily by ensureNext but never dropped. In the response role, every exit from
 * the handler's try block runs the finally block, which closes resources, releases the request and
 * unregisters it from MediaSourceRegistry.
 */
package sms.app.messages.app.message.box.message.me.scroll;

import com.bytedance.sdk.component.IVU.AfE.IVU_2;
import com.bytedance.sdk.component.IVU.AfE.Je;
import com.bytedance.sdk.component.IVU.AfE.QN;
import com.bytedance.sdk.component.IVU.AfE.rTB;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import sms.app.messages.app.message.box.message.me.collection.ObjectArray;
import sms.app.messages.app.message.box.message.me.download.MediaSourceRegistry;
import sms.app.messages.app.message.box.message.me.download.RequestTask;

/**
 * Either a bit set built from chained 64-bit words (kind 0) or a network callback that
 * writes a response body into the cache file of the {@link RequestTask} held in {@link #next}.
 */
public final class NestedLongBitSet implements rTB {

    /**
     * Set to 0 by the no-argument constructor and 2 by the (long, ObjectArray) one; only toString
     * reads it.
     */
    public final int kind;
    /**
     * In the bit role this holds positions 0 to 63 of this word; in the response role it is the
     * file offset where writing starts.
     */
    public long bits;
    /**
     * Holds the next word, a RequestTask or an ObjectArray depending on the constructor; each
     * method casts it to the type its role expects, so the wrong role throws ClassCastException.
     */
    public Object next;

    public NestedLongBitSet(Object request, long startByte, int kind) {
        this.kind = kind;
        this.next = request;
        this.bits = startByte;
    }

    @Override
    public final void AfE(IVU_2 call, IOException iOException) {
        // Reports code 601 with the exception's message, then drops the request from the registry.
        RequestTask.notifyFailure((RequestTask) this.next, RequestTask.getRequest((RequestTask) this.next), 601, iOException.getMessage());
        MediaSourceRegistry.remove(RequestTask.getRequest((RequestTask) this.next));
    }

    public final void insertBit(int position, boolean bit) {
        if (position >= 64) {
            ensureNext();
            ((NestedLongBitSet) this.next).insertBit(position - 64, bit);
            return;
        }
        long current = this.bits;
        // Bit 63 is captured before the shift, because the left shift discards it.
        boolean carry = (current & Long.MIN_VALUE) != 0;
        // Shift every bit at or above the position up by one; the top bit moves to the next word
        long shifted = (current & ((1L << position) - 1)) | ((current & (~((1L << position) - 1))) << 1);
        this.bits = shifted;
        if (bit) {
            setBit(position);
        } else {
            clearBit(position);
        }
        // Once a chain exists, a false carry is still inserted so that every later word shifts by
        // one too; a true carry with no chain adds a word.
        if (carry || this.next != null) {
            ensureNext();
            ((NestedLongBitSet) this.next).insertBit(0, carry);
        }
    }

    public final boolean getBit(int position) {
        if (position >= 64) {
            // Reading past the chain allocates empty words, so the result there is false and the
            // chain grows.
            ensureNext();
            return ((NestedLongBitSet) this.next).getBit(position - 64);
        }
        if ((this.bits & (1L << position)) != 0) {
            return true;
        }
        return false;
    }

    public final void clearBit(int position) {
        // Unlike setBit, this never allocates; clearing past the chain's end does nothing.
        if (position >= 64) {
            NestedLongBitSet nextSet = (NestedLongBitSet) this.next;
            if (nextSet != null) {
                nextSet.clearBit(position - 64);
                return;
            }
            return;
        }
        this.bits = (~(1L << position)) & this.bits;
    }

    public final boolean removeBit(int position) {
        if (position >= 64) {
            // Removing past the chain's end allocates words first.
            ensureNext();
            return ((NestedLongBitSet) this.next).removeBit(position - 64);
        }
        boolean bit = getBit(position);
        // Clearing the removed bit first makes the rotation below wrap a zero into bit 63, not a
        // stale bit.
        long current = this.bits & (~(1L << position));
        this.bits = current;
        // Shift every bit above the position down by one and pull in the next word's lowest bit
        this.bits = (current & ((1L << position) - 1)) | Long.rotateRight((current & (~((1L << position) - 1))), 1);
        Object nextObj = this.next;
        if (((NestedLongBitSet) nextObj) != null) {
            // The next word's bit 0 moves into this word's bit 63, and removing it there shifts
            // the rest of the chain down in turn.
            if (((NestedLongBitSet) nextObj).getBit(0)) {
                setBit(63);
            }
            ((NestedLongBitSet) this.next).removeBit(0);
        }
        return bit;
    }

    public final void setBit(int position) {
        if (position >= 64) {
            ensureNext();
            ((NestedLongBitSet) this.next).setBit(position - 64);
            return;
        }
        this.bits |= 1L << position;
    }

    /**
     * Counts set bits strictly below position across the chain; example: bits 0b1011 and position
     * 2 mask to 0b11, giving 2.
     */
    public final int countBitsBefore(int position) {
        if (this.next == null) {
            if (position < 64) {
                return Long.bitCount(this.bits & ((1L << position) - 1));
            }
            // With no further word, any position of 64 or more counts the whole word.
            return Long.bitCount(this.bits);
        }
        if (position < 64) {
            return Long.bitCount(this.bits & ((1L << position) - 1));
        }
        return Long.bitCount(this.bits) + ((NestedLongBitSet) this.next).countBitsBefore(position - 64);
    }

    public final void clearAll() {
        // Words are zeroed but the chain keeps its length.
        this.bits = 0L;
        if (((NestedLongBitSet) this.next) != null) {
            ((NestedLongBitSet) this.next).clearAll();
        }
    }

    public final void ensureNext() {
        if (((NestedLongBitSet) this.next) == null) {
            this.next = new NestedLongBitSet();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                if (((NestedLongBitSet) this.next) == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher words print first, joined by "xx" with leading zeros dropped; example:
                // word 5 followed by word 1 prints "1xx101".
                return ((NestedLongBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public NestedLongBitSet(long value, ObjectArray objectArray) {
        this.kind = 2;
        this.bits = value;
        this.next = objectArray;
    }

    public NestedLongBitSet() {
        this.kind = 0;
        this.bits = 0L;
    }

    @Override
    public final void AfE(IVU_2 call, QN response) {
        InputStream stream = null;
        // Running write offset in the cache file, advanced after each flush.
        long position = this.bits;
        Je body = null;
        RandomAccessFile randomAccessFile = null;
        try {
            if (response == null) {
                RequestTask.notifyFailure((RequestTask) this.next, RequestTask.getRequest((RequestTask) this.next), 601, "Network link failed.");
                return;
            }
            // When FqG() returns false, rTB() and tjH() fill the code and message arguments of the
            // failure report.
            boolean successful = response.FqG();
            if (!successful) {
                RequestTask.notifyFailure((RequestTask) this.next, RequestTask.getRequest((RequestTask) this.next), response.rTB(), response.tjH());
                return;
            }
            body = response.Bq();
            long expectedEnd = 0;
            if (!successful || body == null) {
                stream = null;
            } else {
                // expectedEnd minus bits is the byte count the flush check below treats as the
                // final chunk; expectedEnd is also compared with the file length.
                expectedEnd = this.bits + body.AfE();
                stream = body.rTB();
            }
            if (stream == null) {
                RequestTask.notifyFailure((RequestTask) this.next, RequestTask.getRequest((RequestTask) this.next), response.rTB(), response.tjH());
                return;
            }
            randomAccessFile = new RandomAccessFile(RequestTask.getCacheFile((RequestTask) this.next), "rw");
            byte[] buffer = new byte[8192];
            long total = 0;
            int offset = 0;
            while (true) {
                // Each read fills the buffer from offset, so short reads add up until a flush.
                int read = stream.read(buffer, offset, 8192 - offset);
                if (read == -1) {
                    break;
                }
                // Checked after each read; the bytes just read are dropped and the finally block
                // still runs.
                if (RequestTask.isCancelled((RequestTask) this.next)) {
                    RequestTask.notifyCancelled((RequestTask) this.next, RequestTask.getRequest((RequestTask) this.next), response.rTB());
                    return;
                }
                offset += read;
                total += read;
                // Write the buffer out once it is full or the expected end of the body is reached
                if (total % 8192 == 0 || total == expectedEnd - this.bits) {
                    int seekPosition = Long.valueOf(position).intValue();
                    RequestTask.getRequest((RequestTask) this.next).onDataReceived();
                    randomAccessFile.seek(seekPosition);
                    randomAccessFile.write(buffer, 0, offset);
                    position += offset;
                    offset = 0;
                }
            }
            // Writes whatever stayed in the buffer when the stream ended.
            if (offset > 0) {
                RequestTask.getRequest((RequestTask) this.next).onDataReceived();
                randomAccessFile.seek(position);
                randomAccessFile.write(buffer, 0, offset);
                position += offset;
                offset = 0;
            }
            if (RequestTask.getRequest((RequestTask) this.next).shouldCommitFile()) {
                // Completion is signalled only when the file length equals expectedEnd, but
                // success is reported either way.
                if (expectedEnd == RequestTask.getCacheFile((RequestTask) this.next).length()) {
                    RequestTask.onFileComplete((RequestTask) this.next);
                }
            }
            ((RequestTask) this.next).notifySuccess(RequestTask.getRequest((RequestTask) this.next), response.rTB());
        } catch (Throwable t) {
            RequestTask.onDownloadError((RequestTask) this.next);
            // Uses 601 as the code when there is no response.
            RequestTask.notifyFailure((RequestTask) this.next, RequestTask.getRequest((RequestTask) this.next), response != null ? response.rTB() : 601, t.getMessage());
        } finally {
            RequestTask.closeQuietly((RequestTask) this.next, randomAccessFile);
            RequestTask.closeQuietly((RequestTask) this.next, stream);
            RequestTask.closeQuietly((RequestTask) this.next, body);
            RequestTask.closeQuietly((RequestTask) this.next, response);
            RequestTask.getRequest((RequestTask) this.next).onFinish();
            RequestTask.getRequest((RequestTask) this.next).release();
            MediaSourceRegistry.remove(RequestTask.getRequest((RequestTask) this.next));
        }
    }
}
