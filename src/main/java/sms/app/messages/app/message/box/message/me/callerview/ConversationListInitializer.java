/*
 * Coroutine body that builds a conversation list and an ad setup in one pass, without ever
 * suspending. It configures the AdScreenConfig returned by AdScreenConfig.companion.with() with
 * default icons, the app name and an activity callback. It then inflates a layout holding a
 * RecyclerView, builds a ConversationAdapter over a copy of the given conversations, stores that
 * adapter in the CustomViewReceiver, attaches it and registers the list's root as the custom view.
 * Last, it inflates an ad layout and hands its binding, wrapped in CallerViewSetup, to the
 * config's ad-load callbacks.
 */
package sms.app.messages.app.message.box.message.me.callerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.adconfig.AdScreenConfig;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import kotlin.ResultKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdPreviewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.RecyclerContainerBinding;

public final class ConversationListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs; create copies all three into each new instance, so every run sees the same
     * context, receiver and conversations.
     */
    public final Context contextRef;
    public final CustomViewReceiver receiverRef;
    public final List conversationItems;

    public ConversationListInitializer(Context context, CustomViewReceiver customViewReceiver, List list, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, an unused first object and the Continuation.
        super(2, continuation);
        this.contextRef = context;
        this.receiverRef = customViewReceiver;
        this.conversationItems = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationListInitializer(this.contextRef, this.receiverRef, this.conversationItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create but is not stored; the fresh instance runs at once
        // with Unit as its input result.
        return ((ConversationListInitializer) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; otherwise the body runs straight to its
        // return and never yields COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        AdScreenConfig adScreenConfig = AdScreenConfig.companion.with();
        adScreenConfig.setDefaultAppIcon();
        adScreenConfig.setDefaultNotificationIcon();
        Context context = this.contextRef;
        String appName = context.getResources().getString(R.string.app_name);
        adScreenConfig.setAppName(appName);
        adScreenConfig.setAllActivityDestroyCall(new ActivityLaunchFunction(4));
        View listView = LayoutInflater.from(context).inflate(R.layout.item_to_pass, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(listView, R.id.rcy_list);
        // The list layout must contain rcy_list, and its root is cast to ConstraintLayout for the
        // binding.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(listView.getResources().getResourceName(R.id.rcy_list)));
        }
        final RecyclerContainerBinding recyclerContainerBinding = new RecyclerContainerBinding((ConstraintLayout) listView, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CustomViewReceiver customViewReceiver = this.receiverRef;
        AppPreference appPreference = customViewReceiver.appPreference;
        // A copy, so later changes to conversationItems do not reach the adapter's list.
        ArrayList conversations = new ArrayList(this.conversationItems);
        DateFormatter dateFormatter = customViewReceiver.dateFormatter;
        // The adapter must be stored in the receiver before the next line reads it back for
        // setAdapter.
        CustomViewReceiver.setConversationAdapter(customViewReceiver, new ConversationAdapter(context, appPreference, conversations, dateFormatter, new LambdaDispatcher(19, context, adScreenConfig)));
        recyclerView.setAdapter(CustomViewReceiver.getConversationAdapter(customViewReceiver));
        ConstraintLayout root = recyclerContainerBinding.getRootView();
        adScreenConfig.setCustomView(root, new ActionInvoker(customViewReceiver, 13));
        View adView = LayoutInflater.from(context).inflate(R.layout.gnt_ad_view, null, false);
        FrameLayout adsLay = (FrameLayout) ViewBindings.findChildViewById(adView, R.id.adsLay);
        if (adsLay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(R.id.adsLay)));
        }
        ConstraintLayout adRoot = (ConstraintLayout) adView;
        // The ad root is passed twice, once as the binding's root and once as its third field.
        NativeAdPreviewBinding nativeAdPreviewBinding = new NativeAdPreviewBinding(adRoot, adsLay, adRoot);
        // Ad loading is wired last, after the list has been set as the custom view.
        adScreenConfig.setLoadAdCallbacks(new CallerViewSetup(customViewReceiver, nativeAdPreviewBinding), new ClickEventDispatcher(21));
        return Unit.INSTANCE;
    }
}
