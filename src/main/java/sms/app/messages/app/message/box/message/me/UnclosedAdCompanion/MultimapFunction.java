/*
 * Applies one of four static multimap methods to an input, passing the stored function as the
 * first argument, with kind picking which method runs.
 */
package sms.app.messages.app.message.box.message.me.UnclosedAdCompanion;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;

import java.util.function.Function;

public final class MultimapFunction implements Function {
    public final Function function;
    public final int kind;

    public MultimapFunction(Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 go to ImmutableListMultimap and kind 2 to ImmutableSetMultimap.R7N8DF4OVS;
        // any other value, such as 3 or -1, runs ImmutableSetMultimap.BsUTWEAMAI.
        switch (this.kind) {
            case 0:
                return ImmutableListMultimap.R7N8DF4OVS(this.function, obj);
            case 1:
                return ImmutableListMultimap.BsUTWEAMAI(this.function, obj);
            case 2:
                return ImmutableSetMultimap.R7N8DF4OVS(this.function, obj);
            default:
                return ImmutableSetMultimap.BsUTWEAMAI(this.function, obj);
        }
    }
}
