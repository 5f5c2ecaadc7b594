/*
 * A Kotlin one-argument function object that passes a result to FeedBackActivity, with type
 * choosing how it is read. Type 0 expects a Boolean and type 1 an Integer. Type 2 expects a String
 * and shows the default categories. Type 3 and every higher value expect a clicked View.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import android.view.View;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryResponse;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;

public final class FeedbackResultCallback implements Function1 {
    public final int type;
    public final FeedBackActivity activity;

    public FeedbackResultCallback(FeedBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        FeedBackActivity activity = this.activity;
        switch (type) {
            case 0:
                // Each branch casts the argument to the type its activity method expects, and a
                // value of the wrong type throws ClassCastException.
                return FeedBackActivity.onBooleanResult(activity, (Boolean) value);
            case 1:
                return FeedBackActivity.onIntegerResult(activity, (Integer) value);
            case 2:
                {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Fall back to the categories passed in with the launching intent
                    String stringExtra = activity.getIntent().getStringExtra("defaultData");
                    // An absent extra becomes an empty string, which Gson parses to null, so
                    // checkNotNull below throws instead of showing categories.
                    String json = stringExtra == null ? "" : stringExtra;
                    FeedbackCategoryResponse response = new Gson().fromJson(json, FeedbackCategoryResponse.class);
                    Intrinsics.checkNotNull(response);
                    activity.showCategories(response);
                    return Unit.INSTANCE;
                }
            case 3:
                return FeedBackActivity.onViewClicked(activity, (View) value);
            default:
                return FeedBackActivity.onSecondaryViewClicked(activity, (View) value);
        }
    }
}
