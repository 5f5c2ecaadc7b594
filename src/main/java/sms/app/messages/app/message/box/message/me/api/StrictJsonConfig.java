/*
 * Configures a kotlinx.serialization Json builder to skip unknown keys, accept lenient syntax and
 * coerce invalid input such as null for non-nullable properties to their defaults; INSTANCE is the
 * shared copy.
 */
package sms.app.messages.app.message.box.message.me.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;


public final class StrictJsonConfig extends Lambda implements Function1 {
    public static final StrictJsonConfig INSTANCE = new StrictJsonConfig();

    public StrictJsonConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Unlike LenientJsonConfig, encodeDefaults stays off.
     */
    public final void invoke(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        $this$Json.setCoerceInputValues(true);
    }
}
