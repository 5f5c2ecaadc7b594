/*
 * Runs the starred-messages and search screens against device messages that the program's sync
 * brought into Room. syncedApp grants READ_SMS, writes three messages in two threads and returns
 * the component from the sync; tests then take view models from that component or build the
 * activities. idleUntil waits on lists and repositories, and texts reads what a list shows. The
 * starred test stars through the compose view model and checks the starred repository before
 * opening the screen; the search test drives only the text field.
 */
package sms.app.messages.app.message.box.message.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.StartedAppTest;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesRepository;
import sms.app.messages.app.message.box.message.me.viewbinding.SearchRecyclerBinding;

@RunWith(RobolectricTestRunner.class)
public class StarredAndSearchTest extends StartedAppTest {

    // Two threads on the device, brought into the app database by the program's sync
    private static AppComponent syncedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        DeviceProviders.register();
        // Dates set the order within a thread: in +15550101, "See you at noon" at 2000 is newer
        // than the lunch message at 1000.
        DeviceProviders.receive(app, "+15550101", "Are we still on for lunch?", 1000);
        DeviceProviders.receive(app, "+15550101", "See you at noon", 2000);
        DeviceProviders.receive(app, "+15550202", "Another thread", 1500);
        AppComponent component = DeviceProviders.syncIntoRoom(app);
        return component;
    }

    /**
     * Collects the text of every TextView under view, depth first in child order, into texts and
     * returns that same list; any other non-group view adds nothing.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /**
     * Up to 500 rounds, each moving the main looper's clock 50 ms and sleeping 10 ms of real time
     * so background work can land. It returns quietly when the rounds run out; the assertions
     * after each call are what fail.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    // A message starred in its conversation is listed on the starred screen; unstarring removes it
    @Test
    public void starredMessageIsListedUntilUnstarred() throws Exception {
        AppComponent component = syncedApp();
        // The platform's thread id for this number, used to load that thread's messages.
        long threadId = Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550101");
        ComposeMessageViewModel compose = AppComponent.getComposeViewModelProvider(component).get();
        ArrayList<Message> chosen = new ArrayList<>();
        // Picks the message by body out of the thread, which also holds the lunch message.
        for (Object message : compose.getThreadMessages(threadId)) {
            if (((Message) message).getBody().equals("See you at noon")) {
                chosen.add((Message) message);
            }
        }
        assertEquals(1, chosen.size());
        // The repository held by the starred view model the component provides.
        StarredMessagesRepository starred = StarredMessagesViewModel.getRecipientRepository(AppComponent.getStarredMessagesViewModelProvider(component).get());

        // Starring is written in the background, so the count is polled before it is asserted.
        compose.markMessages(chosen, true);
        idleUntil(() -> starred.getStarredMessages().size() == 1);
        assertEquals(1, starred.getStarredMessages().size());
        // The starred entry must be the chosen message, matched by content id.
        assertEquals(chosen.get(0).getContentId(), starred.getStarredMessages().get(0).getContentId());

        StarredActivity activity = Robolectric.buildActivity(StarredActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_starred);
        // Waits on both the item count and the shown body text.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list, new ArrayList<>()).contains("See you at noon"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The list of shown texts is the failure message, so a failure shows what the row
        // displayed instead.
        assertTrue(texts(list, new ArrayList<>()).toString(), texts(list, new ArrayList<>()).contains("See you at noon"));

        // Passing false unstars the same message, which must leave the repository empty.
        compose.markMessages(chosen, false);
        idleUntil(() -> starred.getStarredMessages().isEmpty());
        assertTrue(starred.getStarredMessages().isEmpty());
    }

    // Typing a word on the search screen lists the conversation with a matching message; a word
    // nothing contains shows the no-results text
    @Test
    public void searchFindsTheConversationOfAMatchingMessage() throws Exception {
        syncedApp();
        Application app = RuntimeEnvironment.getApplication();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchRecyclerBinding binding = SearchActivity.getBinding(activity);

        // Only "Are we still on for lunch?" contains "lunch", so exactly one conversation, the
        // +15550101 thread, is expected.
        binding.searchInput.setText("lunch");
        idleUntil(() -> binding.resultList.getAdapter().getItemCount() > 0 && !texts(binding.resultList, new ArrayList<>()).isEmpty());
        assertEquals(1, binding.resultList.getAdapter().getItemCount());
        List<String> shown = texts(binding.resultList, new ArrayList<>());
        // The result row shows the match-count text formatted with 1.
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.main_message_results, 1)));
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());

        // No message contains "zebra", so the list must be hidden and the title switched to the
        // no-results text.
        binding.searchInput.setText("zebra");
        String none = app.getString(R.string.inbox_search_empty_text);
        idleUntil(() -> binding.resultList.getVisibility() == View.GONE && none.equals(binding.titleText.getText().toString()));
        assertEquals(View.GONE, binding.resultList.getVisibility());
        assertEquals(none, binding.titleText.getText().toString());
    }
}
