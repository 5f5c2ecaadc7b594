package sms.app.messages.app.message.box.message.me.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Parcelable creator chosen by a type code; 25, the one the program creates, is {@link EmojiIcon}.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int type;

    /**
     * type is stored but not read here; every instance creates EmojiIcon whatever the code.
     */
    public ParcelableCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new EmojiIcon(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmojiIcon[size];
    }
}
