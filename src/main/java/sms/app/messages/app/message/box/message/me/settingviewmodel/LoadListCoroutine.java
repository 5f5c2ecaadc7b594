/*
 * Coroutine body that loads a list from the SettingViewModel's repository for the range from start
 * to end. It stores the list in a shared Ref.ObjectRef, which the code that launched it reads
 * afterwards. create() copies the result holder, view model and both bounds into a new instance
 * bound to the given continuation. invoke() runs a fresh copy with Unit.
 */
package sms.app.messages.app.message.box.message.me.settingviewmodel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;

public final class LoadListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the launching code; element holds the loaded list only after invokeSuspend has
     * returned.
     */
    public final Ref.ObjectRef result;
    public final SettingViewModel viewModel;
    /**
     * Passed unchanged to loadList together with end; the repository decides what the range means.
     */
    public final long start;
    public final long end;

    public LoadListCoroutine(Ref.ObjectRef result, SettingViewModel viewModel, long start, long end, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadListCoroutine(this.result, this.viewModel, this.start, this.end, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadListCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any repository work starts.
        ResultKt.throwOnFailure(object);
        // The body has no suspension points, so the load runs synchronously on whatever thread or
        // dispatcher runs this coroutine.
        ArrayList list = SettingViewModel.getRepository(this.viewModel).loadList(this.start, this.end);
        this.result.element = list;
        return Unit.INSTANCE;
    }
}
