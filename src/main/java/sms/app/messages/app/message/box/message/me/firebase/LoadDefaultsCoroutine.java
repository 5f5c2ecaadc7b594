package sms.app.messages.app.message.box.message.me.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Suspend lambda that parses the remote-config defaults XML and installs the result as
 * ConfigDefaults' fallback map.
 */
public final class LoadDefaultsCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final int xmlRes;

    public LoadDefaultsCoroutine(Context context, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
        this.xmlRes = i;
    }

    /**
     * Builds a fresh instance per run with the same context and resource id, as the coroutine
     * machinery requires for each invocation.
     */
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadDefaultsCoroutine(this.context, this.xmlRes, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDefaultsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in from a resumed step before any work starts.
        CoroutineUtils.throwOnFailure(obj);
        FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
        Context context = this.context;
        Intrinsics.OooO0oO(context, "context");
        // Parsing reads a resource file, so this belongs off the main thread; the returned map is
        // checked non-null before use.
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(context, this.xmlRes);
        Intrinsics.OooO0o(defaultsFromXml, "getDefaultsFromXml(...)");
        // Replaces the whole fallback map, so keys absent from this XML stop having a default.
        ConfigDefaults.setDefaultMap(defaultsFromXml);
        return Unit.INSTANCE;
    }
}
