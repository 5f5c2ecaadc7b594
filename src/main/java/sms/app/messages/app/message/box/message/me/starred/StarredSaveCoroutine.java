package sms.app.messages.app.message.box.message.me.starred;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.OooOOO;
import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo00.OooO0o;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0OoOoOo;
import sms.app.messages.app.message.box.message.me.o0oOOOoo.z0;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

/**
 * Coroutine that pushes a prepared list into the view model's starred-messages value.
 */
public final class StarredSaveCoroutine extends o0OoOoOo implements Function2 {
    public final StarredMessagesViewModel viewModel;
    public final ArrayList list;

    public StarredSaveCoroutine(StarredMessagesViewModel starredMessagesViewModel, ArrayList arrayList, p0 continuation) {
        super(2, continuation);
        this.viewModel = starredMessagesViewModel;
        this.list = arrayList;
    }

    @Override
    public final p0 create(Object value, p0 continuation) {
        return new StarredSaveCoroutine(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StarredSaveCoroutine) create((z0) scope, (p0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is never returned, because this body does no suspending work.
        OooO0o coroutineSingletons = OooO0o.COROUTINE_SUSPENDED;
        OooOOO.o00oO0O(result);
        // setValue is the only write here; the list is the one built by StarredLoadCoroutine.
        StarredMessagesViewModel.getStarredMessages(this.viewModel).setValue(this.list);
        return Unit.INSTANCE;
    }
}
