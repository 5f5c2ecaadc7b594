/*
 * Json builder settings matching StrictJsonConfig's plus encodeDefaults, so encoding writes
 * properties even when they hold their default values; INSTANCE is the copy JsonBodyConverter
 * passes to Json when building its decoder.
 */
package sms.app.messages.app.message.box.message.me.converter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class LenientJsonConfig extends Lambda implements Function1 {
    public static final LenientJsonConfig INSTANCE = new LenientJsonConfig();

    public LenientJsonConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        $this$Json.setCoerceInputValues(true);
        // Affects only encoding; JsonBodyConverter only decodes with it.
        $this$Json.setEncodeDefaults(true);
    }
}
