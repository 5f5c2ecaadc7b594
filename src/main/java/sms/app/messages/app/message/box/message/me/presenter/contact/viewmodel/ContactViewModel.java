package sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository4.ContactRepository;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import java.util.HashMap;
import java.util.HashSet;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

public final class ContactViewModel extends ViewModel {
    private final ContactRepository contactRepository;
    /**
     * Holds the last fetched contact list; null until the first delivery.
     */
    private final MutableLiveData<List<Contact>> allContact = new MutableLiveData<>();
    private boolean contactFetch;

    // Called when the repository delivers the fetched contacts.
    public static Unit onContactsFetched(ContactViewModel tmp0, List list) {
        Intrinsics.checkNotNullParameter(tmp0, "this$0");
        // Clearing the flag lets a later observeContacts start a new fetch if the delivered list
        // was empty or null.
        tmp0.contactFetch = false;
        // postValue is used so delivery works from a background thread; observers see only the
        // latest value if several posts land before the main thread runs.
        tmp0.allContact.postValue(list);
        return Unit.INSTANCE;
    }

    public static final ContactRepository access$getContactRepository$p(ContactViewModel model) {
        return model.contactRepository;
    }

    public final ArrayList getContacts() {
        return this.contactRepository.getContacts();
    }

    public final void saveContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contactRepository.saveContact(contact);
    }

    public final void observeContacts(LifecycleOwner lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        List data = this.allContact.getValue();
        // Fetch only when nothing has been delivered yet and no fetch is running, so repeated
        // observe calls never stack up extra repository observers.
        if ((data == null || data.isEmpty()) && !this.contactFetch) {
            this.contactFetch = true;
            LiveData liveData = this.contactRepository.fetchContacts();
            liveData.observe(lifecycle, new CallbackFunction(this, 11)::invoke);
        }
    }

    public final MutableLiveData<List<Contact>> getAllContact() {
        return this.allContact;
    }

    public ContactViewModel(ContactRepository contactRepository) {
        this.contactRepository = contactRepository;
    }

    /**
     * The recent conversations offered when forwarding.
     */
    public final List<Conversation> getConversations() {
        return this.contactRepository.getRecentConversations();
    }

    /**
     * The recipients already chosen (the "chips": address to name), each with its saved contact
     * when one of the contact's numbers is that address.
     */
    public final void getSelectedRecipients(HashMap<String, String> chips, Function1<? super List<Recipient>, Unit> callback) {
        ArrayList<Recipient> recipients = new ArrayList<>();
        for (String address : chips.keySet()) {
            recipients.add(new Recipient(0L, address, this.contactRepository.findContactByNumber(address), 0L));
        }
        callback.invoke(recipients);
    }

    /**
     * Opens the thread of the chosen addresses (created in the telephony provider when it does not
     * exist yet): a screen that asked for a result gets the thread and the chips back, otherwise
     * the compose screen opens with the forwarded text and images. Runs off the main thread.
     */
    public final void onContactsSelected(Activity activity, ArrayList<String> addresses, HashMap<String, Pair<String, String>> names,
            String message, List<Uri> images, boolean isForward, boolean isFromNew) {
        if (addresses.isEmpty()) {
            return;
        }
        HashMap<String, String> chips = new HashMap<>();
        for (String address : addresses) {
            Pair<String, String> name = names.get(address);
            chips.put(address, name != null ? name.getSecond() : address);
        }
        long threadId = 0;
        try {
            threadId = Telephony.Threads.getOrCreateThreadId(activity, new HashSet<>(addresses));
        } catch (Exception ignored) {
        }
        long thread = threadId;
        activity.runOnUiThread(() -> {
            if (activity.getCallingActivity() != null && !isFromNew) {
                activity.setResult(123, new Intent().putExtra("chips", chips).putExtra("threadId", thread).putExtra("isFromContact", true));
            } else {
                ActivityLauncher.startCompose(activity, thread, null, 0L, false, message, true, false, false, "", images, chips, isForward);
            }
            activity.finish();
        });
    }
}
