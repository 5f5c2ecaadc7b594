/*
 * Serves as one Function1 callback for the AI chat screen, picking its behaviour from the action
 * code fixed at construction and applying it to the AiChatBotActivity it holds. Each invoke casts
 * its argument to the type its action expects (String, Result, List or Integer), so the code must
 * match what the caller passes, or a ClassCastException follows. Some actions forward to static
 * helpers on the activity, some launch coroutines on the shared AppUtils2 scope, and action 11
 * rebuilds the activity's chat history in place. Actions 2 and 10 return what their helper
 * returns; every other branch returns Unit.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage;
import sms.app.messages.app.message.box.message.base_module.model.ChatContent;
import sms.app.messages.app.message.box.message.base_module.model.ImageUrl;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Loading;
import sms.app.messages.app.message.box.message.me.result.NoInternet;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class ChatBotDialogCallback implements Function1 {

    /**
     * Selects the branch of invoke: values 0 to 11 have their own case, and any other value takes
     * the default branch, which expects an Integer choice.
     */
    public final int action;
    public final AiChatBotActivity activity;

    /** The token refresh's error callback: the message ends the busy state (action 0). */
    public ChatBotDialogCallback(AiChatBotActivity aiChatBotActivity) {
        this(aiChatBotActivity, 0);
    }

    /**
     * The action code never changes after construction, so one instance always runs the same
     * branch.
     */
    public ChatBotDialogCallback(AiChatBotActivity aiChatBotActivity, int i) {
        this.action = i;
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                String str = (String) obj;
                int i = AiChatBotActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // The string is only checked for null; its content does not affect the coroutine
                // that is launched.
                BuildersKt.launch(AppUtils2.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetChatBusyCoroutine(this.activity, null));
                return Unit.INSTANCE;
            case 1:
                Result result = (Result) obj;
                int i2 = AiChatBotActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A Loading result starts no coroutine, so follow-up work is launched only for
                // Success, Failure or NoInternet.
                if (result instanceof Loading) {
                    return Unit.INSTANCE;
                }
                if (result instanceof Success) {
                    // On success the whole Result is handed to ImageUploadTask together with the
                    // activity.
                    BuildersKt.launch(AppUtils2.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageUploadTask(null, result, this.activity));
                } else if (result instanceof Failure) {
                    BuildersKt.launch(AppUtils2.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableSendContinuation(this.activity, null));
                } else if (result instanceof NoInternet) {
                    BuildersKt.launch(AppUtils2.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetViewContinuation(this.activity, null));
                }
                // Any other Result subtype does no work and still returns Unit.
                return Unit.INSTANCE;
            case 2:
                // Returns the helper's own value instead of Unit, so the caller receives whatever
                // handleChatEvent produces.
                return AiChatBotActivity.handleChatEvent(this.activity, (Result) obj);
            case 3:
                AiChatBotActivity.onAiChatStateChangedC(this.activity, (Result) obj); return Unit.INSTANCE;
            case 4:
                AiChatBotActivity.showChatList(this.activity, (List) obj); return Unit.INSTANCE;
            case 5:
                AiChatBotActivity.onSuggestedPromptClick(this.activity, (String) obj); return Unit.INSTANCE;
            case 6:
                AiChatBotActivity.onAiChatLoadState(this.activity, (Result) obj); return Unit.INSTANCE;
            case 7:
                AiChatBotActivity.onRenameConfirmed(this.activity, (String) obj); return Unit.INSTANCE;
            case 8:
                AiChatBotActivity.handleUiEvent(this.activity, (Result) obj); return Unit.INSTANCE;
            case 9:
                AiChatBotActivity.onAiChatStateChangedA(this.activity, (Result) obj); return Unit.INSTANCE;
            case 10:
                // Like action 2, this passes the helper's return value back to the caller.
                return AiChatBotActivity.openPhotoPreview(this.activity, (String) obj);
            case 11:
                // Rebuilds the chat history from the stored messages that are not deleted, grouped by reply id.
                List<AiChatBot> list = (List) obj;
                // Iterates a copy of the incoming list rather than the caller's list itself.
                ArrayList arrayList = new ArrayList(list);
                ArrayList arrayList2 = new ArrayList();
                for (Object item : arrayList) {
                    AiChatBot aiChatBot = (AiChatBot) item;
                    // A row is kept only when neither its query nor its response is flagged
                    // deleted; a row whose response alone is deleted is dropped, query included.
                    if (!aiChatBot.is_query_delete() && !aiChatBot.is_response_delete()) {
                        arrayList2.add(aiChatBot);
                    }
                }
                // LinkedHashMap keeps groups in the order their reply id first appears and each
                // group keeps row order; rows with a null reply id share one group.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Integer reply_id = ((AiChatBot) next).getReply_id();
                    Object obj2 = linkedHashMap.get(reply_id);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap.put(reply_id, obj2);
                    }
                    ((List) obj2).add(next);
                }
                Iterator entries = linkedHashMap.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    Iterator it2 = ((List) entry.getValue()).iterator();
                    // Each row yields at most two history messages: a user message and then an
                    // assistant message.
                    while (it2.hasNext()) {
                        AiChatBot aiChatBot2 = (AiChatBot) it2.next();
                        ArrayList arrayList3 = new ArrayList();
                        String user_query = aiChatBot2.getUser_query();
                        // A null or empty query adds no text part, but the row's images are still
                        // added.
                        if (user_query != null && user_query.length() != 0) {
                            arrayList3.add(new ChatContent("text", aiChatBot2.getUser_query(), null, 4, null));
                        }
                        if (!aiChatBot2.getWeb_image_url().isEmpty()) {
                            for (String str2 : aiChatBot2.getWeb_image_url()) {
                                // Each image URL becomes its own image_url part, so a query with
                                // two images produces one user message holding three parts.
                                arrayList3.add(new ChatContent("image_url", null, new ImageUrl(str2), 2, null));
                            }
                        }
                        if (!arrayList3.isEmpty()) {
                            // Appends to the activity's existing history list; nothing here clears
                            // it first, so entries build up across calls.
                            AiChatBotActivity.getChatHistory(this.activity).add(new AiChatHistoryMessage("user", arrayList3));
                        }
                        ArrayList arrayList4 = new ArrayList();
                        String response = aiChatBot2.getResponse();
                        // The assistant message carries text only; a null or empty response adds
                        // no assistant entry.
                        if (response != null && response.length() != 0) {
                            arrayList4.add(new ChatContent("text", aiChatBot2.getResponse(), null, 4, null));
                        }
                        if (!arrayList4.isEmpty()) {
                            AiChatBotActivity.getChatHistory(this.activity).add(new AiChatHistoryMessage("assistant", arrayList4));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The default branch treats the argument as a choice: 1 raises the chat allowance,
                // 2 opens home with the source tag ai_chat, 3 finishes the activity, and any other
                // value does nothing.
                int intValue = ((Integer) obj).intValue();
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            this.activity.finish();
                        }
                    } else {
                        AiChatBotActivity aiChatBotActivity = this.activity;
                        ActivityLauncher.openHome(aiChatBotActivity, "ai_chat");
                    }
                } else if (ToastUtils.isInternetAvailable(this.activity)) {
                    // Users without ad-free status go through LoadingAdActivity in reward mode;
                    // ad-free users get the limit raised at once by the configured after-ad
                    // increase.
                    if (!new AppSettings(this.activity).isAdsFree()) {
                        AiChatBotActivity aiChatBotActivity2 = this.activity;
                        // The reward callback, an AiChatBotAction with code 12, is registered
                        // before startActivity, so it is already set when LoadingAdActivity is
                        // launched.
                        LoadingAdActivity.setRewardCallback(new AiChatBotAction(aiChatBotActivity2, 12));
                        Intent intent = new Intent(aiChatBotActivity2, LoadingAdActivity.class);
                        intent.putExtra("isFromReward", true);
                        aiChatBotActivity2.startActivity(intent);
                    } else {
                        AiChatBotActivity.increaseChatLimit(this.activity, UiHelper.getAiChatLimitConfig().getLimitIncreaseByAfterAd());
                    }
                } else {
                    String string = this.activity.getString(R.string.no_internet_connection_try_again);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(this.activity, string);
                }
                return Unit.INSTANCE;
        }
    }
}
