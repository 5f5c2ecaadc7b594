/*
 * Robolectric tests of the AI chat activity against an ApiServer started before and stopped after
 * each test. Screens are opened through open(), which keeps each controller so stopServer can
 * destroy it, and questions go through ask(), which fills the input and clicks send. Results are
 * checked by polling with waitFor until answeredRow finds the question's answered row in the
 * message DAO, then comparing it with the screen's chat list and views. Connectivity is switched
 * through the connectivity shadow, and one test sets remote config limits and clears them in
 * finally.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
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
import org.robolectric.util.ReflectionHelpers;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aichat.CategoryAdapter;
import sms.app.messages.app.message.box.message.me.chatlimitdialog.AiChatLimitDialog;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

/** The AI chat screen's jobs, against the API server stand-in: questions, images, the chat's entry, limit, offline. */
@RunWith(RobolectricTestRunner.class)
public class AiChatScreenTest extends StartedAppTest {
    private static final String LIMITS_KEY = "ai_chat_limit_counter";

    private ApiServer server;
    private Application app;
    private MessageDao dao;
    private final List<ActivityController<AiChatBotActivity>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        // The DAO comes from the application's own generated component, not from a newly built
        // one.
        dao = (MessageDao) AppComponent.smsDaoProvider((AppComponent) ((InjectableApplication) app).generatedComponent()).get();
        // The requests share the app's background scope with its init: let the init finish first.
        awaitApplicationInit();
    }

    // The screens are destroyed, so that their chat observers do not lay out a stale window when a later test's
    // night-mode switch recreates them.
    @After
    public void stopServer() throws Exception {
        for (ActivityController<AiChatBotActivity> controller : opened) {
            controller.destroy();
        }
        // The server stops last, after every screen that used it is destroyed.
        server.stop();
    }

    private AiChatBotActivity open(Intent intent) {
        ActivityController<AiChatBotActivity> controller = Robolectric.buildActivity(AiChatBotActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private void offline() {
        // With no active network info, getActiveNetworkInfo returns null and code using it sees
        // the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Polls up to 3000 times, idling the main looper and sleeping 10 ms each round, about 30
     * seconds of sleep at most. The sleep gives background threads and the server real time, while
     * idling runs the results they post. It does not fail on timeout: the caller's assertions
     * after it report what went wrong.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs work posted during the final round, also after a timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AiChatBotActivity openOnline() {
        // Connectivity is set before the screen is created, since a screen started offline shows
        // the no-internet view instead.
        online();
        AiChatBotActivity activity = open(new Intent(app, AiChatBotActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the first AI chat row whose query matches and whose response is non-empty, or null.
     * Rows with a null or empty response are skipped, so waiting on it waits for the answer, not
     * only for the stored question.
     */
    private AiChatBot answeredRow(String question) {
        for (AiChatBot row : (List<AiChatBot>) dao.getAiChats(0)) {
            if (question.equals(row.getUser_query()) && row.getResponse() != null && !row.getResponse().isEmpty()) {
                return row;
            }
        }
        return null;
    }

    private void ask(AiChatBotActivity activity, String question) {
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        binding.etInput.setText(question);
        // The click goes through the activity's own send handler, as a tap would.
        binding.ivSendQuery.performClick();
    }

    // Send: the limits request, then the question; the answer is stored on the question's row and
    // the chat list shows it.
    @Test
    public void questionIsAnsweredInTheChatAndStored() throws Exception {
        AiChatBotActivity activity = openOnline();

        ask(activity, "What is a haiku?");
        // The row can be answered before the chat list shows it, so the wait also requires the
        // list's first item to carry the stored response.
        waitFor(() -> answeredRow("What is a haiku?") != null && !AiChatBotActivity.getChatList(activity).isEmpty()
                && answeredRow("What is a haiku?").getResponse().equals(AiChatBotActivity.getChatList(activity).get(0).getResponse()));

        AiChatBot row = answeredRow("What is a haiku?");
        assertNotNull(row);
        // The first argument is the failure message, so a mismatch prints the whole response; only
        // the prefix the server builds for this question is fixed.
        assertTrue(row.getResponse(), row.getResponse().startsWith("You asked about \"What is a haiku\" (4 words)."));
        assertEquals(row.getResponse(), AiChatBotActivity.getChatList(activity).get(0).getResponse());
        assertEquals("", AiChatBotActivity.getBinding(activity).etInput.getText().toString());
        RecyclerView list = AiChatBotActivity.getBinding(activity).rvAiChat;
        // layout gives the list its child views before the first row's response text is read.
        layout(list);
        assertEquals(row.getResponse(), ((TextView) list.getChildAt(0).findViewById(R.id.tvResponse)).getText().toString());
    }

    // A new chat asks the server for suggested prompts and shows them; a tap on one asks it.
    @Test
    public void newChatShowsTheSuggestedPromptsAndATapAsksOne() throws Exception {
        online();
        // As the home screen's AI chat entry opens it (ActivityLauncher.openAiChat): a new chat.
        Intent intent = new Intent(app, AiChatBotActivity.class).putExtra("isFromNew", true)
                .putExtra("isFromAiConversationClick", false);
        AiChatBotActivity activity = open(intent);
        RecyclerView prompts = AiChatBotActivity.getBinding(activity).rvAiChatOption;
        // The wait polls for the prompt list becoming visible, which happens once the suggestions
        // are shown.
        waitFor(() -> prompts.getVisibility() == View.VISIBLE);

        List<String> shown = CategoryAdapter.getOriginalList(AiChatBotActivity.getCategoryAdapter(activity));
        assertEquals(3, shown.size());
        assertEquals("Write a polite reply to a message in English", shown.get(0));
        // An exact 1080 by 200 measure and layout makes the RecyclerView create child views;
        // without it getChildAt(0) would return null.
        prompts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        prompts.layout(0, 0, 1080, 200);
        View first = prompts.getChildAt(0);
        String prompt = ((TextView) first.findViewById(R.id.tvCatName)).getText().toString();
        // Only membership is checked, so the test holds whichever prompt is laid out first.
        assertTrue(shown.contains(prompt));

        first.performClick();
        // A tap sends the prompt's text as a question, so its answered row is looked up by that
        // text.
        waitFor(() -> answeredRow(prompt) != null);
        assertNotNull(answeredRow(prompt));
    }

    // A picked image is uploaded, and the question about it is stored as an image question with
    // its file and answered.
    @Test
    public void questionAboutAPickedImageIsAnswered() throws Exception {
        AiChatBotActivity activity = openOnline();
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 40 by 30 PNG is written so the picked file can be read like any gallery
            // image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric records the picker intent instead of launching it; receiveResult hands it
        // back with RESULT_OK and the file URI, as a completed pick.
        AiChatBotActivity.openGallery(activity);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The attachment strip shows the pick was accepted before the question is sent.
        assertEquals(View.VISIBLE, AiChatBotActivity.getBinding(activity).attachments.getVisibility());

        ask(activity, "What is in this picture?");
        waitFor(() -> answeredRow("What is in this picture?") != null);

        AiChatBot row = answeredRow("What is in this picture?");
        assertNotNull(row);
        assertTrue(row.is_image_query());
        // The row keeps the picked file's absolute path as the only entry of its image path list.
        assertEquals(Collections.singletonList(image.getAbsolutePath()), row.getImage_path());
    }

    // The chat's entry in the conversation list (id -101) is renamed from the menu; the menu's
    // delete, once confirmed, reports the deletion and closes the screen.
    @Test
    public void chatIsRenamedAndDeletedFromTheMenu() throws Exception {
        Conversation chat = new Conversation();
        chat.setId(-101L);
        chat.setName("AI Buddy");
        chat.setSnippet("Hello");
        chat.setAiChat(true);
        // Inserted before the screen opens, so the entry exists when the menu acts on it.
        dao.insertConversation(chat);
        AiChatBotActivity activity = openOnline();

        // In this menu column4 opens the rename dialog and column1 the delete confirmation.
        activity.popupMenuBinding().column4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rename dialog is the androidx AlertDialog and the delete confirmation the platform
        // one, hence the two casts and button constants.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.field)).setText("Trip plans");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The new name is written after the click returns, so the test polls the DAO for it.
        waitFor(() -> "Trip plans".equals(dao.getConversationById(-101L).getName()));
        assertEquals("Trip plans", dao.getConversationById(-101L).getName());

        activity.popupMenuBinding().column1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.message_delete_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    // With a daily limit of one, the second question gets the limit dialog and is not sent. The dialog's watch
    // button starts the reward ad screen, which closes with no credit when no ad is loaded. The reward callback
    // it set, run as an earned reward would, has the server credit the configured count, and the counter and a
    // toast show the credit.
    @Test
    public void questionPastTheDailyLimitShowsTheLimitDialogAndARewardCreditsMore() throws Exception {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // free_user_limit 1 lets exactly one question through, so the second is over the limit.
        // limit_increase_after_ad 5 is the credit expected after a reward, and it is read back
        // through UiHelper.getAiChatLimitConfig() instead of as a literal.
        config.setDefaultsAsync(Collections.singletonMap(LIMITS_KEY,
                "{\"free_user_limit\":1,\"premium_user_limit\":100,\"limit_increase_after_ad\":5,\"show_watch_ad_button_count\":3}"));
        try {
            AiChatBotActivity activity = openOnline();
            ask(activity, "First question");
            waitFor(() -> answeredRow("First question") != null);

            ask(activity, "Second question");
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AiChatLimitDialog);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof AiChatLimitDialog);
            assertTrue(dialog.isShowing());
            // No stored row holds the second question, so the limit stopped it before it was
            // saved.
            for (AiChatBot row : (List<AiChatBot>) dao.getAiChats(0)) {
                assertFalse("Second question".equals(row.getUser_query()));
            }

            dialog.findViewById(R.id.btn_watch_now).performClick();
            // The static callback is read right after the watch click that set it.
            Function0<?> reward = ReflectionHelpers.getStaticField(LoadingAdActivity.class, "rewardCallback");
            Intent watch = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoadingAdActivity.class.getName(), watch.getComponent().getClassName());
            LoadingAdActivity loading = Robolectric.buildActivity(LoadingAdActivity.class, watch).setup().get();
            // The main looper clock is advanced two seconds, so work the loading screen posted
            // with a delay up to that length runs before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(loading.isFinishing());
            // No credit has been requested yet, since no reward was earned.
            assertTrue(server.credits().isEmpty());

            reward.invoke();
            String credited = activity.getString(R.string.limit_successfully_credited);
            waitFor(() -> credited.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(Collections.singletonList(UiHelper.getAiChatLimitConfig().getLimitIncreaseByAfterAd()), server.credits());
            assertEquals("1", AiChatBotActivity.getBinding(activity).imgLimit.getText().toString());
            assertEquals(credited, ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even when an assertion fails, so the limit of one does not carry into later
            // tests through the shared config instance.
            config.setDefaultsAsync(Collections.singletonMap(LIMITS_KEY, ""));
        }
    }

    // The connection is lost after the screen opened: a send shows the no-internet strip, clears
    // the question and neither sends nor stores it.
    @Test
    public void sendWithoutConnectionShowsTheNoInternetStrip() throws Exception {
        AiChatBotActivity activity = openOnline();
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        // The strip is hidden while online, so showing it later is caused by the send.
        assertEquals(View.GONE, binding.noInternetViewStrip.getVisibility());
        // The connection drops after the screen opened, so the check happens at send time.
        offline();

        ask(activity, "Suggest a healthy breakfast");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, binding.noInternetViewStrip.getVisibility());
        assertEquals("", binding.etInput.getText().toString());
        // No AI chat row exists at all, so the question was not stored.
        assertTrue(dao.getAiChats(0).isEmpty());
    }

    // Opened without a connection: the no-internet view stands in for the welcome view and input.
    @Test
    public void screenOpenedOfflineShowsTheNoInternetView() {
        offline();
        // The screen is built while offline, so the no-internet view is chosen when it is created.
        AiChatBotActivity activity = Robolectric.buildActivity(AiChatBotActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);

        assertEquals(View.VISIBLE, binding.noInternetView.getVisibility());
        assertEquals(View.GONE, binding.clWelComeView.getVisibility());
        assertEquals(View.GONE, binding.ivSendQuery.getVisibility());
    }
}
