/*
 * Declares the four accessors that ContentInfoCompat forwards to for content data and the platform
 * ContentInfo.
 */
package sms.app.messages.app.message.box.message.clipboard;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getFlags();

    int getSource();
}
