/*
 * View model that exposes the repository's live list of Recent items to the UI.
 */
package com.example.demoapp.caller.database.recent;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import sms.app.messages.app.message.box.message.me.data.RecentRepository;

public final class RecentViewModel extends AndroidViewModel {

    private final RecentRepository repository;
    private final LiveData<List<Recent>> allNotes;

    public RecentViewModel(Application application) {
        super(application);
        repository = new RecentRepository(application);
        // Fetched once in the constructor, so every call to getAllNotes returns this same
        // LiveData.
        allNotes = repository.getAllNotes();
    }

    public LiveData<List<Recent>> getAllNotes() {
        return allNotes;
    }
}
