package sms.app.messages.app.message.box.message.me.di;

import android.app.Application;

import com.facebook.Oooo0;
import com.facebook.appevents.OooO;
import com.facebook.appevents.OooO0O0;
import com.facebook.o0000O00;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.MBridgeSDK;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.analytics.AnalyticsSetup;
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
import sms.app.messages.app.message.box.message.me.scope.AppConstants;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body for startup of third-party SDKs; like the init coroutine it never suspends and
 * returns Unit.
 */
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
        return ((AppStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesApplication messagesApplication = this.application;
        messagesApplication.getClass();
        int i = AppConstants.DEFAULT_VALUE;
        // Privacy settings are loaded on a separate background scope; this launch is not awaited,
        // so the steps below can run before it completes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacySettingsCoroutine(messagesApplication, null));
        // The Facebook SDK is given its app id and client token from string resources before any
        // of its other calls below.
        String string = messagesApplication.getString(sms.app.messages.app.message.box.message.me.R.string.facebook_app_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Oooo0.OooOOOO(string);
        Oooo0.OooOOOo(messagesApplication.getString(sms.app.messages.app.message.box.message.me.R.string.facebook_client_token));
        Oooo0.BsUTWEAMAI();
        OooO0O0 appEvents = com.facebook.appevents.OooO0o.HISPj7KHQ7;
        OooO.HISPj7KHQ7_2.R7N8DF4OVS(messagesApplication, null);
        o0000O00.OooO0oo();
        // The application instance handed to analytics comes from the Facebook SDK rather than
        // from this coroutine's field.
        Application application1 = (Application) Oooo0.R7N8DF4OVS();
        int i1 = AnalyticsSetup.STATE;
        AnalyticsSetup.initialize(application1, Oooo0.cWbN6pumKk());
        o0000O00.OooO0oO();
        Oooo0.DxDJysLV5r();
        Oooo0.OooOOo0();
        // GDPR and CCPA flags are set to fixed values here, not read from the user's choice.
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(true);
        // Consent and do-not-track status are passed to the MBridge SDK after the privacy flags
        // above are set.
        MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        mBridgeSDK.setConsentStatus(messagesApplication, 1);
        mBridgeSDK.setDoNotTrackStatus(messagesApplication, false);
        return Unit.INSTANCE;
    }
}
