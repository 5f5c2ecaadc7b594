/*
 * Wires the home screen to its view model and navigation menu in one pass, without suspending. It
 * subscribes the activity, as lifecycle owner, to the conversation-details and summary LiveData.
 * Each subscription goes through a FunctionObserver-wrapped HomeActivityCallback. It then sets the
 * navigation menu adapter through the view binding.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ActivityMainBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeSetupCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSetupCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        LiveData conversationsLiveData = homeActivity.getHomeViewModel().getConversationDetails();
        // observe ties delivery to the activity's lifecycle: the callback fires only while the
        // activity is started or resumed, and it is removed when the activity is destroyed.
        // LiveData requires this call on the main thread.
        conversationsLiveData.observe(homeActivity, new FunctionObserver(new HomeActivityCallback(homeActivity, 15)));
        LiveData statusLiveData = homeActivity.getHomeViewModel().getConversationSummary();
        statusLiveData.observe(homeActivity, new FunctionObserver(new HomeActivityCallback(homeActivity, 16)));
        ActivityMainBinding binding = HomeActivity.getBinding(homeActivity);
        if (binding == null) {
            // Throws if the binding is not set yet, so this body must run after the activity has
            // created its binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.contentMain.navMenu.setAdapter(HomeActivity.getNavMenuAdapter(homeActivity));
        return Unit.INSTANCE;
    }
}
