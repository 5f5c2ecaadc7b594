/*
 * Holds the recent-entries LiveData for the UI. The constructor gets the shared CallDatabase
 * instance, takes its recent DAO and builds the select-all LiveData once. getAllNotes returns that
 * same object to every caller.
 */
package sms.app.messages.app.message.box.message.me.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.example.demoapp.caller.database.CallDatabase;
import com.example.demoapp.caller.database.recent.Recent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentRepository {
    private final CallDatabase database;
    private RecentDao noteDao;
    private LiveData<List<Recent>> allNotes;

    public RecentRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.database = CallDatabase.Companion.getInstance(application);
        this.noteDao = database.getRecentDao();
        // The cast requires getRecentDao to return a RecentDaoImpl, because the interface declares
        // no query methods.
        allNotes = ((RecentDaoImpl) noteDao).getAllRecent();
    }

    public final LiveData getAllNotes(){
        return allNotes;
    }


}
