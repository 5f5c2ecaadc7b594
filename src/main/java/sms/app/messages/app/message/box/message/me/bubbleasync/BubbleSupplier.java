/*
 * Builds objects for the bubble activity, such as its adapter, layout manager, schedule dialog and
 * permission launcher, with the product picked by the id fixed at construction. Id 1 builds a
 * ConversationObserver from a main-looper Handler, the activity's message listener and the home
 * view model's SMS repository, so homeViewModel must already be assigned. Any id above 4 makes no
 * object at all: it scrolls to the bottom and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

// Lazy value provider whose result is chosen by the id given at construction.
public final class BubbleSupplier implements Function0 {
    public final int id;
    public final MessagesBubbleActivity activity;

    public BubbleSupplier(MessagesBubbleActivity messagesBubbleActivity, int i) {
        this.id = i;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (i) {
            case 0:
                return MessagesBubbleActivity.createAdapter(messagesBubbleActivity);
            case 1:
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // Work posted through this Handler runs on the main thread, whichever thread calls
                // invoke.
                Handler handler = new Handler(Looper.getMainLooper());
                MessageListener messageListener = messagesBubbleActivity.getMessageListener();
                HomeViewModel homeViewModel = messagesBubbleActivity.homeViewModel;
                // homeViewModel is a late-initialized field. If it is still unset, the call below
                // throws UninitializedPropertyAccessException naming it, so id 1 may only be
                // invoked after the view model is assigned.
                if (homeViewModel != null) {
                    return new ConversationObserver(handler, messageListener, homeViewModel.getSmsRepository());
                }
                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                // This line is never reached, because the call above always throws; it still ends
                // the path with a throw.
                throw null;
            case 2:
                return MessagesBubbleActivity.createScheduleDialog(messagesBubbleActivity);
            case 3:
                return MessagesBubbleActivity.createLayoutManager(messagesBubbleActivity);
            case 4:
                return MessagesBubbleActivity.createPermissionLauncher(messagesBubbleActivity);
            default:
                ConversationInfoCompanion companion2 = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // Callers get Unit here, not a created object.
                messagesBubbleActivity.scrollToBottom();
                return Unit.INSTANCE;
        }
    }
}
