/*
 * Holds a MutableLiveData of conversation lists and hooks it to the repository's
 * blocked-conversations LiveData. observeConversations must be called with a LifecycleOwner to
 * start that subscription, whose callback is a CallbackFunction built with this view model.
 * getConversationUpdates and both static accessors return the same MutableLiveData instance.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.listeners3.FunctionObserver;

public final class BlockViewModel extends ViewModel {
    private final BlockingRepository repository;
    /**
     * Has no value until someone sets it, so observers see nothing before the first update.
     */
    private final MutableLiveData<List<Conversation>> _updatedConversations = new MutableLiveData<>();

    public BlockViewModel(BlockingRepository repository) {
        this.repository = repository;
    }

    // Static access to the backing LiveData for code outside this class
    public static final MutableLiveData accessUpdatedConversations(BlockViewModel model) {
        return model._updatedConversations;
    }

    // The block list the coroutines publish to (the same live data).
    public static final MutableLiveData getBlockListLiveData(BlockViewModel model) {
        return model._updatedConversations;
    }

    /**
     * Each call adds a new observer, so calling it twice runs the callback twice per change;
     * observation ends when lifecycleOwner is destroyed.
     */
    public final void observeConversations(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        LiveData blockedConversations = repository.getBlockedConversations();
        CallbackFunction updateCallback = new CallbackFunction(this, 10);
        blockedConversations.observe(lifecycleOwner, new FunctionObserver(updateCallback));
    }

    public final MutableLiveData getConversationUpdates() {
        return _updatedConversations;
    }
}
