/*
 * Versioned field parcel over an android Parcel. Each field is written as a size int, then the
 * field id int, then its payload. writeField writes a size of 0 first, and closeField later
 * overwrites it with the real length, so the size spans from the size slot to the current
 * position. seekField walks these headers by jumping forward by each stored size until it meets
 * the wanted id or passes mEnd. readNested creates a reader over the same Parcel that shares all
 * three caches with its parent.
 */
package sms.app.messages.app.message.box.message.me.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.facebook.login.StringHelpers;

import androidx.collection.ArrayMap;

public final class ParcelVersionedParcel extends Logger2 {
    private static final boolean DEBUG = false;
    private static final String TAG = "VersionedParcelParcel";

    private final int mEnd;
    private int mFieldId;
    private final Parcel mParcel;
    private final String mPrefix;

    public ParcelVersionedParcel(Parcel parcel) {
        // Covers the parcel from its current position up to dataSize, with an empty prefix and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(),
                new ArrayMap());
    }

    public ParcelVersionedParcel(Parcel parcel, int offset, int end, String prefix, ArrayMap readCache,
                                 ArrayMap writeCache, ArrayMap sizeCache) {
        super(readCache, writeCache, sizeCache);
        // -1 means no field header has been read yet, so seekField starts by reading the first
        // header at the offset.
        mFieldId = -1;
        mParcel = parcel;
        mOffset = offset;
        mEnd = end;
        mNextRead = mOffset;
        mPrefix = prefix;
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int reads as true, which matches writeBoolean's 1 and 0.
        return mParcel.readInt() != 0;
    }

    @Override
    public final ParcelVersionedParcel readNested() {
        Parcel parcel = mParcel;
        int dataPosition = parcel.dataPosition();
        int i = mNextRead;
        // If no header has been read yet, mNextRead still equals the offset, so the child reads up
        // to the parent's end; otherwise it stops where the next field begins.
        int i2 = i == mOffset ? mEnd : i;
        // Each nesting level adds two spaces to the prefix.
        String writeValue = StringHelpers.appendToString(new StringBuilder(), mPrefix, "  ");
        ArrayMap readCache = this.readCache;
        ArrayMap readCache2 = writeCache;
        ArrayMap touchSum = sizeCache;
        return new ParcelVersionedParcel(parcel, dataPosition, i2, writeValue, readCache,
                readCache2,
                touchSum);
    }

    @Override
    public final Parcelable readParcelable() {
        // Parcelables are loaded with this class's class loader.
        return mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return mParcel.readString();
    }

    @Override
    public final void writeBoolean(boolean val) {
        mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeInt(int value) {
        mParcel.writeInt(value);
    }

    @Override
    public final int readInt() {
        return mParcel.readInt();
    }

    private int mNextRead;
    private final int mOffset;
    private final SparseIntArray mPositionLookup = new SparseIntArray();
    private int mCurrentField = -1;

    @Override
    public final boolean seekField(int fieldId) {
        while (mNextRead < mEnd) {
            if (mFieldId == fieldId) {
                return true;
            }
            // Stops early when the last header's id sorts after the wanted id when both are
            // compared as decimal text.
            if (String.valueOf(mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                // We've already passed the desired field, it's not here
                return false;
            }
            // Move to the next field
            mParcel.setDataPosition(mNextRead);
            int size = mParcel.readInt();
            mFieldId = mParcel.readInt();
            // The stored size includes the 8 header bytes, so this lands on the next field's size
            // slot.
            mNextRead += size;
        }
        return mFieldId == fieldId;
    }

    @Override
    public final void writeField(int fieldId) {
        closeField();

        mCurrentField = fieldId;
        // The size slot's position is remembered per id; writing a field id twice keeps only the
        // later position.
        mPositionLookup.put(mCurrentField, mParcel.dataPosition());

        // Write out an empty size, we'll update this once the field is closed
        writeInt(0);

        // Write out the field id
        writeInt(mCurrentField);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        // Arrays are length-prefixed, and -1 marks null; readByteArray maps any negative length
        // back to null.
        if (bytes != null) {
            mParcel.writeInt(bytes.length);
            mParcel.writeByteArray(bytes);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public final byte[] readByteArray() {
        int length = mParcel.readInt();
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            mParcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, mParcel, 0);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        mParcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeString(String value) {
        mParcel.writeString(value);
    }

    @Override
    public final CharSequence readCharSequence() {
        //noinspection UnnecessaryLocalVariable
        CharSequence charSequence =
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
        return charSequence;
    }

    /**
     * Patches the size of the field last opened by writeField. Because writeField closes the
     * previous field first, only the final field has to be closed by a direct call.
     */
    public final void closeField() {
        int fieldId = mCurrentField;
        if (fieldId >= 0) {
            int offset = mPositionLookup.get(fieldId);
            int position = mParcel.dataPosition();

            // Move back and write the object size
            mParcel.setDataPosition(offset);
            // Example: a size slot at 100 with the position now at 120 stores 20, which is the 8
            // header bytes plus 12 bytes of payload.
            mParcel.writeInt(position - offset);

            // Reset the current data position
            mParcel.setDataPosition(position);
        }
    }
}
