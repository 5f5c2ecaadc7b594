/*
 * Reads the paywall_slider_data remote config entry and, when its type is gif or image, has Glide
 * fetch every slider asset into its disk cache ahead of use. The JSON holds a type string and a
 * slider_data list, which Gson turns into SliderData objects. Nothing is displayed; the work only
 * fills the cache. Parse errors escape unchecked through sneakyThrow.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.utils.Base_commonKt$preloadSliderImage$1$arraySliderData$1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;
import kotlinx.coroutines.CoroutineScope;

public final class PreloadSliderImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public PreloadSliderImagesCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadSliderImagesCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PreloadSliderImagesCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            String firebaseConfigString = RemoteConfigHelper.getFirebaseConfigString("paywall_slider_data");
            // An empty config string means nothing is configured, so the coroutine finishes
            // without parsing.
            if (firebaseConfigString.length() > 0) {
                JSONObject json = new JSONObject(firebaseConfigString);
                // The helper class supplies the generic list type that Gson needs to build
                // SliderData elements.
                Type type = new Base_commonKt$preloadSliderImage$1$arraySliderData$1().getType();
                String string = json.getString("type");
                Object fromJson = new Gson().fromJson(json.getString("slider_data"), type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                Iterable iterable = (ArrayList) fromJson;
                // Any other type value skips preloading. slider_data has already been parsed by
                // this point, so malformed slider data still throws.
                if (Boolean.valueOf(Intrinsics.areEqual(string, "gif") || Intrinsics.areEqual(string, "image")).booleanValue()) {
                    for (SliderData asset : (Iterable<SliderData>) iterable) {
                        ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).load(asset.getAsset()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false)).preload();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
