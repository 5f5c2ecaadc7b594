/*
 * Supplies one of six activity-related values as a no-argument function, chosen by the stored
 * index: built items, a presenter refresh, loaded recipients, loaded contacts, a
 * ConversationObserver, or a TextInputDialog. Branches 0, 2 and 3 only forward to static activity
 * methods and return their results; the others build their value here from the activity's fields.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dialog.TextInputDialog;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.sync.SyncRepository;

public final class ConversationInfoSupplier implements Function0 {

    public final int caseIndex;

    public final ConversationInfoActivity activity;

    public ConversationInfoSupplier(ConversationInfoActivity conversationInfoActivity, int i) {
        this.caseIndex = i;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Object invoke() {

        // Indices 0 to 4 are matched; any other value, such as 5, builds the dialog.
        switch (this.caseIndex) {
            case 0:
                return ConversationInfoActivity.buildItems(this.activity);
            case 1: {
                ConversationInfoActivity conversationInfoActivity = this.activity;
                ConversationInfoCompanion companion = ConversationInfoActivity.companion;
                // Throws before logging if the activity is null.
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                // The event is logged before the presenter refresh, and Unit is returned.
                AppUtils.logFirebaseEvent(null, "conver_info_message");
                conversationInfoActivity.getPresenter().refresh();
                return Unit.INSTANCE;
            }
            case 2:
                return ConversationInfoActivity.loadRecipients(this.activity);
            case 3:
                return ConversationInfoActivity.loadContacts(this.activity);
            case 4: {
                ConversationInfoActivity conversationInfoActivity = this.activity;
                ConversationInfoCompanion companion = ConversationInfoActivity.companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                Looper mainLooper = Looper.getMainLooper();
                // A Handler on the main looper runs whatever is posted to it on the main thread,
                // whichever thread calls invoke.
                Handler handler = new Handler(mainLooper);
                SyncRepository syncRepository = conversationInfoActivity.syncRepository;
                // An unset syncRepository throws UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                if (syncRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                HomeViewModel homeViewModel = conversationInfoActivity.homeViewModel;
                // The same check guards homeViewModel, whose SmsRepository is passed to the
                // observer.
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                SmsRepository smsRepository = homeViewModel.getSmsRepository();
                // A new observer is built on every call; nothing is cached here.
                return new ConversationObserver(handler, syncRepository, smsRepository);
            }
            default: {
                ConversationInfoActivity conversationInfoActivity2 = this.activity;
                ConversationInfoCompanion companion3 = ConversationInfoActivity.companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity2, "this$0");
                // Both text arguments of the dialog are the same info_name string.
                String string = conversationInfoActivity2.getString(R.string.info_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = conversationInfoActivity2.getString(R.string.info_name);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog's callback is an ActivityCallback bound to the activity with index
                // 10.
                ActivityCallback callback = new ActivityCallback(conversationInfoActivity2, 10);
                return new TextInputDialog(conversationInfoActivity2, string, string2, callback);
            }
        }
    }
}
