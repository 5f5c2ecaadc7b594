package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

/** The AI chat screen opens, and a typed question takes the screen's send path. */
@RunWith(RobolectricTestRunner.class)
public class AiChatScreenTest extends StartedAppTest {

    // Without a connection the send button's path keeps the question from the server and the chat
    // store: the typed text is cleared and the content view stays up for a new try.
    @Test
    public void questionTypedWithoutConnectionIsNeitherSentNorStored() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MessageDao dao = (MessageDao) AppComponent.smsDaoProvider(
                (AppComponent) ((InjectableApplication) app).generatedComponent()).get();

        AiChatBotActivity activity = Robolectric.buildActivity(AiChatBotActivity.class).setup().get();
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        assertEquals(View.VISIBLE, binding.noInternetView.getVisibility());

        binding.queryMessage.setText("Suggest a healthy breakfast");
        binding.ivSendQuery.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", binding.queryMessage.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutContent.getVisibility());
        assertTrue(dao.getAiChats(0).isEmpty());
    }
}
