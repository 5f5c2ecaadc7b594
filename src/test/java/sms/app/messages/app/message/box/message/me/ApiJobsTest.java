/*
 * Drives the app's network-backed features end to end under Robolectric against a local ApiServer
 * started before each test: loading feedback categories with a token refresh, sending feedback
 * with and without a screenshot, the shipped categories offline, the rate prompt, and suggested
 * prompts for a new chat. Each test opens screens through open(), which records every
 * ActivityController so the @After hook can destroy them before stopping the server. Asynchronous
 * work is awaited with waitFor(), which pumps the main looper until a condition holds. Results are
 * then checked on both sides: the screen's state and what the server recorded (tokens issued,
 * feedbacks, ratings).
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.fuzzproductions.ratingbar.RatingBar;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.base_module.model.SuggestionPrompt;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.token.JsonApiCallCoroutine;

/** The app's API jobs (token, feedback, rating, suggested prompts) against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest extends StartedAppTest {
    /**
     * Every controller built by open(), in opening order; stopServer destroys each one so no
     * screen outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ApiServer server;
    private Application app;

    @Before
    public void startServerOnline() throws Exception {
        // A server is started for each test, and the counts asserted below, such as exactly one
        // issued token, are read from this instance.
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        // The offline test undoes this after setup by clearing the active network.
        online();
    }

    // The screens are destroyed, so that no later test's night-mode switch recreates them.
    @After
    public void stopServer() throws Exception {
        for (ActivityController<?> controller : opened) {
            // Screens are torn down first, and only after that is the server stopped.
            controller.destroy();
        }
        server.stop();
    }

    /**
     * setup() takes the screen through create, start, resume and visible; the controller is
     * recorded for teardown and the live activity is returned.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times with a 10 ms sleep, so a condition that never comes true gives
        // up after roughly ten seconds without failing; the caller's assertion then reports the
        // failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle, so main-thread work posted by the step that met the condition (a toast, a
        // finish) runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FeedBackActivity feedbackScreenWithCategories() throws InterruptedException {
        FeedBackActivity activity = open(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        // Returns once the list is non-empty, whether it was filled from the server or, offline,
        // from the shipped categories.
        waitFor(() -> !FeedBackActivity.accessCategoryList(activity).isEmpty());
        return activity;
    }

    // The app's own token is empty (its cipher name is kept encoded), so the categories call gets
    // 401; the refresh path fetches a token for this install, saves it and sends the call again.
    @Test
    public void feedbackScreenLoadsItsCategoriesThroughTheTokenRefreshOn401() throws Exception {
        FeedBackActivity activity = feedbackScreenWithCategories();

        assertEquals(4, FeedBackActivity.accessCategoryList(activity).size());
        // tokensIssued counts token requests the server answered, so 1 shows the refresh ran once
        // and the retried call did not ask again.
        assertEquals(1, server.tokensIssued());
        // The refreshed token is saved under encApiToken, where later calls can read it.
        assertFalse(new AppPreference(app).getString("encApiToken", "").isEmpty());
    }

    // As a user sends it: Settings' Feedback row, a category row, its sub-category, the text, Send.
    @Test
    public void feedbackFromSettingsWithCategoryAndSubCategoryIsSent() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        settings.findViewById(R.id.pref_feedback).performClick();
        // Robolectric only records the intent the Feedback row started, so it is replayed here
        // into a real FeedBackActivity.
        FeedBackActivity activity = open(FeedBackActivity.class, shadowOf(settings).getNextStartedActivity());
        waitFor(() -> FeedBackActivity.accessCategoryList(activity).size() == 4);
        SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
        // A RecyclerView has no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        layout(activity.getWindow().getDecorView());
        // Position 1 is the second category; the server's record below shows it as Notifications.
        binding.firstList.findViewHolderForAdapterPosition(1).itemView.performClick();

        binding.summaryView.performClick();
        // The sub-category picker opened by the summary view is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView subCategories = dialog.findViewById(R.id.rvHelpDialog);
        layout(subCategories);
        // Picking the second sub-category closes the dialog and shows its label, Sound, in the
        // summary view, while the server receives its id, c2s2.
        subCategories.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Sound", binding.summaryView.getText().toString());

        binding.inputField.setText("No sound on new messages");
        binding.thirdTextView.performClick();
        // Both conditions are awaited because sending and closing the screen happen
        // asynchronously.
        waitFor(() -> !server.feedbacks().isEmpty() && activity.isFinishing());

        Map<String, String> feedback = server.feedbacks().get(0);
        assertEquals("Notifications", feedback.get("category"));
        assertEquals("c2s2", feedback.get("subCategory"));
        assertEquals("No sound on new messages", feedback.get("message"));
        // The toast echoes the message with its word count, five for this text, and the feedback's
        // sequence number 1.
        assertEquals("Thank you! Feedback #1 received: \"No sound on new messages\" (5 words)", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    // A picked screenshot goes with the feedback as a file part.
    @Test
    public void feedbackWithScreenshotCarriesIt() throws Exception {
        FeedBackActivity activity = feedbackScreenWithCategories();
        SettingsLayoutBinding binding = FeedBackActivity.getBinding(activity);
        File shot = new File(app.getFilesDir(), "shot.png");
        // Four arbitrary bytes are enough, since only the arrival of one file part is checked.
        Files.write(shot.toPath(), new byte[]{1, 2, 3, 4});

        binding.secondTextView.performClick();
        // The picker the screenshot button launched is answered with RESULT_OK and a file URI, as
        // a gallery would return it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        binding.inputField.setText("See the screenshot");
        binding.thirdTextView.performClick();
        waitFor(() -> !server.feedbacks().isEmpty());

        // The server records the number of file parts as a string.
        assertEquals("1", server.feedbacks().get(0).get("files"));
        assertEquals("See the screenshot", server.feedbacks().get(0).get("message"));
    }

    // Offline, the screen shows the categories the app ships, and nothing reaches the server.
    @Test
    public void offlineFeedbackScreenShowsTheShippedCategories() throws Exception {
        // A null active network makes the device look offline before any screen is built.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        settings.findViewById(R.id.pref_feedback).performClick();
        Intent feedback = shadowOf(settings).getNextStartedActivity();

        FeedBackActivity activity = open(FeedBackActivity.class, feedback);
        waitFor(() -> !FeedBackActivity.accessCategoryList(activity).isEmpty());

        // Three shipped categories, against four from the server, show which source filled the
        // list, and zero tokens shows no token was requested.
        assertEquals(3, FeedBackActivity.accessCategoryList(activity).size());
        assertEquals(0, server.tokensIssued());
    }

    // A rating below four is sent to the server; four and five open the store instead.
    @Test
    public void ratingFromTheRatePromptIsSent() throws Exception {
        ratePrompt(3f);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The submit sends asynchronously, so the test waits for the server to record the rating.
        waitFor(() -> !server.ratings().isEmpty());

        assertEquals(3, (int) server.ratings().get(0));
        // The prompt closes once a below-four rating is submitted.
        assertFalse(prompt.isShowing());
    }

    @Test
    public void topRatingGoesToTheStoreAndNotTheServer() throws Exception {
        DeepLinkRedirectActivity activity = ratePrompt(5f);
        // Lets the store redirect posted after submit run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store is reached through a market details URI built from this app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(server.ratings().isEmpty());
    }

    /**
     * Opens the deep-link screen with activity=RateUs in its query, which shows the rating prompt,
     * then sets the stars and presses submit; the caller waits for whatever that rating triggers.
     */
    private DeepLinkRedirectActivity ratePrompt(float stars) {
        Intent intent = new Intent(app, DeepLinkRedirectActivity.class).setData(Uri.parse("https://open.app/?activity=RateUs"));
        DeepLinkRedirectActivity activity = open(DeepLinkRedirectActivity.class, intent);
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((RatingBar) prompt.findViewById(R.id.ratingBar)).setRating(stars);
        prompt.findViewById(R.id.btn_rating_submit).performClick();
        return activity;
    }

    // A new chat sends only its language; the prompts come back in the view model's state.
    @Test
    public void newChatGetsSuggestedPrompts() throws Exception {
        // The view model comes from the app's own dependency graph, so it uses the same API wiring
        // as the screens.
        ApiViewmodel viewModel = AppComponent.getApiViewmodelProvider(
                (AppComponent) ((InjectableApplication) app).generatedComponent()).get();
        JsonObject body = new JsonObject();
        body.addProperty("language", "English");

        // Launches JsonApiCallCoroutine as the coroutine body on the view model's own scope, with
        // a request body that carries only the language.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new JsonApiCallCoroutine(viewModel, body, app, null));
        // If the state never becomes Success, the wait times out and the cast below throws.
        waitFor(() -> viewModel.getSuggestionPromptApiState().getValue() instanceof Success);

        SuggestionPrompt prompt = (SuggestionPrompt) ((Success) viewModel.getSuggestionPromptApiState().getValue()).getData();
        assertEquals("English", prompt.getData().getLanguage());
        // The server echoes the requested language and returns three suggestions.
        assertEquals(3, prompt.getData().getSuggestions().size());
    }
}
