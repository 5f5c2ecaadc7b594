/*
 * Opens the message bubble screen for one thread of seeded SMS and checks that its list shows only
 * that thread's messages and that its title shows the sender. collectTexts gathers the text of
 * every TextView beneath the list, and the test collects afresh after each looper pump until the
 * newest message appears.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest extends StartedAppTest {

    /**
     * Depth first; a TextView's text is taken without looking further down, and leaf views that
     * are not TextViews add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // The bubble opened for a thread (as the notification opens it) lists that thread's messages
    @Test
    public void bubbleShowsTheThreadsMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        DeviceProviders.register();
        // Two messages from one number at times 1000 and 2000, plus one from another number at
        // 1500 in between, which must not appear.
        DeviceProviders.receive(app, "+15550101", "Are we still on for lunch?", 1000);
        DeviceProviders.receive(app, "+15550101", "See you at noon", 2000);
        DeviceProviders.receive(app, "+15550202", "Another thread", 1500);
        // The id of the first sender's thread, looked up after its messages are inserted.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15550101");

        // The device's messages reach the app database through the program's sync
        DeviceProviders.syncIntoRoom(app);

        Intent intent = new Intent(app, MessagesBubbleActivity.class).putExtra("threadId", threadId).setAction(Intent.ACTION_VIEW);
        org.robolectric.android.controller.ActivityController<MessagesBubbleActivity> bubble =
                Robolectric.buildActivity(MessagesBubbleActivity.class, intent).setup();
        MessagesBubbleActivity activity = bubble.get();
        RecyclerView list = MessagesBubbleActivity.getBinding(activity).recyclerView;
        List<String> texts = new ArrayList<>();
        // The texts are collected again from scratch each round, up to 500 rounds, until the later
        // message is bound; clearing the list first keeps earlier rounds' entries out.
        for (int i = 0; i < 500 && !texts.contains("See you at noon"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            texts.clear();
            collectTexts(list, texts);
        }
        assertTrue(texts.toString(), texts.contains("Are we still on for lunch?"));
        assertTrue(texts.toString(), texts.contains("See you at noon"));
        assertTrue(texts.toString(), !texts.contains("Another thread"));
        // Two items show that the other thread's message is absent from the adapter, not merely
        // off screen.
        assertEquals(2, list.getAdapter().getItemCount());
        // The title is the conversation title: here the sender's number as the sync formats it
        assertEquals("+15550101", MessagesBubbleActivity.getBinding(activity).tvName.getText().toString().replace(" ", ""));
        // Closed again, so the bubble's showing flag (static) does not outlive this test
        bubble.pause().stop().destroy();
    }
}
