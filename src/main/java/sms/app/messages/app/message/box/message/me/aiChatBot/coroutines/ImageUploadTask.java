package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ImageUploadResponse;
import sms.app.messages.app.message.box.message.base_module.model.UploadedImage;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.lambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.state.CoroutineSingletons;

/**
 * Turns a successful image upload into a send of the uploaded image URLs, unless a send is already
 * in progress.
 */
public final class ImageUploadTask extends SuspendLambda implements Function2 {
    public final AiChatBotActivity $activity;
    public final Result $result;

    public ImageUploadTask(Continuation2 continuation2, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
        this.$result = result;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ImageUploadTask(continuation2, this.$result, this.$activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageUploadTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = this.$activity;
        // Skips the follow-up send while another send is running, so two sends are not started at
        // once; loading is still cleared below either way.
        if (!AiChatBotActivity.isSending(aiChatBotActivity)) {
            // The cast assumes a Success result holding an ImageUploadResponse; other results
            // throw ClassCastException.
            Iterable<UploadedImage> images = ((ImageUploadResponse) ((Success) this.$result).getData()).getImages();
            // Pre-sizes the list from the collection size when known, otherwise from 10; e.g.
            // three images give capacity 3.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(images, 10));
            for (UploadedImage uploadedImage : images) {
                arrayList.add(uploadedImage.getUrl());
            }
            // An empty image list still launches the send, with an empty URL list.
            CoroutineUtils.launch(AppUtils2.getBackgroundScope(), null, new SuggestionSendCoroutine(aiChatBotActivity, arrayList, null), 3);
        }
        // Runs on both branches, so the loading indicator is always turned off when this task
        // finishes.
        AiChatBotActivity.setLoading(aiChatBotActivity, false);
        return Unit.INSTANCE;
    }
}
