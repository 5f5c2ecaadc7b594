/*
 * Finishes an image upload on the AI chat screen: unless the activity is already sending, it
 * collects the URL of each uploaded image from a successful response and launches
 * SuggestionSendCoroutine with them on the background scope. It then clears the loading flag in
 * every case. Like the other coroutine bodies here it completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ImageUploadResponse;
import sms.app.messages.app.message.box.message.base_module.model.UploadedImage;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ImageUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity $activity;
    public final Result $result;

    public ImageUploadTask(Continuation continuation2, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ImageUploadTask(continuation2, this.$result, this.$activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageUploadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = this.$activity;
        // Precondition: when not sending, $result must be a Success whose data is an
        // ImageUploadResponse, or the casts throw ClassCastException.
        if (!AiChatBotActivity.isSending(aiChatBotActivity)) {
            Iterable<UploadedImage> images = ((ImageUploadResponse) ((Success) this.$result).getData()).getImages();
            // collectionSizeOrDefault uses the real size when images is a Collection and 10
            // otherwise; for example three images give an initial capacity of 3.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (UploadedImage uploadedImage : images) {
                // URLs keep the response order, one per image, duplicates included.
                arrayList.add(uploadedImage.getUrl());
            }
            // launch returns without waiting, so the loading flag below is cleared before the
            // suggestion coroutine has run.
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuggestionSendCoroutine(aiChatBotActivity, arrayList, null));
        }
        // Runs whether or not an upload was forwarded.
        AiChatBotActivity.setLoading(aiChatBotActivity, false);
        return Unit.INSTANCE;
    }
}
