/*
 * Provides thin static wrappers around Android's ad services topics and measurement APIs.
 * withAdsSdkName stamps a fixed SDK name on a topics request builder, and newTopicsBuilder returns
 * a fresh builder for it. registerMeasurementSource forwards a source URI, executor and receiver
 * to MeasurementManager.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class TopicsHelper {

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    public static GetTopicsRequest.Builder newTopicsBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionBuilder() {
        new DeletionRequest.Builder();
    }

    public static void registerMeasurementSource(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver receiver) {
        // The input event argument is passed as null, so the source is registered without any
        // triggering event.
        manager.registerSource(uri, null, executor, receiver);
    }

    public static void getClassValue(ClassValue classValue, Class type) {
        // The result is discarded, though get still computes and caches the value for that class
        // on first use.
        classValue.get(type);
    }

    public static void noOpTopics() {}

    public static void noOpDeletion() {}

}
