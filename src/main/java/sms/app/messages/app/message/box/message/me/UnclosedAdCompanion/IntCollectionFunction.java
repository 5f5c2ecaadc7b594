/*
 * Maps an object to an int through one of two static library methods, chosen by the kind fixed at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class IntCollectionFunction implements ToIntFunction {
    public final int kind;

    public IntCollectionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        // Kind 0 uses ImmutableMultiset.DxDJysLV5r; every other value, such as 1 or -1, falls to
        // ImmutableSortedMultiset.BsUTWEAMAI.
        switch (this.kind) {
            case 0:
                return ImmutableMultiset.DxDJysLV5r(obj);
            default:
                return ImmutableSortedMultiset.BsUTWEAMAI(obj);
        }
    }
}
