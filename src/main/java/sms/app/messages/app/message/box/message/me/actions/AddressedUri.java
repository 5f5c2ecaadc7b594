/*
 * Holds a content Uri with a list of address strings for MessageSyncCoordinator to read; a null
 * Uri is rejected at construction, while the list may be null.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class AddressedUri {

    private final List<String> address;

    private final Uri uri;

    public AddressedUri(Uri uri, List<String> address) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.address = address;
    }

    public final List<String> getAddress() {
        return this.address;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
