package sms.app.messages.app.message.box.message.me.converter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.ads.LambdaBase;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.json.JsonBuilder;

/**
 * Same settings as StrictJsonConfig plus encodeDefaults, so properties holding default values are
 * still written when encoding.
 */
public final class LenientJsonConfig extends LambdaBase implements Function1 {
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
        $this$Json.setIgnoreUnknownKeys();
        $this$Json.setLenient();
        $this$Json.setCoerceInputValues();
        $this$Json.setEncodeDefaults();
    }
}
