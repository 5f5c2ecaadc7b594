/*
 * Runs once a limit check has come back as a Success. It copies the server's AI chat and watch-ad
 * usage counts into AppUtils, pushes them through the activity's home view model, and then decides
 * what the send action does. Selection mode only refreshes the selection UI. A used count at or
 * above the plan limit launches RatingPromptLauncher. Offline, the input is cleared and the list
 * redrawn. Otherwise a regenerate, reply, prompt, image or plain query is sent and resetInputState
 * runs, with every piece of state read or changed reached through the AiChatBotActivity passed in.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChat;
import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.AiChatUserLimitResponse;
import sms.app.messages.app.message.box.message.base_module.model.Data;
import sms.app.messages.app.message.box.message.base_module.model.WatchAd;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel;
import sms.app.messages.app.message.box.message.me.aichatrequests.ChatCallback;
import sms.app.messages.app.message.box.message.me.aichatrequests.TextChatContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CursorUtil;
import kotlin.Triple;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;

/**
 * A two-argument suspend lambda over (scope, continuation). Its body has no suspension point, so
 * one invokeSuspend call runs it to the end.
 */
public final class AiChatSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose binding, lists and mode flags every branch reads and changes. It is also
     * handed to the coroutines this one launches.
     */
    public final AiChatBotActivity activity;
    /**
     * Must be a Success wrapping an AiChatUserLimitResponse; invokeSuspend casts both without a
     * check.
     */
    public final Result limitSource;

    public AiChatSendCoroutine(Continuation continuation, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.limitSource = result;
    }

    /**
     * Builds a fresh instance with the same activity and result for each start. The scope argument
     * is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiChatBotActivity aiChatBotActivity = this.activity;
        AiChatSendCoroutine holderAiChat = new AiChatSendCoroutine(continuation, limitSource, aiChatBotActivity);
        return holderAiChat;
    }

    /**
     * Entry point used by launch: it creates a fresh instance bound to the given continuation and
     * runs its body at once with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AiChatSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when resumed with a Kotlin Result failure; with the Unit passed by invoke
        // it does nothing.
        ResultKt.throwOnFailure(obj);
        // Both limits come from UiHelper's limit config, and the free limit is the default.
        int freeUserLimit = UiHelper.getAiChatLimitConfig().getFreeUserLimit();
        int premiumUserLimit = UiHelper.getAiChatLimitConfig().getPremiumUserLimit();
        AiChatBotActivity aiChatBotActivity = activity;
        // Premium users get the higher chat limit
        if (new AppSettings(aiChatBotActivity).isAdsFree()) {
            // For example, with free 5 and premium 50, an ads-free user gets a limit of 50. This
            // local value, not the server total, drives the send-side limit check below.
            freeUserLimit = premiumUserLimit;
        }
        AiChatUserLimitResponse limitResponse = (AiChatUserLimitResponse) ((Success) limitSource).getData();
        Data data = limitResponse.getData();
        AiChat aiChat;
        Integer aiChatUsedValue;
        // Each of the four counts falls back to 0 when the response data, its sub-object or the
        // value itself is null. For example, aiChat.used of 7 gives 7, while a missing aiChat
        // block gives 0.
        int aiChatUsed = (data == null || (aiChat = data.getAiChat()) == null || (aiChatUsedValue = aiChat.getUsed()) == null) ? 0 : aiChatUsedValue.intValue();
        // Stored before any branch is chosen, so every later read of AppUtils in this body sees
        // the numbers from this response.
        AppUtils.setAiChatUsedLimitCount(aiChatUsed);
        Data data2 = limitResponse.getData();
        AiChat aiChat2;
        Integer aiChatTotalValue;
        int aiChatTotal = (data2 == null || (aiChat2 = data2.getAiChat()) == null || (aiChatTotalValue = aiChat2.getTotal()) == null) ? 0 : aiChatTotalValue.intValue();
        AppUtils.setAiChatTotal(aiChatTotal);
        Data data3 = limitResponse.getData();
        WatchAd watchAd;
        Integer watchAdUsedValue;
        int watchAdUsed = (data3 == null || (watchAd = data3.getWatchAd()) == null || (watchAdUsedValue = watchAd.getUsed()) == null) ? 0 : watchAdUsedValue.intValue();
        AppUtils.setWatchAdUsed(watchAdUsed);
        Data data4 = limitResponse.getData();
        WatchAd watchAd2;
        Integer watchAdTotalValue;
        int watchAdTotal = (data4 == null || (watchAd2 = data4.getWatchAd()) == null || (watchAdTotalValue = watchAd2.getTotal()) == null) ? 0 : watchAdTotalValue.intValue();
        AppUtils.setWatchAdTotal(watchAdTotal);
        // The aiChatTotal key gets the plan limit chosen above, while the other three keys get the
        // values just stored in AppUtils.
        aiChatBotActivity.homeViewModel().postPreference(AppUtils.getWatchAdUsed(), "watchAdUsed");
        aiChatBotActivity.homeViewModel().postPreference(AppUtils.getAiChatUsedLimitCount(), "aiChatUsed");
        aiChatBotActivity.homeViewModel().postPreference(freeUserLimit, "aiChatTotal");
        aiChatBotActivity.homeViewModel().postPreference(AppUtils.getWatchAdTotal(), "watchAdTotal");
        // Selection mode only refreshes selection state and counters. Nothing is sent and
        // resetInputState is not reached.
        if (AiChatBotActivity.isSelectionMode(aiChatBotActivity)) {
            AiChatBotActivity.prepareSelectionMode(aiChatBotActivity);
            // The flag compares against the server total, e.g. used 10 of total 10 sets it true
            // and used 9 sets it false.
            AiChatBotActivity.setLimitDialogShow(aiChatBotActivity, AppUtils.getAiChatUsedLimitCount() >= AppUtils.getAiChatTotal());
            // The counter shows the used count against the plan limit, e.g. 3 of 5.
            aiChatBotActivity.updateSelectedCount(AppUtils.getAiChatUsedLimitCount(), freeUserLimit);
        } else {
            // Chat limit reached
            if (AppUtils.getAiChatUsedLimitCount() >= freeUserLimit) {
                // Launched on the main scope without waiting; this body then returns, so the query
                // is neither sent nor cleared. With a limit of 5, a used count of 5 lands here and
                // 4 goes on to send.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingPromptLauncher(aiChatBotActivity, null));
            } else {
                // When offline, the typed text is discarded rather than sent; that branch is at
                // the end of this block.
                if (ToastUtils.isNetworkConnected(aiChatBotActivity)) {
                    // Each binding read repeats this check. An unset binding throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    AiChatBotBinding messageDetailBinding = AiChatBotActivity.getBinding(aiChatBotActivity);
                    if (messageDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatEditText appCompatEditText = messageDetailBinding.etInput;
                    // The keyboard is hidden before any send path, including those that end with
                    // only a toast.
                    ViewUtils.hideKeyboard(appCompatEditText);
                    // Regenerate mode resends the user query of the last chat entry instead of the
                    // input box text.
                    if (AiChatBotActivity.isRegenerateMode(aiChatBotActivity)) {
                        AiChatBot aiChatBot = (AiChatBot) CollectionsKt.lastOrNull(AiChatBotActivity.getChatList(aiChatBotActivity));
                        String userQuery = aiChatBot != null ? aiChatBot.getUser_query() : null;
                        // A null or empty stored query, or an empty chat list, shows a generic
                        // error toast and sends nothing. resetInputState still runs afterwards.
                        if (userQuery == null || userQuery.length() <= 0) {
                            String string = aiChatBotActivity.getString(R.string.some_thing_wrong);
                            ToastUtils.showToast(aiChatBotActivity, string);
                        } else {
                            AiChatBotActivity.sendMessage(aiChatBotActivity, userQuery);
                        }
                    } else {
                        // Holds (message type, reply context, input text). It feeds only the
                        // analytics event below; the send paths read the binding again.
                        Triple queryInfo;
                        if (AiChatBotActivity.isReplyMode(aiChatBotActivity)) {
                            AiChatBotBinding messageDetailBinding2 = AiChatBotActivity.getBinding(aiChatBotActivity);
                            if (messageDetailBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The reply context is the quoted text shown in tvTop.
                            String replyContext = messageDetailBinding2.tvTop.getText().toString();
                            AiChatBotBinding messageDetailBinding3 = AiChatBotActivity.getBinding(aiChatBotActivity);
                            if (messageDetailBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            queryInfo = new Triple("reply", replyContext, String.valueOf(messageDetailBinding3.etInput.getText()));
                        } else {
                            AiChatBotBinding messageDetailBinding4 = AiChatBotActivity.getBinding(aiChatBotActivity);
                            if (messageDetailBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A visible edit icon selects the edit type. Its context is empty, so
                            // only the input counts toward the length.
                            if (messageDetailBinding4.ivEdit.getVisibility() == View.VISIBLE) {
                                AiChatBotBinding messageDetailBinding5 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                if (messageDetailBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                queryInfo = new Triple("edit", "", String.valueOf(messageDetailBinding5.etInput.getText()));
                            } else {
                                AiChatBotBinding messageDetailBinding6 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                if (messageDetailBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                queryInfo = new Triple("query", "", String.valueOf(messageDetailBinding6.etInput.getText()));
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("message_type", (String) queryInfo.getFirst());
                        // query_length adds the input and context lengths. For example, context
                        // "Hi there" (8) and input "thanks" (6) give 14; for the edit and query
                        // types the context adds 0.
                        int contextLength = ((String) queryInfo.getSecond()).length();
                        bundle.putInt("query_length", ((String) queryInfo.getThird()).length() + contextLength);
                        // attachment is the number of selected images. The event is logged before
                        // sending in every mode except regenerate.
                        bundle.putInt("attachment", AiChatBotActivity.getSelectedImages(aiChatBotActivity).size());
                        AppUtils.logFirebaseEvent(bundle, "aichat_send_query");
                        // Reply mode sends through the message view model directly when no
                        // messages are selected. Otherwise the selected messages go to
                        // sendSelectedImages.
                        if (AiChatBotActivity.isReplyMode(aiChatBotActivity)) {
                            aiChatBotActivity.setLoadingVisible(false);
                            if (AiChatBotActivity.getSelectedMessages(aiChatBotActivity).isEmpty()) {
                                AiChatBotBinding messageDetailBinding7 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                if (messageDetailBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // An empty reply input shows a toast and sends nothing, though
                                // resetInputState still runs afterwards.
                                if (String.valueOf(messageDetailBinding7.etInput.getText()).length() == 0) {
                                    String string2 = aiChatBotActivity.getString(R.string.message_empty);
                                    ToastUtils.showToast(aiChatBotActivity, string2);
                                } else {
                                    AiChatBotBinding messageDetailBinding8 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                    if (messageDetailBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    String queryText = String.valueOf(messageDetailBinding8.etInput.getText());
                                    AiChatBotBinding messageDetailBinding9 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                    if (messageDetailBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    String contextText = messageDetailBinding9.tvTop.getText().toString();
                                    // The token is read from stored preferences under encApiToken
                                    // and passed into the request.
                                    String token = aiChatBotActivity.homeViewModel().getString("encApiToken", "");
                                    AiChatMessageViewModel aiChatMessageViewModel = aiChatBotActivity.getAiChatMessageViewModel();
                                    // The text request and its ChatCallback go to
                                    // CursorUtil.executeRequest. The same query and context are
                                    // then given to SaveTimedMessageCoroutine, launched on the
                                    // background scope as soon as executeRequest returns.
                                    CursorUtil.executeRequest(aiChatBotActivity, new TextChatContinuation(aiChatMessageViewModel, token, queryText, contextText, null), new ChatCallback(aiChatMessageViewModel, 3));
                                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTimedMessageCoroutine(aiChatBotActivity, queryText, contextText, null));
                                }
                            } else {
                                AiChatBotActivity.sendSelectedImages(aiChatBotActivity, AiChatBotActivity.getSelectedMessages(aiChatBotActivity));
                            }
                        } else if (AiChatBotActivity.hasPromptSelection(aiChatBotActivity) && AiChatBotActivity.getPromptSelectionQuery(aiChatBotActivity).length() > 0) {
                            // A chosen prompt with non-empty query text is sent in place of
                            // whatever is in the input box.
                            AiChatBotActivity.sendMessage(aiChatBotActivity, AiChatBotActivity.getPromptSelectionQuery(aiChatBotActivity));
                        } else {
                            // Selected images take precedence over typed text. With none selected,
                            // the input text is passed as is, even when empty.
                            if (!AiChatBotActivity.getSelectedImages(aiChatBotActivity).isEmpty()) {
                                AiChatBotActivity.sendSelectedImages(aiChatBotActivity, AiChatBotActivity.getSelectedMessages(aiChatBotActivity));
                            } else {
                                AiChatBotBinding messageDetailBinding11 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                if (messageDetailBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AiChatBotActivity.sendMessage(aiChatBotActivity, String.valueOf(messageDetailBinding11.etInput.getText()));
                            }
                            // showMessage then receives the current input text, or the
                            // something_waiting_for_you string when the box is empty, e.g. an
                            // image-only send with no caption.
                            AiChatBotBinding messageDetailBinding12 = AiChatBotActivity.getBinding(aiChatBotActivity);
                            if (messageDetailBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(messageDetailBinding12.etInput.getText()).length() == 0) {
                                String string3 = aiChatBotActivity.getString(R.string.something_waiting_for_you);
                                AiChatBotActivity.showMessage(aiChatBotActivity, string3);
                            } else {
                                AiChatBotBinding messageDetailBinding13 = AiChatBotActivity.getBinding(aiChatBotActivity);
                                if (messageDetailBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AiChatBotActivity.showMessage(aiChatBotActivity, String.valueOf(messageDetailBinding13.etInput.getText()));
                            }
                        }
                    }
                    // Runs after every online path outside selection mode, including those that
                    // only showed an error toast.
                    AiChatBotActivity.resetInputState(aiChatBotActivity);
                } else {
                    // Offline branch: the typed text is cleared, and nothing is sent or logged.
                    AiChatBotBinding messageDetailBinding14 = AiChatBotActivity.getBinding(aiChatBotActivity);
                    if (messageDetailBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = messageDetailBinding14.etInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    AiChatBotBinding messageDetailBinding15 = AiChatBotActivity.getBinding(aiChatBotActivity);
                    if (messageDetailBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The full adapter refresh redraws the chat after the input
                    // is cleared.
                    messageDetailBinding15.layoutContent.setVisibility(View.VISIBLE);
                    // The adapter can be null here, and then the refresh is skipped.
                    RecyclerView.Adapter<?> chatAdapter = AiChatBotActivity.getChatAdapter(aiChatBotActivity);
                    if (chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
