/*
 * Coroutine body that does no work of its own; it launches BlockListUpdateCoroutine with the same
 * model and list on the scope returned by AppUtils2.getMainScope. It returns Unit as soon as the
 * launch is scheduled, so the caller does not wait for the list to be published. The update then
 * runs on whatever dispatcher that scope uses.
 */
package sms.app.messages.app.message.box.message.me.listeners3;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

public final class ScheduleBlockListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel model;
    public final List list;

    public ScheduleBlockListUpdate(BlockViewModel blockViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.model = blockViewModel;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance holding the same model and list.
        return new ScheduleBlockListUpdate(this.model, this.list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleBlockListUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = AppUtils2.getMainScope();

        List list = this.list;
        BlockViewModel model = this.model;

        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the child right away. The null continuation given to
        // the constructor does not matter, because launch starts the coroutine through create,
        // which builds a new instance with the real completion.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockListUpdateCoroutine(model, list, null));
        return Unit.INSTANCE;
    }
}
