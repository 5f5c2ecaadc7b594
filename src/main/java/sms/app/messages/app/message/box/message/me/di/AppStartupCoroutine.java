/*
 * Startup coroutine body that configures third-party SDKs for the application. It first launches a
 * separate coroutine on the Default dispatcher for privacy settings and does not wait for it, so
 * that work runs alongside the rest. It then sets the Facebook SDK app id and client token from
 * string resources, initializes and activates the SDK, and enables automatic event logging and
 * advertiser ID collection. Last, it sets the Vungle GDPR and CCPA flags and the MBridge consent
 * and do-not-track values. invoke creates a fresh instance per call and runs the body directly,
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.MBridgeSDK;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.vungle.ads.VunglePrivacySettings;
import sms.app.messages.app.message.box.message.me.ads.PrivacySettingsCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesApplication application;

    public AppStartupCoroutine(MessagesApplication messagesApplication, Continuation continuation2) {
        super(2, continuation2);
        this.application = messagesApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AppStartupCoroutine(this.application, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((AppStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no SDK setup runs after a failure.
        ResultKt.throwOnFailure(obj);
        MessagesApplication messagesApplication = this.application;
        // getClass() acts as a null check: it throws NullPointerException if the application is
        // null.
        messagesApplication.getClass();
        // The new scope has its own Job, so cancelling this coroutine does not cancel the
        // privacy-settings coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacySettingsCoroutine(messagesApplication, null));
        String string = messagesApplication.getString(sms.app.messages.app.message.box.message.me.R.string.facebook_app_id);
        // Throws if the resource lookup returned null, before the id reaches the SDK.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        FacebookSdk.setApplicationId(string);
        FacebookSdk.setClientToken(messagesApplication.getString(sms.app.messages.app.message.box.message.me.R.string.facebook_client_token));
        // The id and token are set first so that initialization sees them.
        FacebookSdk.sdkInitialize(messagesApplication);
        AppEventsLogger.activateApp(messagesApplication, null);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        // The cast throws ClassCastException if the SDK's context is not an Application instance.
        Application application1 = (Application) FacebookSdk.getApplicationContext();
        AppEventsLogger.activateApp(application1, FacebookSdk.getApplicationId());
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        // Runs after all the Facebook settings above have been applied.
        FacebookSdk.fullyInitialize();
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(true);
        MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        mBridgeSDK.setConsentStatus(messagesApplication, 1);
        mBridgeSDK.setDoNotTrackStatus(messagesApplication, false);
        return Unit.INSTANCE;
    }
}
