/*
 * Coroutine body that passes a prepared list to the BlockViewModel's block-list holder through
 * setValue, without ever suspending. ScheduleBlockListUpdate launches it on the scope returned by
 * AppUtils2.getMainScope.
 */
package sms.app.messages.app.message.box.message.me.listeners3;

import kotlin.ResultKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

public final class BlockListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel model;
    public final List list;

    public BlockListUpdateCoroutine(BlockViewModel blockViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.model = blockViewModel;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance with the same model and list, so each start has its own
        // continuation state.
        return new BlockListUpdateCoroutine(this.model, this.list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the receiver to CoroutineScope, builds a new instance and runs its body at once
        // with Unit as the resume value.
        return ((BlockListUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the list is published, so a failure
        // leaves the stored list unchanged.
        ResultKt.throwOnFailure(obj);
        BlockViewModel.getBlockListLiveData(this.model).setValue(this.list);
        return Unit.INSTANCE;
    }
}
