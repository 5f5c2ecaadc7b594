/*
 * Coroutine body that parses a Remote Config defaults XML resource and installs the resulting map
 * in ConfigDefaults. create copies context and xmlRes into a fresh instance bound to the new
 * continuation. invoke builds that instance and runs invokeSuspend once with Unit. The body has no
 * suspension point, so it finishes in a single pass and returns Unit rather than
 * COROUTINE_SUSPENDED.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;

public final class LoadDefaultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Resource id of the defaults XML; it is passed unchanged to DefaultsXmlParser.
     */
    public final int xmlRes;

    public LoadDefaultsCoroutine(Context context, int xmlRes, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.xmlRes = xmlRes;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadDefaultsCoroutine(this.context, this.xmlRes, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDefaultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed result, this rethrows that failure before any
        // parsing starts.
        ResultKt.throwOnFailure(obj);
        FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Parsing runs on whatever dispatcher launched this coroutine.
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(context, this.xmlRes);
        Intrinsics.checkNotNullExpressionValue(defaultsFromXml, "getDefaultsFromXml(...)");
        // Each run replaces the shared defaults map, so the last resource loaded wins for every
        // later ConfigDefaults.getDefault call.
        ConfigDefaults.setDefaultMap(defaultsFromXml);
        return Unit.INSTANCE;
    }
}
