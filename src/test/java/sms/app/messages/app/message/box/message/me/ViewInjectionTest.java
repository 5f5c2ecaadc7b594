/*
 * Checks that a MessagesTextView inflated from ComposeActivity's layout holds the same messages
 * repository instance that the application's component provides.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewInjectionTest extends StartedAppTest {

    // A text view that a screen's layout inflates is injected by its base through the screen's
    // view component: it holds the application graph's messages repository
    @Test
    public void inflatedViewGetsTheGraphsRepository() {
        Application app = RuntimeEnvironment.getApplication();
        // The extra gives the compose screen an address, so it opens with its full layout.
        Intent intent = new Intent(app, ComposeActivity.class).putExtra("addressForNewConv", "+15550101");
        ComposeActivity compose = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();

        MessagesTextView view = compose.findViewById(R.id.titleText);
        // The application is a GeneratedComponentManager, and its generated component is the graph
        // that the view's injection draws from.
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        // assertSame compares identity, so a second repository instance built for the view would
        // fail.
        assertSame(AppComponent.getMessagesRepositoryProvider(graph).get(), view.getMessagesRepository());
    }
}
