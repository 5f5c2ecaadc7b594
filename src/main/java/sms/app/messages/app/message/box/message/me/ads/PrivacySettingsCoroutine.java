package sms.app.messages.app.message.box.message.me.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinPrivacySettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspendstate.SuspendState;
import sms.app.messages.app.message.box.message.me.suspendblock.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;

/**
 * Applies the AppLovin privacy settings.
 */
public final class PrivacySettingsCoroutine extends SuspendBlock implements Function2 {

    public final AppOpenApplication context;

    public PrivacySettingsCoroutine(AppOpenApplication context, Continuation2 completion) {
        super(2, completion);
        this.context = context;
    }

    @NonNull
    @Override
    public final Continuation2 create(@Nullable Object value, @NonNull Continuation2 completion) {
        return new PrivacySettingsCoroutine(context, completion);
    }

    @Override
    public final Object invoke(@NonNull Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and then runs its body once.
        return ((PrivacySettingsCoroutine) create((TaskScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        SuspendState local_Var = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in the resume value before doing any work.
        CoroutineUtils.throwOnFailure(value);
        AppLovinPrivacySettings.setHasUserConsent(true, context.getApplicationContext());
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context.getApplicationContext());
        AppLovinPrivacySettings.setDoNotSell(true, context.getApplicationContext());
        return Unit.INSTANCE;
    }
}
