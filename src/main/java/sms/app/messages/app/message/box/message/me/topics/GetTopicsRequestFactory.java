/*
 * Converts the app's TopicsRequest into the platform GetTopicsRequest, copying the ads SDK name
 * and the record-observation flag through the builder from TopicsHelper.
 */
package sms.app.messages.app.message.box.message.me.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.callbacks.TopicsHelper;

public final class GetTopicsRequestFactory extends TopicsManagerBase {
    public GetTopicsRequestFactory(TopicsManager topicsManager) {
        super(topicsManager);
    }

    @Override
    public final GetTopicsRequest toGetTopicsRequest(TopicsRequest request) {
        // Throws before any field is read if request is null.
        Intrinsics.checkNotNullParameter(request, "request");
        GetTopicsRequest topicsRequest = TopicsHelper.newTopicsBuilder().setAdsSdkName(request.getAdsSdkName()).setShouldRecordObservation(request.shouldRecordObservation()).build();
        // The string is only the message reported if build() returned null; a valid result passes
        // through unchanged.
        Intrinsics.checkNotNullExpressionValue(topicsRequest, "Builder()\n            .s\u2026ion)\n            .build()");
        return topicsRequest;
    }
}
