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
import sms.app.messages.app.message.box.message.me.callbacks5.FunctionObserver;
import sms.app.messages.app.message.box.message.me.callbacks5.RecipientsCollector;
import sms.app.messages.app.message.box.message.me.contact.callbacks.ThreadIdCoroutine;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.net.Uri;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

public final class ContactViewModel extends ViewModel {
    private final ContactRepository contactRepository;
    /**
     * Holds the last fetched contact list; null until the first delivery.
     */
    private final MutableLiveData<List<Contact>> allContact = new MutableLiveData<>();
    private boolean contactFetch;
    private Contact selectedContact;
    private long selectedNumberId;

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

    public static ContactRepository getContactRepository(ContactViewModel model) {
        return model.contactRepository;
    }

    /** Saves the contact as it now stands (its numbers' default flags among it). */
    public final void updateContact(Contact contact) {
        saveContact(contact);
    }

    /** The contact and number chosen "just once" in the number picker. */
    public final void setSelectedContact(Contact contact) {
        this.selectedContact = contact;
    }

    public final void setSelectedNumberId(long numberId) {
        this.selectedNumberId = numberId;
    }

    /** Makes the number the default of its contact. */
    public final void selectPhoneNumber(long numberId) {
        this.contactRepository.updatePhoneNumberIsDefault(numberId);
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
            liveData.observe(lifecycle, new FunctionObserver(new CallbackFunction(this, 11)));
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
     * The recipients already chosen (the "chips": address to contact lookup key), each with its
     * saved contact; read off the main thread by RecipientsCollector.
     */
    public final void getSelectedRecipients(HashMap<String, String> chips, Function1<? super List<Recipient>, Unit> callback) {
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecipientsCollector(chips, callback, this, null));
    }

    /**
     * Opens the thread of the chosen addresses (ThreadIdCoroutine finds or creates it in the
     * telephony provider, OpenThreadCoroutine opens compose or hands it back to the screen that
     * asked). The chips map each address to its contact's lookup key. The message, images and
     * flags are the picker's own (ContactActivity.getPendingMessage ...). Runs off the main thread.
     */
    public final void onContactsSelected(Activity activity, ArrayList<String> addresses, HashMap<String, Pair<String, String>> names,
            String message, List<Uri> images, boolean isForward, boolean isFromNew) {
        if (addresses.isEmpty()) {
            return;
        }
        HashMap<String, String> chips = new HashMap<>();
        for (String address : addresses) {
            Pair<String, String> name = names.get(address);
            chips.put(address, name != null ? name.getFirst() : null);
        }
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ThreadIdCoroutine((ContactActivity) activity, addresses, chips, null));
    }
}
