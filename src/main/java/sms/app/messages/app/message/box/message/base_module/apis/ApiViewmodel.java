/*
 * Holds seven API result streams for the UI and starts the background coroutines that fill them.
 * Each stream is a private MutableStateFlow mirrored by a read-only StateFlow field, and the UI
 * collects the read-only ones through the instance getters. Static accessors that take the
 * ViewModel expose the writable flows, the repository and the preferences to outside code, such as
 * the coroutine classes that are handed this instance. refreshTokenIfNeeded decides from stored
 * token times whether to fetch a new token before calling back, and submitRating only delegates to
 * it. sendFeedback launches a separate payload call on viewModelScope.
 */
package sms.app.messages.app.message.box.message.base_module.apis;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import sms.app.messages.app.message.box.message.me.token.ApiClientHelper;
import sms.app.messages.app.message.box.message.me.token.ReloadTokenCoroutine;
import sms.app.messages.app.message.box.message.me.token.TokenFetchCoroutine;
import sms.app.messages.app.message.box.message.me.token.PayloadApiCallCoroutine;
import sms.app.messages.app.message.box.message.me.result.IdleState;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class ApiViewmodel extends ViewModel {
    /**
     * Not called in this class; it reaches other code only through getApiRepository.
     */
    private final ApiClientHelper apiRepository;
    /**
     * Supplies the longs under apiTokenExpireTimeInMillis and apiTokenRefreshDateInMillis that
     * refreshTokenIfNeeded reads, and receives the new expiry it writes.
     */
    private final AppPreference appPreference;
    /**
     * Each read-only field below holds the same object as the underscored mutable one next to it,
     * set in the constructor; only the declared type differs, so the getters hand out a view
     * without emit methods.
     */
    private final StateFlow createTokenApiState;
    private final MutableStateFlow _createTokenApiState;
    private final StateFlow currentTimeApiState;
    private final MutableStateFlow _currentTimeApiState;
    private final StateFlow suggestionPromptApiState;
    private final MutableStateFlow _suggestionPromptApiState;
    private final StateFlow feedbackCatResponseApiState;
    private final MutableStateFlow _feedbackCatResponseApiState;
    private final StateFlow feedbackAddResponseApiState;
    private final MutableStateFlow _feedbackAddResponseApiState;
    private final StateFlow addUserRatingResponseApiState;
    private final MutableStateFlow _addUserRatingResponseApiState;
    private final StateFlow firebaseAnalyticsResponseApiState;
    private final MutableStateFlow _firebaseAnalyticsResponseApiState;


    public final StateFlow getCreateTokenApiState() {
        return this.createTokenApiState;
    }


    public final StateFlow getCurrentTimeApiState() {
        return this.currentTimeApiState;
    }


    public final StateFlow getSuggestionPromptApiState() {
        return this.suggestionPromptApiState;
    }


    public final StateFlow getFeedbackCatResponseApiState() {
        return this.feedbackCatResponseApiState;
    }


    public final StateFlow getFeedbackAddResponseApiState() {
        return this.feedbackAddResponseApiState;
    }


    public final StateFlow getAddUserRatingResponseApiState() {
        return this.addUserRatingResponseApiState;
    }


    public final StateFlow getFirebaseAnalyticsResponseApiState() {
        return this.firebaseAnalyticsResponseApiState;
    }


    // Accessors used by the coroutine tasks.
    public static final MutableStateFlow getMutableCurrentTimeApiState(ApiViewmodel viewmodel) {
        // The getMutable and backing accessors return the same underlying flows, so a value
        // written through either one reaches the matching public StateFlow.
        return viewmodel._currentTimeApiState;
    }

    public static final MutableStateFlow getMutableCreateTokenApiState(ApiViewmodel viewmodel) {
        return viewmodel._createTokenApiState;
    }

    public static final ApiClientHelper getApiRepository(ApiViewmodel viewmodel) {
        return viewmodel.apiRepository;
    }

    public static final MutableStateFlow getMutableSuggestionPromptApiState(ApiViewmodel viewmodel) {
        return viewmodel._suggestionPromptApiState;
    }

    public static final MutableStateFlow getMutableFeedbackAddResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._feedbackAddResponseApiState;
    }

    public static final MutableStateFlow getMutableFirebaseAnalyticsResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._firebaseAnalyticsResponseApiState;
    }

    public static final AppPreference getAppPreference(ApiViewmodel viewmodel) {
        return viewmodel.appPreference;
    }

    public static final MutableStateFlow getMutableFeedbackCatResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._feedbackCatResponseApiState;
    }

    public static final MutableStateFlow getMutableAddUserRatingResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._addUserRatingResponseApiState;
    }


    /**
     * All seven flows start from the same IdleState singleton, so collectors see idle until
     * something writes a result; each read-only field is assigned right after its mutable one, so
     * none is left null.
     */
    public ApiViewmodel(ApiClientHelper apiRepository, AppPreference appPreference) {
        this.apiRepository = apiRepository;
        this.appPreference = appPreference;
        IdleState idleState = IdleState.INSTANCE;
        this._firebaseAnalyticsResponseApiState = StateFlowKt.MutableStateFlow(idleState);
        this.firebaseAnalyticsResponseApiState = this._firebaseAnalyticsResponseApiState;
        this._createTokenApiState = StateFlowKt.MutableStateFlow(idleState);
        this.createTokenApiState = this._createTokenApiState;
        this._currentTimeApiState = StateFlowKt.MutableStateFlow(idleState);
        this.currentTimeApiState = this._currentTimeApiState;
        this._suggestionPromptApiState = StateFlowKt.MutableStateFlow(idleState);
        this.suggestionPromptApiState = this._suggestionPromptApiState;
        this._feedbackCatResponseApiState = StateFlowKt.MutableStateFlow(idleState);
        this.feedbackCatResponseApiState = this._feedbackCatResponseApiState;
        this._feedbackAddResponseApiState = StateFlowKt.MutableStateFlow(idleState);
        this.feedbackAddResponseApiState = this._feedbackAddResponseApiState;
        this._addUserRatingResponseApiState = StateFlowKt.MutableStateFlow(idleState);
        this.addUserRatingResponseApiState = this._addUserRatingResponseApiState;
    }


    /**
     * Runs on viewModelScope, so the call is cancelled when the ViewModel is cleared; unlike
     * submitRating, it does not pass through refreshTokenIfNeeded first.
     */
    public final void sendFeedback(MessageBaseActivity messageBaseActivity, String str, JsonObject jsonObject) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayloadApiCallCoroutine(this, str, jsonObject, messageBaseActivity, null));
    }


    /**
     * Calls onReady at once when a positive expiry is stored, the formatted refresh date matches
     * today and that expiry is still ahead; otherwise it starts the token coroutines and leaves
     * the callbacks to ReloadTokenCoroutine. Without a network it passes the sub_network_error
     * text to onError and starts nothing.
     */
    public final void refreshTokenIfNeeded(Context context, Function0 onReady, Function1 onError) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!AppUtils.isNetworkAvailable(context)) {
            String string = context.getResources().getString(R.string.sub_network_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            onError.invoke(string);
            return;
        }
        // Compared as strings from AppUtils.formatDate; when the two strings differ, the branch
        // below treats it as a date change.
        String today = AppUtils.formatDate(System.currentTimeMillis());
        String refreshDate = AppUtils.formatDate(this.appPreference.getLong("apiTokenRefreshDateInMillis"));
        long expireTime = this.appPreference.getLong("apiTokenExpireTimeInMillis");
        // before starts true, meaning reload, and only the same-date, not-yet-expired branch
        // clears it; timeInMillis stays 0 unless the calendar step succeeds.
        long timeInMillis = 0;
        boolean before = true;
        // A stored expiry of 0 or less counts as expired, including the 0 written when the
        // calendar step fails.
        if (expireTime <= 0) {
            Logger2.log("Robin", "allowToReloadToken: token expire time not found it mean expired");
        } else if (!Intrinsics.areEqual(today, refreshDate)) {
            AppPreference preference = this.appPreference;
            try {
                Calendar calendar = Calendar.getInstance();
                // This sets a new expiry 120 seconds from now, for
                // example 10:00:00 becomes 10:02:00.
                calendar.add(Calendar.SECOND, 120);
                timeInMillis = calendar.getTimeInMillis();
            } catch (Exception unused) {
            }
            // If the calendar step threw, this stores 0, which makes the next call take the first
            // branch.
            preference.putLong(timeInMillis, "apiTokenExpireTimeInMillis");
            Logger2.log("Robin", "allowToReloadToken: Date was changed / Date Mismatched");
        } else {
            // Same date: a reload happens only when now is past the stored expiry; with an expiry
            // of 10:05 and a current time of 10:03, before is cleared and onReady runs directly.
            long savedExpireTime = this.appPreference.getLong("apiTokenExpireTimeInMillis");
            Calendar instance = Calendar.getInstance();
            if (instance.getTimeInMillis() > savedExpireTime) {
                Logger2.log("Robin", "allowToReloadToken: Time was expired");
            } else {
                Logger2.log("Robin", "allowToReloadToken: Time was not expired");
                before = false;
            }
        }
        Logger2.log("Robin", "allowToReloadToken: " + before);
        // Both coroutines are launched back to back on the AppScopes background scope rather than
        // viewModelScope, and this method returns without waiting; only ReloadTokenCoroutine
        // receives the callbacks, while TokenFetchCoroutine gets this ViewModel and the context.
        if (before) {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenFetchCoroutine(this, context, null));
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTokenCoroutine(context, this, onReady, onError, null));
        } else {
            // Runs on the caller's thread before this method returns.
            onReady.invoke();
        }
    }

    // The token coroutines reach the writable flows under these names.
    public static final MutableStateFlow backingCreateTokenApiState(ApiViewmodel viewmodel) {
        return viewmodel._createTokenApiState;
    }

    public static final MutableStateFlow backingCurrentTimeApiState(ApiViewmodel viewmodel) {
        return viewmodel._currentTimeApiState;
    }

    public static final MutableStateFlow backingSuggestionPromptApiState(ApiViewmodel viewmodel) {
        return viewmodel._suggestionPromptApiState;
    }

    public static final MutableStateFlow backingFeedbackCatResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._feedbackCatResponseApiState;
    }

    public static final MutableStateFlow backingFeedbackAddResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._feedbackAddResponseApiState;
    }

    public static final MutableStateFlow backingAddUserRatingResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._addUserRatingResponseApiState;
    }

    public static final MutableStateFlow backingFirebaseAnalyticsResponseApiState(ApiViewmodel viewmodel) {
        return viewmodel._firebaseAnalyticsResponseApiState;
    }

    /**
     * Sends a rating: makes sure the API token is valid first (see refreshTokenIfNeeded), then
     * onReady posts the rating; onError gets the error text.
     */
    public final void submitRating(Context context, Function0 onReady, Function1 onError) {
        // No rating data passes through here, so whatever sends it must live in onReady, which
        // runs at once while the token is valid and is otherwise handed to ReloadTokenCoroutine.
        refreshTokenIfNeeded(context, onReady, onError);
    }

    /** The feedback send result. */
    public final StateFlow primaryFeedbackState() {
        return getFeedbackAddResponseApiState();
    }

    /** The feedback categories. */
    public final StateFlow secondaryFeedbackState() {
        return getFeedbackCatResponseApiState();
    }
}
