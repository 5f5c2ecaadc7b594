/*
 * Turns the repository's live list of scheduled messages into a second live list whose entries
 * have their recipients loaded. observeScheduleMessages subscribes to the repository for a
 * lifecycle owner. For each list it emits, it launches a LoadRecipientsSuspend coroutine in the
 * app's background scope and hands it the list and this view model. The class never writes to the
 * backing live data itself; the static accessors expose that live data and the conversation
 * repository so the coroutine can look recipients up and publish the result.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scheduletasks.LoadRecipientsSuspend;
import androidx.lifecycle.Observer;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class ScheduleMessagesViewModel extends ViewModel {
    
    /**
     * Source of the scheduled messages; only its live query is read here.
     */
    private final ScheduleRepository scheduleMessageRepository;
    private final SmsRepository conversationRepository;

    /**
     * Holds no value until a loaded list is posted into it from outside this class.
     */
    private final MutableLiveData<List<ScheduledMessage>> _updatedScheduleMessage;

    public ScheduleMessagesViewModel(ScheduleRepository scheduleMessageRepository, SmsRepository smsRepository) {
        this.scheduleMessageRepository = scheduleMessageRepository;
        conversationRepository = smsRepository;
        _updatedScheduleMessage = new MutableLiveData<>();
    }

    // Static accessor for the conversation repository.
    public static final SmsRepository accessConversationRepository(ScheduleMessagesViewModel model) {
        return model.conversationRepository;
    }

    // Static accessor for the backing live data.
    public static final MutableLiveData accessUpdatedScheduleMessage(ScheduleMessagesViewModel model) {
        return model._updatedScheduleMessage;
    }

    /**
     * Returns the backing mutable instance itself, so screens observe the same object the loader
     * writes to.
     */
    public final MutableLiveData getUpdatedScheduleMessage() {
        return _updatedScheduleMessage;
    }

    /**
     * Each call adds another observer, so calling it twice makes every emission launch two loads.
     */
    public final void observeScheduleMessages(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        LiveData scheduledMessagesLive = scheduleMessageRepository.getScheduledMessagesLive();
        // Each emitted list gets its recipients loaded in the background (LoadRecipientsSuspend),
        // then is published.
        Observer callbackObserver = messages -> kotlinx.coroutines.BuildersKt.launch(sms.app.messages.app.message.box.message.me.logging.AppUtils2.getBackgroundScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRecipientsSuspend((List) messages, null, this));
        // The observer is bound to the owner's lifecycle, but this code does not cancel coroutines
        // it has already launched when the owner goes away.
        scheduledMessagesLive.observe(lifecycleOwner, callbackObserver);
    }

    /** The conversation store, which looks recipients up by id (LoadRecipientsSuspend). */
    public static final SmsRepository getRepository(ScheduleMessagesViewModel model) {
        return model.conversationRepository;
    }

    /** The same as accessUpdatedScheduleMessage. */
    public static final MutableLiveData getMessagesLiveData(ScheduleMessagesViewModel model) {
        return model._updatedScheduleMessage;
    }
}
