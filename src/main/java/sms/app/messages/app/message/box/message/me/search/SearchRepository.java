package sms.app.messages.app.message.box.message.me.search;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

/**
 * What the search screen searches: the visible conversations and the messages whose text matches.
 */
public final class SearchRepository {
    /**
     * The field is typed as Migrations, but every call casts it to MessageDao. The object passed
     * in must implement both types.
     */
    private final Migrations smsDao;

    public SearchRepository(Migrations smsDao) {
        Intrinsics.checkNotNullParameter(smsDao, "smsDao");
        this.smsDao = smsDao;
    }

    // The non-blocked conversations with a date, pinned ones first.
    public final ArrayList getConversations() {
        return ((MessageDao) this.smsDao).getVisibleConversations();
    }

    /**
     * The query goes to the DAO as given. A null query is rejected first.
     */
    public final ArrayList searchMessages(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return ((MessageDao) this.smsDao).searchMessages(query);
    }
}
