/*
 * Wraps one emoji as a string so it can be compared, hashed and passed through a Parcel. The
 * static factories build that string from a char or from one or two code points via
 * codePointToString. equals and hashCode use only the string, while icon and value are simply
 * carried along in the parcel. writeToParcel and the Parcel constructor must keep the same int,
 * int, string order.
 */
package sms.app.messages.app.message.box.message.emojimodule.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import sms.app.messages.app.message.box.message.me.parcel.ParcelableCreatorFactory;

public class EmojiIcon implements Parcelable {
	private int icon;
	private char value;
	private String emoji;
	
	public static EmojiIcon fromCodePoints(int codePoint1, int codePoint2) {
		EmojiIcon ei = new EmojiIcon();
		// trim drops leading and trailing characters at or below U+0020, so a space or control
		// code point adds nothing to the joined string.
		String cp1 = codePointToString(codePoint1).trim();
		String cp2 = codePointToString(codePoint2).trim();
		ei.emoji = cp1+cp2;
		return ei;
	}

	public static EmojiIcon fromCodePoint(int codePoint) {
		EmojiIcon ei = new EmojiIcon();
		ei.emoji = codePointToString(codePoint);
		return ei;
	}
	
	public static EmojiIcon fromChar(char ch) {
		EmojiIcon ei = new EmojiIcon();
		ei.emoji = Character.toString(ch);
		return ei;
	}
	
	public static String codePointToString(int codePoint){
        String codePointString = "";
		// Code points up to U+FFFF fit in one char; higher ones, such as U+10000, become a
		// two-char surrogate pair.
		if(Character.charCount(codePoint)==1){
			codePointString = String.valueOf((char) codePoint);
		}else{
			codePointString = new String(Character.toChars(codePoint));
		}
        return codePointString;
    }
	
	public final String getEmoji() {
		return emoji;
	}

	public final boolean equals(Object o) {
		return o instanceof EmojiIcon && emoji.equals(((EmojiIcon) o).emoji);
	}

	public final int hashCode() {
		return emoji.hashCode();
	}

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel out, int flags) {
		out.writeInt(icon);
		out.writeInt(value);
		out.writeString(emoji);
	}

	public static final Creator<EmojiIcon> CREATOR = new ParcelableCreatorFactory(25);

	public EmojiIcon() {
	}

	public EmojiIcon(String emoji) {
		this.emoji = emoji;
	}

	public EmojiIcon(Parcel in) {
		icon = in.readInt();
		value = (char) in.readInt();
		emoji = in.readString();
	}
}
