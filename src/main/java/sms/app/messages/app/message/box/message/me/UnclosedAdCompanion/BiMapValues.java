/*
 * Exposes a BiMap's values_2 collection through one static call; a null map throws
 * NullPointerException at the call.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.BiMap;

import java.util.Collection;

public abstract class BiMapValues {
    public static Collection values(BiMap biMap) {
        return biMap.values_2();
    }
}
