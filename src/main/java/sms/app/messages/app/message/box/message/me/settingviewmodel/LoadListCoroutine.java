package sms.app.messages.app.message.box.message.me.settingviewmodel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutineimpl.SuspendLambda;
import sms.app.messages.app.message.box.message.me.results.AdLoadResult;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;

/**
 * Loads the list between start and end from the view model's repository and stores it in result.
 */
public final class LoadListCoroutine extends SuspendLambda implements Function2 {
    public final AdLoadResult result;
    public final SettingViewModel viewModel;
    public final long start;
    public final long end;

    public LoadListCoroutine(AdLoadResult result, SettingViewModel viewModel, long j, long j2, Continuation2 continuation2) {
        super(2, continuation2);
        this.result = result;
        this.viewModel = viewModel;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new LoadListCoroutine(this.result, this.viewModel, this.start, this.end, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadListCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so result is not changed.
        CoroutineUtils.throwOnFailure(object);
        // start and end are passed as given; their order and range are left to the repository.
        ArrayList list = SettingViewModel.getRepository(this.viewModel).loadList(this.start, this.end);
        // Overwrites any earlier value; callers read result after this coroutine completes.
        this.result.value = list;
        return Unit.INSTANCE;
    }
}
