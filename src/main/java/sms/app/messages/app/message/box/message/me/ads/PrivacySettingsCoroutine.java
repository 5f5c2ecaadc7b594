/*
 * Coroutine body, launched from AppOpenApplication.onCreate on an IO dispatcher, that records user
 * consent and the do-not-sell flag in the AppLovin SDK. create and invoke follow the SuspendLambda
 * contract, building a fresh instance per run and executing invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.ads;

import kotlin.ResultKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinPrivacySettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


/**
 * Applies the AppLovin privacy settings.
 */
public final class PrivacySettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The application, used only to obtain its application context.
     */
    public final AppOpenApplication context;

    public PrivacySettingsCoroutine(AppOpenApplication context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        return new PrivacySettingsCoroutine(context, completion);
    }

    @Override
    public final Object invoke(@NonNull Object scope, Object continuation) {
        return ((PrivacySettingsCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        CoroutineSingletons local_Var = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Both values are fixed at true on every launch; the application context is passed so the
        // calls do not depend on any activity.
        AppLovinPrivacySettings.setHasUserConsent(true, context.getApplicationContext());
        AppLovinPrivacySettings.setDoNotSell(true, context.getApplicationContext());
        return Unit.INSTANCE;
    }
}
