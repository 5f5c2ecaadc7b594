package sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.callbacks.ContactsFetchCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.callbacks5.FunctionObserver;

public final class ContactViewModel extends ViewModel {
    private final ContactRepository contactRepository;
    /**
     * Holds the last fetched contact list; null until the first delivery.
     */
    private final MutableLiveData<List<Contact>> allContact = new MutableLiveData<>();
    private boolean contactFetch;

    // Called when the repository delivers the fetched contacts.
    public static Unit onContactsFetched$lambda$1(ContactViewModel tmp0, List list) {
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

    public final void deleteContact(long contact) {
        this.contactRepository.deleteContact(contact);
    }

    public final void observeContacts(LifecycleOwner lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        List data = this.allContact.getValue();
        // Fetch only when nothing has been delivered yet and no fetch is running, so repeated
        // observe calls never stack up extra repository observers.
        if ((data == null || data.isEmpty()) && !this.contactFetch) {
            this.contactFetch = true;
            LiveData liveData = this.contactRepository.fetchContacts();
            liveData.observe(lifecycle, new FunctionObserver(new ContactsFetchCallback(this, 11)));
        }
    }

    public final MutableLiveData getAllContact() {
        return this.allContact;
    }

    public ContactViewModel(ContactRepository contactRepository) {
        this.contactRepository = contactRepository;
    }
}
