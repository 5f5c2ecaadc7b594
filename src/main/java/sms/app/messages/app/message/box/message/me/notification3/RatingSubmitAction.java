/*
 * Two-argument callback whose kind selects the behavior. Kinds 0 and 1 submit a rating from the
 * DeepLinkRedirectActivity or HomeActivity dialog, and any other kind forwards to
 * HomeActivity.onBindingEvent. For a rating, the value is written into the captured JsonObject and
 * the rating_is_given preference is set. ApiViewmodel.submitRating then receives a
 * SwitchedFunction0 holding that JsonObject and a DismissDialogAction for the dialog.
 */
package sms.app.messages.app.message.box.message.me.notification3;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class RatingSubmitAction implements Function2 {
    public final Object activity;
    public final int kind;
    /**
     * Holds a JsonObject for kinds 0 and 1, but a ConversationScreenBinding for the default kind.
     */
    public final Object jsonObject;

    /**
     * Arguments arrive as kind, then the payload stored in jsonObject, then the activity.
     */
    public RatingSubmitAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.jsonObject = obj;
        this.activity = obj2;
    }

    @Override
    public final Object invoke(java.lang.Object first, java.lang.Object second) {
        Object obj = this.activity;
        Object obj2 = this.jsonObject;
        switch (this.kind) {
            case 0:
                JsonObject jsonObject = (JsonObject) obj2;
                DeepLinkRedirectActivity deepLinkRedirectActivity = (DeepLinkRedirectActivity) obj;
                // In the rating kinds, first is the rating text and second is the Dialog; other
                // types throw ClassCastException.
                String rating = (String) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(deepLinkRedirectActivity, "this$0");
                Intrinsics.checkNotNullParameter(rating, "rating");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The same JsonObject instance goes to SwitchedFunction0 below, so it carries the
                // rating.
                jsonObject.addProperty("rating", rating);
                // The preference is set before the request goes out, whatever the request's
                // outcome.
                deepLinkRedirectActivity.getAppPreferences().putBoolean("rating_is_given", true);
                ApiViewmodel apiViewmodel = deepLinkRedirectActivity.apiViewModel;
                // A null apiViewModel leads to UninitializedPropertyAccessException;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs.
                if (apiViewmodel != null) {
                    apiViewmodel.submitRating(deepLinkRedirectActivity,
                            new SwitchedFunction0(8, deepLinkRedirectActivity, jsonObject),
                            new DismissDialogAction(dialog, 0));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("apiViewmodel");
                throw null;
            case 1:
                JsonObject jsonObject2 = (JsonObject) obj2;
                HomeActivity homeActivity = (HomeActivity) obj;
                String rating2 = (String) first;
                Dialog dialog2 = (Dialog) second;
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(jsonObject2, "$jsonObject");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(rating2, "rating");
                Intrinsics.checkNotNullParameter(dialog2, "dialog");
                jsonObject2.addProperty("rating", rating2);
                homeActivity.getAppPreferences().putBoolean("rating_is_given", true);
                homeActivity.getApiViewmodel().submitRating(homeActivity,
                        new SwitchedFunction0(12, homeActivity, jsonObject2),
                        new DismissDialogAction(dialog2, 1));
                return Unit.INSTANCE;
            default:
                // Returns whatever onBindingEvent returns; second must be an Integer.
                return HomeActivity.onBindingEvent((HomeActivity) obj,
                        (ConversationScreenBinding) obj2, (String) first, (Integer) second);
        }
    }
}
