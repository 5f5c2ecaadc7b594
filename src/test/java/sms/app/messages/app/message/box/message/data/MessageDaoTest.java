/*
 * Checks the message DAO's queries against a fresh in-memory Room database for each test: which
 * conversations the inbox lists and in what order, clearing unread state, counting and deleting
 * old messages per thread, and finding MMS messages by the text of their parts. Two helpers build
 * conversation and message rows with fixed defaults, so each test only sets the fields its query
 * depends on. The database is built before every test and closed after it, so no rows carry over
 * from one test to the next.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;

@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest extends StartedAppTest {
    /**
     * Rebuilt by open() before every test, so each test starts from empty tables.
     */
    private SmsDatabase database;
    /**
     * Taken from the database just built, so its queries only ever see that test's rows.
     */
    private MessageDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the DAO is called straight from the test
        // thread; without it Room rejects queries made on the main thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SmsDatabase.class)
                .allowMainThreadQueries().build();
        dao = database.messageDao();
    }

    @After
    public void close() {
        // Closing releases the in-memory database, and its rows go with it.
        database.close();
    }

    /**
     * The snippet is derived from the id (id 3 gives "snippet 3"), so every row built here has a
     * non-empty snippet.
     */
    private static Conversation conversation(long id, long date, boolean pinned, boolean archived, boolean blocked) {
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setDate(date);
        conversation.setPinned(pinned);
        conversation.setArchived(archived);
        conversation.setBlocked(blocked);
        conversation.setSnippet("snippet " + id);
        return conversation;
    }

    /**
     * The type is always "sms" and the address is the same for every row; the body is derived from
     * the content id (content id 12 gives "body 12").
     */
    private static Message message(long threadId, long contentId, long date) {
        Message message = new Message();
        message.setThreadId(threadId);
        message.setContentId(contentId);
        message.setType("sms");
        message.setAddress("+15550100");
        message.setBody("body " + contentId);
        message.setDate(date);
        return message;
    }

    // The inbox list: no archived or blocked threads, pinned first, then newest first
    @Test
    public void inboxListsPinnedThenNewestAndLeavesOutArchivedAndBlocked() {
        // Expected result: id 4 is archived and id 5 is blocked, so both are left out. Id 3 is
        // pinned and comes first even though its date, 50, is the oldest. Then id 2 (date 300)
        // comes before id 1 (date 100).
        dao.insertConversation(conversation(1, 100, false, false, false));
        dao.insertConversation(conversation(2, 300, false, false, false));
        dao.insertConversation(conversation(3, 50, true, false, false));
        dao.insertConversation(conversation(4, 400, false, true, false));
        dao.insertConversation(conversation(5, 500, false, false, true));

        ArrayList<Conversation> inbox = dao.getConversations();
        assertEquals(3, inbox.size());
        assertEquals(3, inbox.get(0).getId());
        assertEquals(2, inbox.get(1).getId());
        assertEquals(1, inbox.get(2).getId());
    }

    // Marking a thread read clears its unread flag and count
    @Test
    public void markingReadClearsTheUnreadCount() {
        Conversation unread = conversation(7, 100, false, false, false);
        unread.setUnread(true);
        unread.setUnReadMessageCount(3);
        dao.insertConversation(unread);

        // The false argument is what the assertions below read back as the unread flag.
        dao.updateReadStatus(7, false);

        Conversation stored = dao.getConversationById(7);
        assertFalse(stored.getUnread());
        assertEquals(0, stored.getUnReadMessageCount());
        // Id 8 was never inserted, so the lookup has to return null rather than throw.
        assertNull(dao.getConversationById(8));
    }

    // Auto-delete: the threads holding messages older than the cut-off, with how many
    @Test
    public void autoDeleteCountsOnlyMessagesOlderThanTheCutOff() {
        // Thread 1 gets messages dated 1000, 2000 and 9000, and thread 2 gets one dated 9500.
        dao.insertMessage(message(1, 11, 1000));
        dao.insertMessage(message(1, 12, 2000));
        dao.insertMessage(message(1, 13, 9000));
        dao.insertMessage(message(2, 21, 9500));

        // With these arguments only the rows dated 1000 and 2000 count. That gives a single entry
        // for thread 1 with count 2. The rows dated 9000 and 9500 are not counted, so thread 2
        // gets no entry at all.
        ArrayList<MessageAutoDelete> old = dao.getMessageCountsBefore(10000, 5000);
        assertEquals(1, old.size());
        assertEquals(1, old.get(0).getThreadId());
        assertEquals(2, old.get(0).getCount());

        // The delete removes all of thread 1's rows, including the one dated 9000 that was not
        // counted above, and leaves thread 2 untouched.
        dao.deleteMessagesByThreadIds(Arrays.asList(1L));
        assertEquals(0, dao.getMessagesByThreadId(1).size());
        assertEquals(1, dao.getMessagesByThreadId(2).size());
    }

    // Search finds an MMS by the text of its part (the part row holds the MMS id, not the thread id)
    @Test
    public void searchFindsAnMmsByItsPartText() {
        // The empty body means the search can match this MMS only through its part's text.
        Message mms = message(3, 42, 1000);
        mms.setType("mms");
        mms.setBody("");
        dao.insertMessage(mms);
        // The part's second argument, 42, equals the message's content id; this link is what lets
        // the search reach the message.
        dao.insertMmsPart(new MmsPart(7, 42, "text/plain", 0, null, "picnic at noon", null));

        ArrayList<Message> found = dao.searchMessages("picnic");
        assertEquals(1, found.size());
        assertEquals(42, found.get(0).getContentId());
    }

    // Searching inside a thread finds an MMS by the text of its part
    @Test
    public void threadSearchFindsAnMmsByItsPartText() {
        Message mms = message(3, 42, 1000);
        mms.setType("mms");
        mms.setBody("");
        dao.insertMessage(mms);
        dao.insertMmsPart(new MmsPart(7, 42, "text/plain", 0, null, "picnic at noon", null));

        // This overload limits the search to thread 3, the thread the MMS was stored in.
        ArrayList<Message> found = dao.searchMessages(3, "picnic");
        assertEquals(1, found.size());
        assertEquals(42, found.get(0).getContentId());
    }
}
