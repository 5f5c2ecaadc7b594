/*
 * Coroutine body that fills in the recipients of each starred message from the view model's
 * recipient repository. It then launches StarredSaveCoroutine in the AppUtils2 scope to publish
 * the list. It never suspends: the work runs in one pass and returns Unit, and the save is started
 * but not awaited.
 */
package sms.app.messages.app.message.box.message.me.starred;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;
import kotlinx.coroutines.BuildersKt;

public final class StarredLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Starred objects are changed in place: their recipient lists gain entries.
     */
    public final List starredList;
    public final StarredMessagesViewModel viewModel;

    public StarredLoadCoroutine(List starredList, StarredMessagesViewModel starredMessagesViewModel, Continuation continuation) {
        super(2, continuation);
        this.starredList = starredList;
        this.viewModel = starredMessagesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance that captures the same list and view model.
        return new StarredLoadCoroutine(this.starredList, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StarredLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, it is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.starredList.iterator();
        StarredMessagesViewModel starredMessagesViewModel;
        while (true) {
            boolean hasNext = it.hasNext();
            // The view model is read on every pass, so it is still set after the loop ends and can
            // be handed to the save coroutine.
            starredMessagesViewModel = this.viewModel;
            if (!hasNext) {
                break;
            }
            Starred starred = (Starred) it.next();
            ArrayList recipients = StarredMessagesViewModel.getRecipientRepository(starredMessagesViewModel).getRecipients(starred.getRecipientIds());
            // addAll appends. If this runs twice on the same Starred objects, each recipient
            // appears twice.
            starred.getRecipientList().addAll(recipients);
            // The new list holds the same objects in input order. An empty input still publishes
            // an empty list.
            arrayList.add(starred);
        }
        // The save is launched with default start in the app-wide scope and is not joined, so this
        // body returns before the value is necessarily set.
        BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StarredSaveCoroutine(starredMessagesViewModel, arrayList, null));
        return Unit.INSTANCE;
    }
}
